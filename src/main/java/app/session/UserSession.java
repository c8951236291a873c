package app.session;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private JSONObject user = new JSONObject();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** Takes the server's sign-in answer, which must carry the user's id. */
    public void signIn(JSONObject user) throws JSONException {
        user.getString("id");
        this.user = user;
    }

    public boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }

    public String getUserId() {
        return user.optString("id");
    }

    public String getNickname() {
        return user.optString("nickname");
    }

    public String getAvatarUrl() {
        return user.optString("avatar");
    }

    public String getTipsText() {
        return user.optString("tips");
    }
}
