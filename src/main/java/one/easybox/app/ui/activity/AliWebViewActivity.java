/*
 * Hosts a web page in an AgentWeb view, loaded from the "url" intent extra, so the user can sign
 * in and the activity can capture a refresh token. After every page load it reads localStorage
 * 'token'; if the value holds a refresh_token, it stores it in the static refreshToken for other
 * code to read and offers a snackbar to leave. When the "analysis" extra is true, a horizontal
 * list of parse entries from SourceManager is shown. Clicking one runs a ParseJob on the page's
 * current URL, and its ActivityCallback results reach playUrl, which opens PlayerActivity.
 * onPause, onResume, onKeyDown and onDestroy all use mAgentWeb, so they rely on init having built
 * it.
 */
package one.easybox.app.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ActivityCallback;
import app.core.SourceManager;
import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Url;
import one.easybox.app.player.ParseJob;
import one.cysafen.app.ui.adapter.ParseAdapter;
import one.easybox.app.widget.CoolIndicatorLayout;
import one.easybox.app.widget.WebLayout;
import text.StringUtils;

import pro.cysafen.open.R;

public class AliWebViewActivity extends BaseActivity implements ActivityCallback {

    LinearLayout llWebView;
    ImageView ivBack;
    TextView tvTitle;
    String url;
    com.just.agentweb.AgentWeb mAgentWeb;

    /**
     * Static handle to the live instance; onCreate sets it and onDestroy clears it only if it
     * still points at this instance.
     */
    public static Activity mActivity;

    public void addBGChild(FrameLayout view) {

        TextView mTextView = new TextView(view.getContext());

        String content = "技术由 AgentWeb 提供";

        mTextView.setText(content);

        mTextView.setTextSize(16);

        mTextView.setTextColor(Color.parseColor("#727779"));

        view.setBackgroundColor(Color.parseColor("#272b2d"));

        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        // Converts 15 dp to pixels, rounded to nearest: density 2.0 gives 30.5, truncated to 30
        // px; density 1.5 gives 23 px.
        mLayoutParams.topMargin = (int) (view.getContext().getResources().getDisplayMetrics().density * 15 + 0.5f);

        // Index 0 puts the label beneath any existing children of the frame.
        view.addView(mTextView, 0, mLayoutParams);
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs after every finished page, so the token is picked up as soon as a page that has
            // stored it loads.
            getToken();


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");


        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Returning true cancels the load, so these pay-scheme links are dropped rather than
            // opened; this overload is used on API 21 and later.
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            }
            if (url.startsWith("alipays://")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Same filtering as the request-based overload, for the older String-based callback.
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            }
            if (url.startsWith("alipays://")) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tvTitle != null)
                tvTitle.setText(title);
        }
    };
    /**
     * Cleared in onCreate and filled by getToken; stays empty until a page exposes a
     * refresh_token.
     */
    public static String refreshToken = "";

    private void getToken() {
        // evaluateJavascript returns the result JSON-encoded: a stored string arrives wrapped in
        // quotes with inner quotes escaped, and a missing key arrives as "null", which fails the
        // refresh_token check.
        mAgentWeb.getWebCreator().getWebView().evaluateJavascript("localStorage.getItem('token');", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                try {
                    if (!StringUtils.isEmpty(s)) {

                        if (s.contains("refresh_token")) {

                            // strip the surrounding quotes and unescape the stored JSON
                            String trim = s.substring(1);
                            // Trace: "{\"refresh_token\":\"abc\"}" loses its outer quotes, then
                            // double quotes become single quotes and backslashes are removed,
                            // giving {'refresh_token':'abc'}.
                            trim = trim.substring(0, trim.length() - 1);

                            trim = trim.replace("\"", "\'");
                            trim = trim.replace("\\", "");

                            // Gson's default lenient parsing accepts the single-quoted names and
                            // values produced above.
                            JsonObject jsonObject = new Gson().fromJson(trim, JsonObject.class);

                            String token = jsonObject.getAsJsonPrimitive("refresh_token").getAsString();

                            refreshToken = token.trim();

                            snackbar = Snackbar.make(llWebView, "已获取到Token,请手动退出当前界面", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("退出", view -> {
                                        finish();
                                    });

                            // Setting a duration after LENGTH_INDEFINITE replaces it, so the bar
                            // hides after 5000 ms unless the user taps the action first.
                            snackbar.setDuration(5000);
                            snackbar.show();

                        }
                    }

                } catch (JsonSyntaxException ignored) {

                }
            }
        });
    }

    public static void dispatchBackClick(AliWebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    void onListItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Wraps the WebView's current URL, not the "url" extra, in a Url so the chosen parser
        // works on whatever page the user has navigated to.
        Parse item = parseAdapter.getItem(position);
        PlayResult result = PlayResult.empty();
        Url url1 = new Url();
        url1.add(mAgentWeb.getWebCreator().getWebView().getUrl());
        result.setUrl(url1);
        // selectOnly is passed as false.
        startParse(result, item, false);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_analysis_webview;
    }

    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_common_title);
        ivBack = findViewById(R.id.iv_back);
        llWebView = findViewById(R.id.ll_webview);
        progressBar = findViewById(R.id.progressBar);
        analysisBox = findViewById(R.id.analysisBox);
        mGridView = findViewById(R.id.mGridView);


        //解析接口
        mGridView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.HORIZONTAL));
        parseAdapter = new ParseAdapter();
        parseAdapter.setOnItemClickListener(this::onListItemClick);
        mGridView.setAdapter(parseAdapter);
        // The list is only filled when SourceManager has at least one parse entry; otherwise the
        // adapter stays empty.
        if (SourceManager.get().getParseList() != null && SourceManager.get().getParseList().size() > 0) {
            List<Parse> jiexiList = SourceManager.get().getParseList();
            // Deactivates every entry, which changes the shared objects from SourceManager, so
            // none appears selected when the list opens.
            for (Parse parse : jiexiList)
                parse.setActivated(false);
            parseAdapter.setNewData(jiexiList);
        }


        analysis = getIntent().getBooleanExtra("analysis", false);
        url = getIntent().getStringExtra("url");

        ivBack.setVisibility(View.VISIBLE);

        // The parse box is only made visible when the extra is true; otherwise it keeps the
        // visibility set by the layout.
        if (analysis) {
            analysisBox.setVisibility(View.VISIBLE);
        }

        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        com.just.agentweb.AgentWeb.AgentBuilder agentWeb = com.just.agentweb.AgentWeb.with(this);
        agentWeb.b = llWebView;
        agentWeb.d = new LinearLayout.LayoutParams(-1, -1);
        agentWeb.c = coolIndicatorLayout;
        com.just.agentweb.AgentWeb.CommonBuilder agentWebBuilder = new com.just.agentweb.AgentWeb.CommonBuilder();
        agentWebBuilder.b = agentWeb;
        agentWeb.f = mWebChromeClient;
        agentWeb.e = mWebViewClient;
        agentWeb.l = com.p2p.R.layout.agentweb_error_page;
        agentWeb.m = -1;
        agentWeb.g = com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK;
        agentWeb.i = new WebLayout(this);
        agentWeb.j = com.just.agentweb.DefaultWebClient.OpenOtherPageWays.DISALLOW;
        agentWeb.k = true;

        com.just.agentweb.PreAgentWeb agentWebCross = agentWebBuilder.createAgentWeb();
        agentWebCross.ready();
        // Loading starts here; mAgentWeb is set only after go returns, so its web settings are
        // applied once loading has been requested.
        com.just.agentweb.AgentWeb agentWeb1 = agentWebCross.go(url);
        mAgentWeb = agentWeb1;
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36");
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setLoadWithOverviewMode(true);
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setUseWideViewPort(true);


        // Back arrow behaves like the system back key.
        ivBack.setOnClickListener(v -> dispatchBackClick(this, v));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Reset on each new instance so a token from an earlier visit is not mistaken for a fresh
        // one.
        refreshToken = "";
        // Makes the status bar transparent with dark icons and colours the navigation bar.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.p2p.R.color.common_bg_color);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running ParseJob before the activity goes away.
        stopParse();
        // Guards against clearing the static handle when a newer instance has already replaced it.
        if (mActivity == this) {
            mActivity = null;
        }
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        WebView webView = (WebView) mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            // pauseTimers is process-wide in WebView, so timers of every WebView in the app stop
            // until resumeTimers in onResume.
            webView.onPause();
            webView.pauseTimers();//暂停整个WebView所有布局、解析、JS。
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebView webView = (WebView) mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();//恢复整个WebView所有布局、解析、JS。
        }
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so back steps through web history before the activity
        // handles it.
        if (mAgentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }


    private void initAdView() {
    }


    private ProgressBar progressBar;

    TvRecyclerView mGridView;
    Snackbar snackbar;

    boolean analysis;
    ParseAdapter parseAdapter;
    LinearLayoutCompat analysisBox;
    private ParseJob parseJob;

    /**
     * 开始解析
     */
    private void startParse(PlayResult result, Parse parse, boolean selectOnly) {
        // Stops any earlier job first so only one parse runs; the new job replaces parseJob.
        stopParse();
        App.showToast("解析中，请稍等...");
        // Stays visible until onParseSuccess, onParseError or stopParse hides it.
        progressBar.setVisibility(View.VISIBLE);
        parseJob = ParseJob.create(this).start(result, parse, selectOnly);
    }

    /**
     * 停止解析
     */
    public void stopParse() {
        //取消本地解析
        progressBar.setVisibility(View.INVISIBLE);
        // Hides the progress bar even when no job exists; parseJob keeps its reference after stop.
        if (parseJob != null) {
            parseJob.stop();
        }

    }

    @Override
    public void onParseSuccess(Map<String, String> headers, String url, String from) {

        progressBar.setVisibility(View.INVISIBLE);
        // An empty URL shows an error toast here, and playUrl then shows its own toast and returns
        // without opening the player.
        if (StringUtils.isEmpty(url)) {
            App.showToast("解析错误");
        }
        playUrl(url, headers);


        // The source toast is only shown when the callback names a source.
        if (TextUtils.isEmpty(from))
            return;
        try {
            from = "解析来自:" + from;
            App.showToast(from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onParseError() {
        progressBar.setVisibility(View.INVISIBLE);
        App.showToast("解析错误");

    }

    public void playUrl(String url, Map<String, String> headers) {
        if (StringUtils.isEmpty(url)) {
            App.showToast("播放地址为空");
            return;
        }

        try {
            // Finishes any open player and detail screens through their static handles so the new
            // player does not stack on them; any exception while doing so is ignored.
            if (PlayerActivity.playerActivity != null) {
                PlayerActivity.playerActivity.finish();
            }
            if (DetailActivity.detailActivity != null) {
                DetailActivity.detailActivity.finish();
            }
        } catch (Exception ignored) {

        }

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (headers != null) {
            // Copies the headers into a HashMap because Bundle.putSerializable needs a
            // Serializable type, which the Map interface does not guarantee.
            HashMap<String, String> header = new HashMap<>();
            header.putAll(headers);
            bundle.putSerializable("headers", header);
        }
        // The bundle carries "url" and, only when headers were given, "headers".
        jumpActivity(PlayerActivity.class, bundle);
    }


}
