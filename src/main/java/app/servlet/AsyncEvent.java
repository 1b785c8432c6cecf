/*
 * Abstract event carrying the request and response objects for AsyncListener callbacks.
 */
package app.servlet;

public abstract class AsyncEvent {

    public ServletRequest request;

    public ServletResponse response;

    public AsyncEvent() {
    }

    public AsyncEvent(int i) {
    }

}
