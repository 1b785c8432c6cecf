/*
 * Checked exception with an optional message and an optional root cause.
 */
package app.servlet;

public class ServletException extends Exception {

    /**
     * Set only by the two constructors that take a Throwable, which also pass it to super as the
     * cause; otherwise getRootCause returns null.
     */
    private Throwable rootCause;

    public ServletException() {
    }

    public Throwable getRootCause() {
        return rootCause;
    }

    public ServletException(String message) {
        super(message);
    }

    public ServletException(String message, Throwable rootCause) {
        super(message, rootCause);
        this.rootCause = rootCause;
    }

    public ServletException(Throwable rootCause) {
        super(rootCause);
        this.rootCause = rootCause;
    }

}
