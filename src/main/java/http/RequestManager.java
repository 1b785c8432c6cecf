package http;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import request.RequestParams;

/** Shared HTTP settings of the app's requests: the client and the parameters every request carries. */
public class RequestManager {
    public OkHttpClient okHttpClient;
    public RequestParams commonParams;

    /** Cancels every queued or running call whose request carries tag. */
    public void cancelTag(Object tag) {
        if (tag == null || okHttpClient == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
