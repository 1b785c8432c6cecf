package app.servlet;

import java.util.EventObject;

public class ServletContextEvent extends EventObject {

    private static final long serialVersionUID = -7501701636134222423L;

    /**
     * Construct a ServletContextEvent from the given context.
     *
     * @param source the ServletContext used as the event source.
     */
    public ServletContextEvent(ServletContext source) {
        // A null context makes EventObject throw IllegalArgumentException.
        super(source);
    }

    /**
     * Return the ServletContext this event was created with.
     *
     * @return the event's source ServletContext.
     */
    public ServletContext getServletContext() {
        // The cast holds because the only constructor takes a ServletContext; the transient source
        // is null after deserialization.
        return (ServletContext) super.getSource();
    }

}
