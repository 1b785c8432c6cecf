/*
 * Shows a web page in an embedded browser so the user can sign in, and keeps the site's cookie
 * once it contains a "__uid=" entry. init reads the "url" and "analysis" extras, builds the web
 * view with the two clients defined below, and loads the URL. Each finished page runs getToken,
 * which copies a matching cookie into the static refreshToken and prompts the user to leave. When
 * "analysis" is true, a horizontal parser list is shown. Picking a parser sends the web view's
 * current URL through a ParseJob, whose callbacks either report an error or open PlayerActivity.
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
import android.webkit.CookieManager;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import app.core.SourceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Url;
import one.easybox.app.player.ParseJob;
import one.cysafen.app.ui.adapter.ParseAdapter;
import one.easybox.app.widget.CoolIndicatorLayout;
import one.easybox.app.widget.WebLayout;

import pro.cysafen.open.R;

public class QuarkWebViewActivity extends BaseActivity implements callback.ActivityCallback {
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this instance, so an
     * older instance's teardown never clears a newer instance's reference.
     */
    public static Activity mActivity;
    // agentWeb
    LinearLayout llWebView;
    com.just.agentweb.AgentWeb mAgentWeb;

    // 控件
    TextView tvTitle;
    ImageView ivBack;
    private ProgressBar progressBar;

    Snackbar snackbar;

    // 参数
    String url;

    // 解析
    boolean analysis = false;
    // 解析列表
    LinearLayoutCompat analysisBox;
    TvRecyclerView mGridView;
    ParseAdapter parseAdapter;
    private ParseJob parseJob; // 视频解析

    /**
     * Reset to empty in every onCreate, so it is non-empty only after getToken has found a
     * "__uid=" cookie during this instance.
     */
    public static String refreshToken = "";


    @Override
    public int getLayoutResID() {
        return R.layout.activity_analysis_webview;
    }


    // 拦截微信、支付宝支付链接，页面加载完成后读取Cookie
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The cookie check runs after every finished page load, not just the first, so the
            // token is picked up as soon as the site sets it.
            forwardPageFinished(QuarkWebViewActivity.this);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for the two payment schemes stops the WebView from loading them, and
            // nothing else is done with them. All other URLs get the default handling.
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            } else if (url.startsWith("alipays://")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


        // Same filter for API 21 and later, where the URL comes from the request object. Both
        // overloads must match, or a payment link could load on one API level only.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            } else if (url.startsWith("alipays://")) {

                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    };

    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_common_title);
        ivBack = findViewById(R.id.iv_back);
        llWebView = findViewById(R.id.ll_webview);
        progressBar = findViewById(R.id.progressBar);

        analysisBox = findViewById(R.id.analysisBox);
        mGridView = findViewById(R.id.mGridView);
        mGridView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.HORIZONTAL));
        parseAdapter = new ParseAdapter();
        // item点击事件
        parseAdapter.setOnItemClickListener((adapter, view, position) -> forwardItemClick(QuarkWebViewActivity.this, adapter, view, position));
        mGridView.setAdapter(parseAdapter);
        // Parsers are loaded only when the source manager has at least one. A null or empty list
        // leaves the adapter empty. Each item is deactivated first so none appears selected when
        // the screen opens.
        if (SourceManager.get().getParseList() != null && SourceManager.get().getParseList().size() > 0) {
            List<Parse> list = SourceManager.get().getParseList();
            for (Parse p : list) p.setActivated(false);
            parseAdapter.setNewData(list);
        }
        // Without the "analysis" extra this defaults to false, and the parser box keeps its layout
        // visibility.
        analysis = getIntent().getBooleanExtra("analysis", false);
        url = getIntent().getStringExtra("url");
        ivBack.setVisibility(View.VISIBLE);

        if (analysis) {
            analysisBox.setVisibility(View.VISIBLE);
        }
        // llWebView, match-parent params (-1, -1) and this indicator are handed to the builder.
        // The two clients defined above are attached so that page-finished and title events reach
        // this activity.
        CoolIndicatorLayout indicatorLayout = new CoolIndicatorLayout(this);
        com.just.agentweb.AgentWeb.AgentBuilder builder = com.just.agentweb.AgentWeb.with(this);
        builder.b = llWebView;
        builder.d = new LinearLayout.LayoutParams(-1, -1);
        builder.c = indicatorLayout;
        com.just.agentweb.AgentWeb.CommonBuilder commonBuilder = new com.just.agentweb.AgentWeb.CommonBuilder();
        commonBuilder.b = builder;
        com.just.agentweb.AgentWeb.AgentBuilder mAgentWebSettings = (com.just.agentweb.AgentWeb.AgentBuilder) commonBuilder.b;
        mAgentWebSettings.f = mWebChromeClient;
        mAgentWebSettings.e = mWebViewClient;
        mAgentWebSettings.l = com.p2p.R.layout.agentweb_error_page;
        mAgentWebSettings.m = -1;
        mAgentWebSettings.g = com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK;
        mAgentWebSettings.i = new WebLayout(this);
        mAgentWebSettings.j = com.just.agentweb.DefaultWebClient.OpenOtherPageWays.DISALLOW;
        mAgentWebSettings.k = true;
        // createAgentWeb turns the builder into a preloader, ready prepares it, and go loads the
        // url extra. The AgentWeb it returns is what onPause, onResume, onKeyDown and onDestroy
        // rely on.
        com.just.agentweb.PreAgentWeb preloader = commonBuilder.createAgentWeb();
        preloader.ready();
        this.mAgentWeb = preloader.go(url);
        WebSettings settings = (WebSettings) this.mAgentWeb.getAgentWebSettings().getWebSettings();
        // A desktop browser user agent is sent. Overview mode together with a wide viewport makes
        // the desktop-width layout scale down to fit the screen.
        settings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36");
        WebSettings webSettings = (WebSettings) this.mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setLoadWithOverviewMode(true);
        WebSettings webSettings2 = (WebSettings) this.mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings2.setUseWideViewPort(true);
        ivBack.setOnClickListener(v -> forwardBackClick(QuarkWebViewActivity.this, v));
    }

    // Cookie 中包含 __uid 时保存，并提示手动退出
    private void getToken() {
        // The cookie is read for the starting url from the intent, not for the page currently
        // shown.
        String cookie = CookieManager.getInstance().getCookie(url);
        // If the cookie is empty or lacks "__uid=", refreshToken stays unchanged and nothing is
        // shown. Because this runs on every page finish, the snackbar reappears after each later
        // load once the cookie exists.
        if (text.StringUtils.isEmpty(cookie) || !cookie.contains("__uid=")) return;
        refreshToken = cookie;
        snackbar = Snackbar.make(llWebView, "已获取到Cookie,请手动退出当前界面", Snackbar.LENGTH_INDEFINITE).setAction("退出", v -> finish());
        // setDuration replaces LENGTH_INDEFINITE, so the bar hides after 5000 ms unless the user
        // taps the exit action, which finishes the activity.
        snackbar.setDuration(5000);
        snackbar.show();
    }


    /**
     * Puts a centred grey label at index 0 of the given frame, beneath any existing children, and
     * gives the frame a dark background.
     */
    public void addBGChild(FrameLayout view) {
        TextView textView = new TextView(view.getContext());
        textView.setText("技术由 AgentWeb 提供");
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#727779"));
        view.setBackgroundColor(Color.parseColor("#272b2d"));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Converts 15 dp to pixels with rounding: at density 2.0, 2.0 * 15 + 0.5 = 30.5, which
        // truncates to 30 px. The -2 params above mean wrap content.
        lp.topMargin = (int) (view.getContext().getResources().getDisplayMetrics().density * 15 + 0.5F);
        view.addView(textView, 0, lp);
    }

    /**
     * These static forwarders let listener lambdas and the anonymous web client reach private
     * instance methods.
     */
    public static void forwardBackClick(QuarkWebViewActivity activity, View v) {
        activity.goBack(v);
    }

    public static void forwardItemClick(QuarkWebViewActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.parseItem(adapter, view, position);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        refreshToken = "";
        // 状态栏颜色
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarColor(com.p2p.R.color.common_bg_color);
        statusBar.init();
    }

    private void initAdView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any running parse job is stopped, and the progress bar hidden, before the web view's
        // lifecycle is ended.
        stopParse();
        if (mActivity == this) mActivity = null;
        this.mAgentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web layer sees the key first; for example, back can step through page history. Only
        // keys it does not consume reach the activity.
        if (this.mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        WebView webView = (WebView) this.mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            // pauseTimers acts on every WebView in the process, not just this one, and is undone
            // by resumeTimers in onResume.
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebView webView = (WebView) this.mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        super.onResume();
    }


    // 返回
    private void goBack(View v) {
        onBackPressed();
    }


    private void startParse(PlayResult parseBean, Parse mFlag, boolean isReplay) {
        // Stopping the previous job first keeps only one parse running at a time. The activity
        // itself receives onParseError and onParseSuccess.
        stopParse();
        App.showToast("解析中，请稍等...");
        progressBar.setVisibility(View.VISIBLE);
        parseJob = ParseJob.create(QuarkWebViewActivity.this).start(parseBean, mFlag, isReplay);
    }


    private void parseItem(BaseQuickAdapter adapter, View view, int position) {
        // The parser comes from the clicked adapter position. The URL parsed is whatever page the
        // web view shows now, not the initial url extra.
        Parse item = (Parse) parseAdapter.getItem(position);

        PlayResult result = PlayResult.empty();
        Url url = new Url();
        url.add(mAgentWeb.getWebCreator().getWebView().getUrl());
        result.setUrl(url);
        startParse(result, item, false);
    }

    /**
     * 视频解析没有结果
     */
    @Override
    public void onParseError() {
        progressBar.setVisibility(View.INVISIBLE);
        App.showToast("解析错误");
    }

    /*
     * 视频解析成功回调
     */
    @Override
    public void onParseSuccess(Map<String, String> headers, String url, String from) {
        progressBar.setVisibility(View.INVISIBLE);
        if (text.StringUtils.isEmpty(url))
            App.showToast("解析错误");
        playUrl(url, headers);
        try {
            // The source name is announced only when one is given.
            if (TextUtils.isEmpty(from)) return;
            App.showToast("解析来自:" + from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 播放视频

    /**
     * 调用播放器进行播放
     */
    public void playUrl(String url, Map<String, String> headers) {
        if (text.StringUtils.isEmpty(url)) {
            App.showToast("播放地址为空");
            return;
        }
        try {
            // 移除
            Activity player = PlayerActivity.playerActivity;
            if (player != null) player.finish();
            Activity detail = DetailActivity.detailActivity;
            if (detail != null) detail.finish();
        } catch (Exception e) {

        }

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Headers are copied into a HashMap because putSerializable needs a Serializable value.
        // With null headers, the "headers" key is simply absent from the bundle.
        if (headers != null) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.putAll(headers);
            bundle.putSerializable("headers", headerMap);
        }

        jumpActivity(PlayerActivity.class, bundle);
    }

    /**
     * 取消解析
     */
    public void stopParse() {
        // With no job started this only hides the progress bar. A stopped job stays referenced
        // until startParse replaces it.
        progressBar.setVisibility(View.INVISIBLE);
        if (parseJob != null) {
            parseJob.stop();
        }
    }

    /**
     * Called from the web client's onPageFinished so the anonymous client can run the private
     * getToken.
     */
    public static void forwardPageFinished(QuarkWebViewActivity activity) {
        activity.getToken();
    }
}
