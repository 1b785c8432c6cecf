// Stand-in for AgentWeb's DefaultUIController (com.just.agentweb): the JS prompt dialog (g) and its pending result (e).
package com.just.agentweb;

import android.app.Dialog;
import android.webkit.JsPromptResult;

public class DefaultUIController {
    public JsPromptResult e;
    public Dialog g;
}
