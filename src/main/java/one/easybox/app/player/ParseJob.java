package one.easybox.app.player;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Json;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.util.VideoPatterns;
import app.core.AppHub;
import app.core.SourceManager;
import callback.ActivityCallback;
import okhttp3.Headers;
import okhttp3.Response;
import one.easybox.app.base.App;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.PlayResult;

/**
 * Turns a play answer's page address into a playable one. A JSON parse (type 1) is asked with
 * its url + the address and answers {"url", "header"}; any other parse (or the answer's own
 * playUrl) is opened in a web view and the first media request it makes is taken (with Hawk "sniffing"
 * 1, the custom sniffer at sniffingUrl is asked for that page as a JSON parse is). With jx every
 * JSON parse of the config is asked at once and the first answer wins. The callback hears once,
 * on the main thread; after 15 s without an answer it hears onParseError.
 */
public final class ParseJob {
    private final ActivityCallback callback;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Runnable timeout = this::fail;
    private boolean done;
    private WebView webView;

    private ParseJob(ActivityCallback callback) {
        this.callback = callback;
    }

    public static ParseJob create(ActivityCallback callback) {
        return new ParseJob(callback);
    }

    /** useParse: with the config's parses (the activated one, else the first); else with the answer's own playUrl. */
    public ParseJob start(PlayResult result, boolean useParse) {
        if (!useParse) return start(result, null, false);
        List<Parse> parses = SourceManager.get().getParseList();
        Parse parse = parses.get(0);
        for (Parse p : parses) if (p.isActivated()) parse = p;
        return start(result, parse, result.getJx() == 1);
    }

    /** parse null: the answer's playUrl ("json:" prefix = a JSON parse). jx: every JSON parse at once. */
    public ParseJob start(PlayResult result, Parse parse, boolean jx) {
        String url = result.getUrl().v();
        App.mainHandler.postDelayed(timeout, 15000);
        if (jx) {
            List<String[]> all = new ArrayList<>();
            for (Parse p : SourceManager.get().getParseList()) if (p.getType() == 1) all.add(new String[]{p.getUrl(), p.getName()});
            json(all, url);
        } else if (parse != null && parse.getType() == 1) {
            json(Collections.singletonList(new String[]{parse.getUrl(), parse.getName()}), url);
        } else if (parse != null) {
            sniff(parse.getUrl() + url, parse.getName());
        } else if (result.getPlayUrl().startsWith("json:")) {
            json(Collections.singletonList(new String[]{result.getPlayUrl().substring(5), ""}), url);
        } else {
            sniff(result.getPlayUrl() + url, "");
        }
        return this;
    }

    private void json(List<String[]> parses, String url) {
        if (parses.isEmpty()) {
            fail();
            return;
        }
        AtomicInteger left = new AtomicInteger(parses.size());
        for (String[] parse : parses) {
            executor.execute(() -> {
                try (Response res = OkHttp.newCall(parse[0] + url, Headers.of()).execute()) {
                    JsonObject answer = JsonParser.parseString(res.body().string()).getAsJsonObject();
                    String playUrl = Json.safeString(answer, "url");
                    if (playUrl.startsWith("http")) {
                        success(Json.toMap(answer.get("header")), playUrl, parse[1]);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (left.decrementAndGet() == 0) fail();
            });
        }
    }

    private void sniff(String page, String from) {
        String sniffer = AppHub.getConfigInstance().getSniffingUrl();
        if (Hawk.get("sniffing", 0) == 1 && !sniffer.isEmpty()) {
            json(Collections.singletonList(new String[]{sniffer, from}), page);
            return;
        }
        App.mainHandler.post(() -> {
            if (isDone()) return;
            webView = new WebView(App.instance);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    if (VideoPatterns.VIDEO_FORMAT.matcher(url).find()) success(new HashMap<>(request.getRequestHeaders()), url, from);
                    return null;
                }
            });
            webView.loadUrl(page);
        });
    }

    private synchronized boolean isDone() {
        return done;
    }

    private synchronized boolean finish() {
        if (done) return false;
        done = true;
        App.mainHandler.removeCallbacks(timeout);
        return true;
    }

    private void success(Map<String, String> headers, String url, String from) {
        if (finish()) App.mainHandler.post(() -> {
            stopWeb();
            callback.onParseSuccess(headers, url, from);
        });
    }

    private void fail() {
        if (finish()) App.mainHandler.post(() -> {
            stopWeb();
            callback.onParseError();
        });
    }

    private void stopWeb() {
        if (webView == null) return;
        webView.stopLoading();
        webView.destroy();
        webView = null;
    }

    /** Drops the job: no callback follows. */
    public void stop() {
        finish();
        executor.shutdownNow();
        App.mainHandler.post(this::stopWeb);
    }
}
