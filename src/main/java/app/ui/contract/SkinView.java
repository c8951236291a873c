package app.ui.contract;

import app.base.BaseView;

import com.pplive.sport.main.data.SkinInfo;
import com.pplive.sport.main.data.SkinTab;

import java.util.List;

/**
 * Receives the skin tab headers and the skin entries to display.
 */
public interface SkinView extends BaseView {
    void showSkinTabs(List<SkinTab> tabs);

    void showSkins(List<SkinInfo> skinInfos);
}
