package app.util;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) return;
        Http.get(url, (body, error) -> {
            if (body != null) view.setImageBitmap(BitmapFactory.decodeByteArray(body, 0, body.length));
        });
    }
}
