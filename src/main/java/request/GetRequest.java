package request;

import java.io.IOException;
import java.util.Map;

import callback.JsonCallback;
import http.RequestCanceler;
import http.RequestManager;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET request on the app's OkHttp client. The query is the manager's common parameters followed by
 * this request's own (which win on the same key).
 */
public class GetRequest<T> {
    public final String url;
    public final RequestParams params = new RequestParams();
    public final Headers.Builder headers = new Headers.Builder();
    public Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> params(String key, String value, boolean... replace) {
        params.put(key, value, replace);
        return this;
    }

    public GetRequest<T> params(String key, long value, boolean... replace) {
        params.put(key, value, replace);
        return this;
    }

    public GetRequest<T> headers(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Runs the call on the calling thread; the caller closes the response. */
    public Response execute() throws IOException {
        RequestManager manager = RequestCanceler.instance;
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        RequestParams all = new RequestParams();
        all.put(manager.commonParams);
        all.put(params);
        for (Map.Entry<String, String> entry : all.urlParams.entrySet()) {
            builder.setQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(builder.build()).headers(headers.build()).tag(tag).get().build();
        return manager.okHttpClient.newCall(request).execute();
    }

    /** Runs the call on the client's threads and reports to callback on the main thread. */
    public void execute(JsonCallback<T> callback) {
        ObservableTask<T> task = new ObservableTask<>(this, callback);
        ObservableTask.MAIN.post(() -> callback.onStart(tag));
        RequestCanceler.instance.okHttpClient.dispatcher().executorService().execute(() -> {
            try {
                task.execute();
            } catch (Throwable error) {
                task.fail(error);
                return;
            }
            task.finish();
        });
    }
}
