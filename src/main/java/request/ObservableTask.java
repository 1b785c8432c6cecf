/*
 * Carries one asynchronous GetRequest run: a worker thread calls execute to fetch and convert the
 * body, then finish on success or fail on an exception. Both post to the main looper, so the
 * callback's onSuccess or onError, followed by onFinish, run on the main thread.
 */
package request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callback.JsonCallback;
import model.HttpResponse;
import okhttp3.Response;

/** One run of a GetRequest: execute() fetches and converts, finish() or fail() report on the main thread. */
public class ObservableTask<T> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final GetRequest<T> request;
    public final JsonCallback<T> callback;
    public final Object tag;
    /**
     * Written by execute on the worker thread and read by finish's posted runnable; it holds a
     * result only after execute returned normally.
     */
    private T body;

    public ObservableTask(GetRequest<T> request, JsonCallback<T> callback) {
        this.request = request;
        this.callback = callback;
        this.tag = request.tag;
    }

    /** A reply outside 2xx counts as a failure. */
    public void execute() throws Throwable {
        try (Response response = request.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url);
            }
            body = callback.convertResponse(response);
        }
    }

    public void finish() {
        MAIN.post(() -> {
            callback.onSuccess(HttpResponse.success(body));
            callback.onFinish();
        });
    }

    void fail(Throwable error) {
        MAIN.post(() -> {
            callback.onError(HttpResponse.failure(request, null, error));
            callback.onFinish();
        });
    }
}
