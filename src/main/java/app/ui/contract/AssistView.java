package app.ui.contract;

import app.base.BaseView;

import com.pplive.sport.main.data.AssistInfo;

import java.util.List;

/**
 * Callback through which one page of assist entries is delivered.
 */
public interface AssistView extends BaseView {
    void showAssists(List<AssistInfo> assistInfos);
}
