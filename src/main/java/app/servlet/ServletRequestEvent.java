package app.servlet;

import java.util.EventObject;

/**
 * Both request and EventObject's source are transient, so a deserialized event carries neither.
 */
public class ServletRequestEvent extends EventObject {

    private static final long serialVersionUID = -7467864054698729101L;

    /**
     * The ServletRequest carried by this event
     */
    public final transient ServletRequest request;

    /**
     * Construct a ServletRequestEvent for the given request and context.
     *
     * @param source  the ServletContext used as the event source
     * @param request the ServletRequest carried by the event
     */
    public ServletRequestEvent(ServletContext source, ServletRequest request) {
        // A null context makes EventObject throw IllegalArgumentException.
        super(source);
        this.request = request;
    }

    /**
     * Return the ServletContext this event was created with.
     */
    public ServletContext getServletContext() {
        // The cast holds because the only constructor takes a ServletContext.
        return (ServletContext) super.getSource();
    }

    /**
     * Return the ServletRequest carried by this event.
     */
    public ServletRequest getServletRequest() {
        return request;
    }
}
