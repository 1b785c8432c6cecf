/*
 * Holds no state; its constructors do nothing, and the int argument is ignored.
 */
package app.coroutine;

public final class EmptyElement {
    public EmptyElement() {
    }

    public EmptyElement(int i) {
    }
}
