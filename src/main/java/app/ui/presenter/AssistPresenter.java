package app.ui.presenter;

import app.base.BasePresenter;
import app.constants.AppConstants;
import app.ui.contract.AssistView;
import app.util.Http;

import com.pplive.sport.main.data.AssistInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** onError gets 2 when the server can't be reached, 1 when it answers an error or bad data. */
public class AssistPresenter extends BasePresenter<AssistView> {

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void requestPage(int page) {
        loading = true;
        view.showLoading();
        Http.get(AppConstants.serverUrl + "assists?page=" + page, (body, error) -> {
            loading = false;
            if (error instanceof IOException) {
                view.onError(2, "网络连接失败");
                return;
            }
            List<AssistInfo> assistInfos = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(Http.text(body, error));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    assistInfos.add(new AssistInfo(item.getString("id"), item.getString("name")));
                }
            } catch (Exception e) {
                view.onError(1, "加载失败");
                return;
            }
            view.showAssists(assistInfos);
        });
    }
}
