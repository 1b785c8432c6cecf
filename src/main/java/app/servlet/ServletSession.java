package app.servlet;

/** State kept across the requests of one client. */
public interface ServletSession {
}
