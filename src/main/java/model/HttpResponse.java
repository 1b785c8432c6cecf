package model;

import okhttp3.Call;

/** Outcome of a request: the converted body, or the exception that ended it. */
public class HttpResponse<T> {
    public T body;
    public Throwable exception;

    public static <T> HttpResponse<T> success(T body) {
        HttpResponse<T> response = new HttpResponse<>();
        response.body = body;
        return response;
    }

    public static <T> HttpResponse<T> failure(Object request, Call call, Throwable exception) {
        HttpResponse<T> response = new HttpResponse<>();
        response.exception = exception;
        return response;
    }
}
