package app.manager;

import app.constants.AppConstants;
import app.util.Http;

public class AdStatManager {

    private static final AdStatManager INSTANCE = new AdStatManager();

    public static AdStatManager getInstance() {
        return INSTANCE;
    }

    public void updateStat(long time, boolean shown) {
        Http.get(AppConstants.serverUrl + "stat?time=" + time + "&shown=" + shown, (body, error) -> {
        });
    }
}
