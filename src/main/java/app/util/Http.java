package app.util;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The error is an IOException when the server can't be reached. */
public final class Http {

    public interface Callback {
        void onResult(byte[] body, Exception error);
    }

    public static void get(String url, Callback callback) {
        new Thread(() -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            Exception error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != 200) throw new IllegalStateException("HTTP " + connection.getResponseCode());
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                }
            } catch (Exception e) {
                error = e;
            }
            Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(failure == null ? body.toByteArray() : null, failure));
        }).start();
    }

    /** The body as text, or the error thrown. */
    public static String text(byte[] body, Exception error) throws Exception {
        if (error != null) throw error;
        return new String(body, StandardCharsets.UTF_8);
    }
}
