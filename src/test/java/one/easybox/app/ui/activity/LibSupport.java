package one.easybox.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import fi.iki.elonen.NanoHTTPD;
import one.cysafen.app.ui.main.MainActivity;
import pro.cysafen.open.R;
import site.SourceSite;
import source.LoadCallback;

/** Shared steps of the tests: the stand-in site, waiting on the app's threads, opening the main screen, clicking. */
public final class LibSupport {
    private static SourceSite site;

    /** The stand-in source site (one per test JVM) serving src/test/resources/site/catalogue.json. */
    public static synchronized SourceSite site() throws IOException {
        if (site == null) site = SourceSite.start(LibSupport.class.getResourceAsStream("/site/catalogue.json"));
        return site;
    }

    /** Loads the subscription at url as the home tab does: "ok", or "error " and the callback's message. */
    public static String load(String url, File cache) {
        String[] out = {null};
        SourceManager.get().loadConfig(url, cache, new LoadCallback() {
            public void success() {
                out[0] = "ok";
            }

            public void error(String msg) {
                out[0] = "error " + msg;
            }
        });
        return out[0];
    }

    /** Loads the subscription at url, failing the test when it does not load. */
    public static void loadOk(String url, File cache) {
        String r = load(url, cache);
        if (!"ok".equals(r)) throw new AssertionError(r);
    }

    /** Loads the loaded subscription's spider jar; true when it loaded. */
    public static boolean loadJar() {
        boolean[] ok = {false};
        SourceManager.loadJar(SourceManager.get().jarUrl, new LoadCallback() {
            public void success() {
                ok[0] = true;
            }

            public void error(String msg) {
            }
        });
        return ok[0];
    }

    /** Runs the main looper (its clock too) until done holds (background loads post their results to it), at most 30 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The main screen with the subscription at apiUrl, once its home tab has built its tabs. */
    public static MainActivity openHome(String apiUrl) throws InterruptedException {
        AppDbHelper.insertCache(false, "storageFlag");
        Hawk.put("api_url", apiUrl);
        Hawk.put("api_select_url", apiUrl);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.mHomeFragment.tabNameList != null);
        return activity;
    }

    /** A 127.0.0.1 server answering each path of bodies (JSON) with its text. */
    public static NanoHTTPD serve(Map<String, String> bodies) throws IOException {
        NanoHTTPD server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String body = bodies.get(session.getUri());
                return body == null ? newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "")
                        : newFixedLengthResponse(Response.Status.OK, "application/json", body);
            }
        };
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public static String url(NanoHTTPD server, String path) {
        return "http://127.0.0.1:" + server.getListeningPort() + path;
    }

    /** The activity's mGridView list, laid out so that its rows exist. */
    public static RecyclerView grid(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.mGridView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** The texts shown under v, in drawing order. */
    public static List<String> shownTexts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v.isShown() && v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownTexts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Clicks the view showing text (a popup menu item or dialog button) under the activity's window. */
    public static void click(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup g) {
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
