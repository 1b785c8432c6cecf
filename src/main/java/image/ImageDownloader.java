/*
 * Lets Picasso fetch images through a supplied OkHttp client. Each load runs synchronously on the
 * calling thread, and shutdown closes the client's disk cache if it has one.
 */
package image;

import java.io.IOException;

import com.squareup.picasso.Downloader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Picasso downloader that fetches images with the given OkHttp client. */
public final class ImageDownloader implements Downloader {
    private final OkHttpClient client;

    public ImageDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    @Override
    public void shutdown() {
        if (client.cache() != null) {
            try {
                // shutdown() declares no checked exception, so an IOException from closing is
                // dropped.
                client.cache().close();
            } catch (IOException ignored) {
            }
        }
    }
}
