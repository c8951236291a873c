package app.manager;

import app.constants.AppConstants;
import app.util.Http;

import com.pplive.sport.pangolin.data.PostConfig;

import org.json.JSONObject;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private PostConfig postConfig = new PostConfig(new JSONObject());

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public PostConfig getPostConfig() {
        return postConfig;
    }

    public void load() {
        Http.get(AppConstants.serverUrl + "config", (body, error) -> {
            try {
                postConfig = new PostConfig(new JSONObject(Http.text(body, error)));
            } catch (Exception ignored) {
            }
        });
    }
}
