/*
 * Marker subtype of EventListener that declares no callbacks.
 */
package app.servlet;

import java.util.EventListener;

public interface ServletContextListener extends EventListener {

}
