package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.constants.AppConstants;
import app.session.UserSession;
import app.ui.dialog.TipsDialog;
import app.util.Http;

import org.json.JSONObject;

public class LoginDialogs {

    /** Confirming signs in and recreates the activity, whose screens then show the user. */
    public static TipsDialog create(Context context) {
        return TipsDialog.create(context).setTipsText("登录后才能使用，请先登录").setSubmitText("登录")
                .setListener(() -> Http.get(AppConstants.serverUrl + "login", (body, error) -> {
                    try {
                        UserSession.getInstance().signIn(new JSONObject(Http.text(body, error)));
                    } catch (Exception e) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (context instanceof Activity) ((Activity) context).recreate();
                }));
    }
}
