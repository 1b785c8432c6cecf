/*
 * Event listener with four callbacks, each receiving an AsyncEvent: complete, timeout, error and
 * async start.
 */
package app.servlet;

import java.util.EventListener;

public interface AsyncListener extends EventListener {

    void onComplete(AsyncEvent event);

    void onTimeout(AsyncEvent event);

    void onError(AsyncEvent event);

    void onStartAsync(AsyncEvent event);

}
