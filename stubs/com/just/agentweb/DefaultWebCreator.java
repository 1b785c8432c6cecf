// Stand-in for AgentWeb's DefaultWebCreator (com.just.agentweb): builds the frame (web view, indicator, error page) in the parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DefaultWebCreator implements WebCreator {
    public static final int WEBVIEW_DEFAULT_TYPE = 1;
    public static final int WEBVIEW_AGENTWEB_SAFE_TYPE = 2;
    public static final int WEBVIEW_CUSTOM_TYPE = 3;
    private final FrameLayout frame;
    private final WebView webView;
    private final BaseIndicatorView indicator;
    private final int webViewType;
    private final int errorLayoutId;
    private final int reloadId;
    private View errorView;

    /**
     * This constructor builds and attaches the whole frame at once, where AgentWeb's
     * DefaultWebCreator does it in create(). With a null parent the frame here is attached
     * nowhere, whereas AgentWeb makes it the activity's content view.
     */
    DefaultWebCreator(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp, BaseIndicatorView indicator,
                      IWebLayout webLayout, int errorLayoutId, int reloadId) {
        this.indicator = indicator;
        this.errorLayoutId = errorLayoutId;
        this.reloadId = reloadId;
        frame = new FrameLayout(activity);
        if (webLayout != null) {
            webView = webLayout.getWebView();
            View layout = webLayout.getLayout();
            frame.addView(layout != null ? layout : webView, new FrameLayout.LayoutParams(-1, -1));
            webViewType = WEBVIEW_CUSTOM_TYPE;
        } else {
            webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            webViewType = WEBVIEW_DEFAULT_TYPE;
        }
        if (indicator != null) {
            if (indicator.getParent() != null) ((ViewGroup) indicator.getParent()).removeView(indicator);
            frame.addView(indicator, indicator.offerLayoutParams());
            indicator.hide();
        }
        if (parent != null) parent.addView(frame, lp != null ? lp : new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public FrameLayout getWebParentLayout() {
        return frame;
    }

    @Override
    public int getWebViewType() {
        return webViewType;
    }

    BaseIndicatorView getIndicator() {
        return indicator;
    }

    /** Covers the page with the error layout; a click on it (or on its reload view) reloads. */
    void showError() {
        if (errorView == null) {
            if (errorLayoutId > 0) {
                errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayoutId, frame, false);
            } else {
                TextView text = new TextView(frame.getContext());
                text.setGravity(Gravity.CENTER);
                text.setText("页面加载失败，点击重试");
                errorView = text;
            }
            errorView.setClickable(true);
            View reload = reloadId != -1 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }
}
