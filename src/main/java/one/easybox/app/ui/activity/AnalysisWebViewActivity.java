package one.easybox.app.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import callback.ActivityCallback;
import app.core.SourceManager;
import text.StringUtils;
import app.common.util.AppUtils;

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
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.widget.CoolIndicatorLayout;
import one.easybox.app.widget.WebLayout;

import pro.cysafen.open.R;

public class AnalysisWebViewActivity extends BaseActivity implements ActivityCallback {
    /**
     * Set to this in onCreate.
     */
    protected Activity mActivity;
    com.just.agentweb.AgentWeb mAgentWeb;
    String url;
    LinearLayout llWebView;
    TextView tvTitle;
    ImageView ivBack;
    TvRecyclerView mGridView;
    ParseAdapter parseAdapter;
    /**
     * Read from the "analysis" extra in init; only when true is the parse strip made visible,
     * though the adapter is filled either way.
     */
    boolean analysis = false;
    /**
     * Job started by the last entry click; startParse stops it before replacing it, and onDestroy
     * stops it too.
     */
    private ParseJob parseJob;
    private ProgressBar progressBar;
    LinearLayoutCompat analysisBox;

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
        mGridView.setLayoutManager(new V7LinearLayoutManager(this, V7LinearLayoutManager.HORIZONTAL));
        parseAdapter = new ParseAdapter();
        parseAdapter.setOnItemClickListener(this::onParseItemClick);
        mGridView.setAdapter(parseAdapter);
        // The Parse objects are the shared ones held by SourceManager, so clearing their activated
        // flag here resets them for every other user of that list; a null or empty list leaves the
        // strip empty.
        if (SourceManager.get().getParseList() != null && SourceManager.get().getParseList().size() > 0) {
            List<Parse> parses = SourceManager.get().getParseList();
            for (Parse parse : parses) {
                parse.setActivated(false);
            }
            parseAdapter.setNewData(parses);
        }
        analysis = getIntent().getBooleanExtra("analysis", false);
        url = getIntent().getStringExtra("url");
        ivBack.setVisibility(View.VISIBLE);
        if (analysis) analysisBox.setVisibility(View.VISIBLE);
        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(this);
        com.just.agentweb.AgentWeb.AgentBuilder mAgentBuilder = com.just.agentweb.AgentWeb.with(this);
        // web view container, its layout params and the progress indicator
        mAgentBuilder.b = llWebView;
        mAgentBuilder.d = new LinearLayout.LayoutParams(-1, -1);
        mAgentBuilder.c = coolIndicatorLayout;
        com.just.agentweb.AgentWeb.CommonBuilder mAgentCreator = new com.just.agentweb.AgentWeb.CommonBuilder();
        mAgentCreator.b = mAgentBuilder;
        // clients, error page, security check, layout and redirect handling
        mAgentBuilder.f = mWebChromeClient;
        mAgentBuilder.e = mWebViewClient;
        mAgentBuilder.l = com.p2p.R.layout.agentweb_error_page;
        mAgentBuilder.m = -1;
        mAgentBuilder.g = com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK;
        mAgentBuilder.i = new WebLayout(this);
        mAgentBuilder.j = com.just.agentweb.DefaultWebClient.OpenOtherPageWays.DISALLOW;
        mAgentBuilder.k = true;
        // createAgentWeb and ready must run before go(url), which loads the page and returns the
        // AgentWeb instance every later method reads, so mAgentWeb is usable only after init.
        com.just.agentweb.PreAgentWeb preAgentWeb = mAgentCreator.createAgentWeb();
        preAgentWeb.ready();

        mAgentWeb = preAgentWeb.go(url);
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setLoadWithOverviewMode(true);
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setUseWideViewPort(true);

        ivBack.setOnClickListener(v -> onBackClick(v));
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // Transparent status bar with dark icons over a light page, and a themed navigation bar.
        com.gyf.immersionbar.ImmersionBar with = com.gyf.immersionbar.ImmersionBar.with(this);
        with.transparentStatusBar();
        with.statusBarDarkFont(true);
        with.navigationBarColor(com.p2p.R.color.common_bg_color);
        with.init();
    }

    @Override
    public void onDestroy() {
        // Stops any parse before tearing down the web view; this relies on init having set
        // mAgentWeb.
        super.onDestroy();
        stopParse();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so Back steps through web history while there is any; only
        // keys it does not consume reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            if (tvTitle != null) {
                tvTitle.setText(s);
            }
        }
    };

    /**
     * Puts a tip text at child index 0 so it sits beneath the web content, and darkens the parent;
     * the 15dp margin becomes pixels as density*15+0.5 truncated, e.g. density 2.0 gives 30.
     */
    public void addBGChild(FrameLayout webParentView) {

        TextView mTipTextView = new TextView(webParentView.getContext());
        mTipTextView.setText("技术由 AgentWeb 提供");
        mTipTextView.setTextSize(16);
        mTipTextView.setTextColor(Color.parseColor("#727779"));
        webParentView.setBackgroundColor(Color.parseColor("#272b2d"));
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                -2,
                -2);
        mParams.gravity = Gravity.CENTER_HORIZONTAL;
        mParams.topMargin = (int) (webParentView.getContext().getResources().getDisplayMetrics().density * 15 + 0.5f);
        webParentView.addView(mTipTextView, 0, mParams);
    }

    /**
     * Finishes this screen, then refreshes the home fragment if the main activity and its fragment
     * exist, otherwise starts MainActivity; the tag argument is not read.
     */
    void returnToMain(int tag) {
        finish();
        if (MainActivity.mainActivity != null && MainActivity.mainActivity.mHomeFragment != null) {
            MainActivity.mainActivity.mHomeFragment.refreshData();
        } else {
            Bundle bundle = new Bundle();
            AppUtils.jumpActivity(getParent(), MainActivity.class, bundle);
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("subscribe://cysafen/") && MainActivity.mainActivity != null) {
                Uri parse = Uri.parse(url);
                // Returning true keeps the WebView from trying to load the custom scheme; checkUri
                // receives the parsed link and a callback that returns to main.
                checkUri(parse, tag -> returnToMain(tag));
                return true;
            }
            // Payment scheme links are consumed without loading anything, so the page stays where
            // it is.
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            }
            if (url.startsWith("alipays://")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Request-based overload used on API 21 and later; same rules as above, but its callback
        // is returnToMainFromLink.
        @RequiresApi(api = 21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (url.startsWith("subscribe://cysafen/") && MainActivity.mainActivity != null) {
                checkUri(Uri.parse(url), tag -> returnToMainFromLink(tag));
                return true;
            }
            if (url.startsWith("weixin://wap/pay?")) {
                return true;
            }
            if (url.startsWith("alipays://")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    /**
     * Builds a PlayResult whose single Url is the address now in the WebView rather than the start
     * extra, so pages reached by navigating are parsed too; changeParse is always false from here.
     */
    void onParseItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Parse item = (Parse) parseAdapter.getItem(position);
        PlayResult playResult = PlayResult.empty();
        Url url1 = new Url();
        url1.add(mAgentWeb.getWebCreator().getWebView().getUrl());
        playResult.setUrl(url1);
        startParse(playResult, item, false);
    }

    void returnToMainFromLink(int tag) {
        finish();
        if (MainActivity.mainActivity != null && MainActivity.mainActivity.mHomeFragment != null) {
            MainActivity.mainActivity.mHomeFragment.refreshData();
        } else {
            Bundle bundle = new Bundle();
            AppUtils.jumpActivity(getParent(), MainActivity.class, bundle);
        }
    }

    /**
     * Stopping first means a new click abandons the old job; the progress bar then stays visible
     * until onParseSuccess or onParseError hides it.
     */
    private void startParse(PlayResult result, Parse parse, boolean changeParse) {
        stopParse();
        App.showToast("解析中，请稍等...");
        progressBar.setVisibility(View.VISIBLE);
        parseJob = ParseJob.create(this).start(result, parse, changeParse);
    }

    /**
     * Hides the bar even when no job was ever started.
     */
    public void stopParse() {
        progressBar.setVisibility(View.INVISIBLE);
        if (parseJob != null) {
            parseJob.stop();
        }
    }

    private void initAdView() {
    }

    @Override
    public void onResume() {
        // WebView timers are resumed here and paused in onPause; timer pausing applies to every
        // WebView in the process.
        WebView webView = (WebView) mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        WebView webView = (WebView) mAgentWeb.getWebCreator().getWebView();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onParseSuccess(Map<String, String> headers, String url, String from) {
        progressBar.setVisibility(View.INVISIBLE);
        if (StringUtils.isEmpty(url)) App.showToast("解析错误");
        playUrl(url, headers);
        if (TextUtils.isEmpty(from)) return;
        try {
            App.showToast("解析来自:" + from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onParseError() {
        progressBar.setVisibility(View.INVISIBLE);
        App.showToast("解析错误");
    }

    /**
     * Finishes any open player and detail instances first so the new player is the only one;
     * errors while finishing are ignored.
     */
    public void playUrl(String url, Map<String, String> headers) {
        if (!StringUtils.isEmpty(url)) {
            try {
                if (PlayerActivity.playerActivity != null) {
                    PlayerActivity.playerActivity.finish();
                }
                if (DetailActivity.detailActivity != null) {
                    DetailActivity.detailActivity.finish();
                }
            } catch (Exception e) {
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            if (headers != null) {
                // Headers are copied into a HashMap because the Bundle needs a Serializable value
                // and the Map interface does not promise one.
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.putAll(headers);
                bundle.putSerializable("headers", headerMap);
            }
            jumpActivity(PlayerActivity.class, bundle);

        } else {
            App.showToast("播放地址为空");
        }
    }
}
