// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): base of the app's page clients; handles links to other apps
// (OpenOtherPageWays) and shows the error page when the main frame fails.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class WebViewClient extends android.webkit.WebViewClient {
    private DefaultWebCreator creator;
    private DefaultWebClient.OpenOtherPageWays ways;
    private boolean interceptUnknownUrl = true;

    void attach(DefaultWebCreator creator, DefaultWebClient.OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.creator = creator;
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /**
     * Links with other schemes are sent to other apps by this base class itself. In AgentWeb that
     * is DefaultWebClient's job, and this class only hands calls on to a delegate.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) return false;
        switch (scheme.toLowerCase()) {
            case "http": case "https": case "about": case "file": case "data": case "javascript": case "blob":
                return false;
        }
        if (ways == DefaultWebClient.OpenOtherPageWays.DISALLOW) return interceptUnknownUrl;
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        Context context = view.getContext();
        if (ways == DefaultWebClient.OpenOtherPageWays.DERECT) {
            open(context, intent);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("离开当前页面，打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (d, w) -> open(context, intent))
                    .show();
        }
        return true;
    }

    private static void open(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (creator != null) creator.showError();
    }
}
