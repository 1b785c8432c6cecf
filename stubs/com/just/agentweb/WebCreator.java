// Stand-in for AgentWeb's WebCreator (com.just.agentweb).
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();

    int getWebViewType();
}
