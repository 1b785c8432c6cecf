package net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import one.easybox.app.util.urlhttp.HttpCallback;

/**
 * A plain HTTP GET for text (the live EPG). get() blocks, so it runs on a worker thread; the
 * callback is answered on the main thread: onResponse with the body, or onFailure with the status
 * (-1 when no answer came) and a message.
 */
public final class UrlRequest {
    public final int kind;

    public UrlRequest(int kind) {
        this.kind = kind;
    }

    public void get(String url, HttpCallback<String> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String message = connection.getResponseMessage();
                main.post(() -> callback.onFailure(code, message));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            String text = body.toString("UTF-8");
            main.post(() -> callback.onResponse(text));
        } catch (Exception e) {
            main.post(() -> callback.onFailure(-1, String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
