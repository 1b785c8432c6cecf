// Stand-in for AgentWeb (com.just.agentweb): puts a real android.webkit.WebView (optionally from an IWebLayout) into the given
// container with a progress indicator and an error page, hands on the clients, JS interfaces, back key and lifecycle.
// AgentBuilder keeps the one-letter field names that the app's code sets directly.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    /** Options of one AgentWeb; the app sets them as fields. */
    public static final class AgentBuilder {
        public Activity a;
        /** parent */
        public ViewGroup b;
        /** progress indicator */
        public BaseIndicatorView c;
        public ViewGroup.LayoutParams d;
        public WebViewClient e;
        public WebChromeClient f;
        public SecurityType g = SecurityType.DEFAULT_CHECK;
        /** indicator enabled */
        public boolean h = true;
        public IWebLayout i;
        public DefaultWebClient.OpenOtherPageWays j;
        /** swallow links of unknown schemes */
        public boolean k = true;
        /** error page layout (0 or less: a built-in one) */
        public int l = -1;
        /** id of the view that reloads in the error page (-1: the whole page) */
        public int m = -1;
        /** 0 activity, 1 fragment */
        public int n;

        public AgentBuilder(Activity activity) {
            this.a = activity;
        }
    }

    public static final class CommonBuilder {
        public AgentBuilder b;

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(b));
        }
    }

    private final AgentBuilder options;
    private final DefaultWebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final JsInterfaceHolder jsInterfaceHolder;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder options) {
        this.options = options;
        // The indicator c is passed only while h is true; otherwise the creator gets null in its
        // place.
        this.webCreator = new DefaultWebCreator(options.a, options.b, options.d, options.h ? options.c : null, options.i, options.l, options.m);
        WebView webView = webCreator.getWebView();
        webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
        jsInterfaceHolder = new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                // With STRICT_CHECK, an object that has no @JavascriptInterface method throws
                // unless the creator reports the safe WebView type; with DEFAULT_CHECK, any object
                // is added.
                if (options.g == SecurityType.STRICT_CHECK && webCreator.getWebViewType() != DefaultWebCreator.WEBVIEW_AGENTWEB_SAFE_TYPE
                        && !hasJavascriptInterface(object)) {
                    throw new JsInterfaceObjectException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added");
                }
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    void ready() {
        WebView webView = webCreator.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        WebViewClient client = options.e != null ? options.e : new WebViewClient();
        // Before the WebView uses it, the client is given the creator, the open-other-app mode j
        // and the unknown-scheme flag k.
        client.attach(webCreator, options.j, options.k);
        webView.setWebViewClient(client);
        WebChromeClient chrome = options.f != null ? options.f : new WebChromeClient();
        chrome.indicator = webCreator.getIndicator();
        webView.setWebChromeClient(chrome);
    }

    AgentWeb go(String url) {
        // A null or empty url loads nothing, so the WebView stays blank until something else calls
        // loadUrl.
        if (url != null && !url.isEmpty()) webCreator.getWebView().loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return () -> webCreator.getWebView().getSettings();
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        // Only the back key is handled, and only while the WebView has history; every other key
        // returns false.
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }
}
