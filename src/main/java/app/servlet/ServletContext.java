package app.servlet;

/** The web application a servlet runs in; the source of context and request events. */
public interface ServletContext {
}
