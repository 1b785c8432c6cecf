/*
 * Opens a titled web page in its own screen. launch packs the title and address into the intent,
 * and init reads both back. init shows the title, gives the back button a tap that closes the
 * screen, and loads the address into a WebView it builds and adds to the layout's container.
 */
package one.easybox.app.ui.PrivilegeDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import one.easybox.app.base.BaseActivity;
import pro.cysafen.open.R;

/** A policy or help page from the config (agreement, privacy, disclaimer, suggestions, about): its title and its web page. */
public class PolicyDetailActivity extends BaseActivity {
    WebView webView;

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, PolicyDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // A start from a context that is not an activity, such as the application, needs a new
        // task, or startActivity fails.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_analysis_webview;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_common_title)).setText(getIntent().getStringExtra("title"));
        View back = findViewById(R.id.iv_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        webView = new WebView(this);
        // A plain WebViewClient keeps pages opened from links inside this view instead of passing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        ((LinearLayout) findViewById(R.id.ll_webview)).addView(webView, new LinearLayout.LayoutParams(-1, -1));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
