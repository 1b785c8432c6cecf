// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
