/*
 * Enum of five dispatcher types: forward, include, request, async and error.
 */
package app.servlet;

public enum DispatcherType {
    FORWARD,
    INCLUDE,
    REQUEST,
    ASYNC,
    ERROR
}
