package callback;

import model.HttpResponse;
import okhttp3.Response;

/**
 * Callback of a request: convertResponse runs on the network thread and turns the raw response
 * into the body; onStart, onSuccess, onError and onFinish run on the main thread.
 */
public abstract class JsonCallback<T> {
    public JsonCallback(int unused) {
    }

    public abstract T convertResponse(Response response) throws Throwable;

    public void onStart(Object tag) {
    }

    public abstract void onSuccess(HttpResponse<T> response);

    public void onError(HttpResponse<T> response) {
        if (response.exception != null) {
            response.exception.printStackTrace();
        }
    }

    public void onFinish() {
    }
}
