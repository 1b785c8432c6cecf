/*
 * Read access to a servlet's name, its context and its named init parameters.
 */
package app.servlet;

import java.util.Enumeration;

public interface ServletConfig {

    ServletContext getServletContext();

    String getInitParameter(String name);

    Enumeration getInitParameterNames();

    public String getServletName();

}
