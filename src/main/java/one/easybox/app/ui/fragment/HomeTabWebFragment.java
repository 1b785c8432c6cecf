/*
 * Hosts a web page for a home tab inside an AgentWeb view. onInitView configures the AgentWeb
 * builder and loads the tab's api URL as the page. It then exposes a WebJsHelper object to the
 * page's JavaScript and wires the back and refresh buttons to that same AgentWeb instance.
 * onDestroy passes the end of life to AgentWeb's lifecycle. loadData separately sends a GET
 * request to the more-api from config, carrying the app's version name, version code and a
 * timestamp.
 */
package one.easybox.app.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.common.base.bean.Config;
import app.common.base.bean.HomeTab;


import callback.JsonCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.just.agentweb.WebViewClient;
import com.p2p.R;

import app.common.util.AppUtils;


import java.util.Objects;

import java.io.IOException;

import js.WebJsHelper;

import model.HttpResponse;

import okhttp3.Response;

import one.easybox.app.base.BaseBindingFragment;
import one.easybox.app.widget.CoolIndicatorLayout;
import one.easybox.app.widget.WebLayout;

import pro.cysafen.opeo.databinding.FragmentTabWebBinding;

import request.GetRequest;

import text.StringUtils;

import com.just.agentweb.PreAgentWeb;

public class HomeTabWebFragment extends BaseBindingFragment<FragmentTabWebBinding> {
    HomeTab homeTab;
    /**
     * Set in init; loadData reads its more-api, so init must have run before loadData is called.
     */
    Config config;
    com.just.agentweb.AgentWeb mAgentWeb;
    /**
     * Given to AgentWeb as the page client: URL loading defers to the default behaviour, and
     * page-start events are ignored.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }
    };

    public HomeTabWebFragment(HomeTab homeTab) {
        this.homeTab = homeTab;
    }

    public static HomeTabWebFragment newInstance(HomeTab homeTab) {
        return new HomeTabWebFragment(homeTab);
    }

    @Override
    public int getLayoutResID() {
        return pro.cysafen.open.R.layout.fragment_tab_web;
    }

    @Override
    public void init() {
        config = AppUtils.getConfig();

    }


    public void loadData() {
        String api = config.getMore().getApi();
        // The version parameter falls back to an empty string when the version name is empty, so
        // the request carries the key either way.
        GetRequest<String> params = new GetRequest<String>(api).params("version", StringUtils.isEmpty(com.bumptech.glide.AppHelpers.getVersionName(getContext())) ? "" : com.bumptech.glide.AppHelpers.getVersionName(getContext()));
        com.bumptech.glide.AppHelpers.getVersionCode(getContext());
        // versionCode is sent as text, and the "_" timestamp makes each request URL distinct.
        params.params("versionCode", com.bumptech.glide.AppHelpers.getVersionCode(getContext()).toString()).params("_", System.currentTimeMillis()).execute(new JsonCallback<String>(0) {
            @Override
            public void onError(HttpResponse<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                showSuccess();
                try {
                    // The body is parsed only when no exception came with the reply; a parsing
                    // error is logged by the catch below.
                    boolean success = response.exception == null;
                    if (success) {
                        JsonObject jsonObject = JsonParser.parseString(response.body).getAsJsonObject();
                        String code = jsonObject.get("data").getAsString();

                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }

            @Override
            public String convertResponse(Response response) throws Throwable {
                try {
                    // Returns the body as a string, or null after logging when reading fails.
                    return response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentTabWebBinding binding, @NonNull FragmentActivity context) {

        FragmentActivity activity = getActivity();
        CoolIndicatorLayout coolIndicatorLayout = new CoolIndicatorLayout(activity);

        FragmentActivity hostActivity = getActivity();
        // A fragment with no host activity stops setup here with a NullPointerException carrying
        // this message.
        if (hostActivity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        // web view setup with its default values
        com.just.agentweb.AgentWeb.AgentBuilder webSetup = com.just.agentweb.AgentWeb.with(hostActivity);
        // d, g, i, j and k are each assigned again further down, so the values given here do not
        // last.
        webSetup.d = null;
        webSetup.g = com.just.agentweb.AgentWeb.SecurityType.DEFAULT_CHECK;
        webSetup.h = true;
        webSetup.i = null;
        webSetup.j = null;
        webSetup.k = true;
        webSetup.a = hostActivity;
        webSetup.n = 1;
        LinearLayout llWebview = binding.llWebview;
        // -1 for both width and height is MATCH_PARENT, so the web view fills llWebview.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        webSetup.b = llWebview;
        webSetup.d = layoutParams;
        webSetup.c = coolIndicatorLayout;
        com.just.agentweb.AgentWeb.CommonBuilder builder = new com.just.agentweb.AgentWeb.CommonBuilder();
        builder.b = webSetup;
        // page client, error page, security and layout
        WebViewClient webViewClient = this.mWebViewClient;
        // The cast reads back the builder stored in builder.b, which is the same object as
        // webSetup, so the assignments below replace the earlier ones.
        com.just.agentweb.AgentWeb.AgentBuilder setup = (com.just.agentweb.AgentWeb.AgentBuilder) builder.b;
        setup.e = webViewClient;
        setup.l = R.layout.agentweb_error_page;
        setup.m = -1;
        // strict check: an object added for JavaScript must have @JavascriptInterface methods
        setup.g = com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK;
        FragmentActivity layoutActivity = getActivity();
        setup.i = new WebLayout(layoutActivity);
        setup.j = com.just.agentweb.DefaultWebClient.OpenOtherPageWays.ASK;
        setup.k = true;
        // createAgentWeb builds from the builder's fields, ready() prepares the web view and go()
        // starts loading the tab's api URL. The result is kept for the buttons, the JavaScript
        // object and onDestroy.
        PreAgentWeb preparedWeb = builder.createAgentWeb();
        preparedWeb.ready();
        mAgentWeb = preparedWeb.go(homeTab.getApi());
        getActivity();
        WebJsHelper webJsHelper = new WebJsHelper(0);
        Looper mainLooper = Looper.getMainLooper();
        // The helper gets a Handler on the main looper, so work it posts through that handler runs
        // on the UI thread; JavaScript interface calls themselves arrive on a background thread.
        webJsHelper.handler = new Handler(mainLooper);
        // addJavascriptInterface only exposes methods marked for JavaScript. An object with none
        // is rejected with an exception. Exposed to the page as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", webJsHelper);

        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setLoadWithOverviewMode(true);
        ((WebSettings) mAgentWeb.getAgentWebSettings().getWebSettings()).setUseWideViewPort(true);

        // one page back in the web view's history
        binding.btnBack.setOnClickListener(view -> {
            this.mAgentWeb.back();
        });
        binding.btnRefresh.setOnClickListener(view -> {
            reloadPage(view);
        });
    }

    void reloadPage(View view) {
        // Reloads whatever page the WebView currently shows, which may differ from the tab's
        // starting URL.
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    @Override
    public void onDestroy() {
        // mAgentWeb is null if onInitView never completed, so the web lifecycle is ended only when
        // it exists; super runs afterwards in either case.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

}
