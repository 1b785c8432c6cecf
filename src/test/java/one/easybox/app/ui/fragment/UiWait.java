package one.easybox.app.ui.fragment;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.data.dao.AppDbHelper;
import fi.iki.elonen.NanoHTTPD;
import one.cysafen.app.ui.main.MainActivity;

/** Shared steps of the screen tests: wait on the main looper, open the app's main screen, serve fixed answers. */
public final class UiWait {
    /** Runs the main looper (its clock moving on) until done holds; background loads post back to it. */
    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The main screen with the subscription at apiUrl, once its home tab has built its tabs. */
    public static MainActivity openHome(String apiUrl) throws InterruptedException {
        AppDbHelper.insertCache(false, "storageFlag");
        Hawk.put("api_url", apiUrl);
        Hawk.put("api_select_url", apiUrl);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("home tabs", () -> activity.mHomeFragment.tabNameList != null);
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
}
