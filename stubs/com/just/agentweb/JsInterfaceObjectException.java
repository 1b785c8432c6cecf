// Stand-in for AgentWeb's JsInterfaceObjectException (com.just.agentweb).
package com.just.agentweb;

public class JsInterfaceObjectException extends RuntimeException {
    public JsInterfaceObjectException(String message) {
        super(message);
    }
}
