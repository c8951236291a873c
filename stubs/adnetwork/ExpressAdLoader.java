package adnetwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK, which is not served: an express ad is a placeholder view
 * labelled with its code; an empty code is an error.
 */
public final class ExpressAdLoader {

    public interface Listener {
        void onResult(View ad, String error);
    }

    public static void load(Context context, String type, String source, String code, int width, Listener listener) {
        if (TextUtils.isEmpty(code)) {
            listener.onResult(null, "no ad code");
            return;
        }
        TextView ad = new TextView(context);
        ad.setText("广告 " + code);
        ad.setWidth(width);
        listener.onResult(ad, null);
    }
}
