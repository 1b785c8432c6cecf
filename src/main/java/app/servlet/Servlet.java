/*
 * Contract of three methods: init with a config, service with a request and response, and destroy.
 */
package app.servlet;

public interface Servlet {

    void init(ServletConfig config);

    void service(ServletRequest req, ServletResponse res);

    void destroy();

}
