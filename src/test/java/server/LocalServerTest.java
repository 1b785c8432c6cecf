/*
 * Robolectric tests for LocalServer as MainActivity builds it and hands it to ServerConnection as
 * its delegate. The first test holds a port so the start must move to the next one. It then posts
 * form actions over HTTP and checks the EventBus messages that onEvent records, the started
 * activities, the stored subscription and the last broadcast. The second test runs a throwaway
 * NanoHTTPD origin and checks the m3u8 routes with and without ad rules, then the file route.
 * tearDown cleans up after each test.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.common.util.AdRuleMatcher;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.server.ServerConnection;

import com.github.catvod.utils.Path;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import event.EventMessage;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.LibSupport;

/** The local control server that MainActivity starts, answering on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {
    private final OkHttpClient http = new OkHttpClient();
    private final List<EventMessage> events = new ArrayList<>();
    private ActivityController<MainActivity> main;
    private LocalServer server;
    private NanoHTTPD origin;

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    /** MainActivity builds and starts the server (the next port while start fails). */
    private LocalServer startMain() {
        // Cleared first, so the delegate read after setup is the server this activity made, not
        // one left by an earlier test.
        ServerConnection.getInstance().delegate = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return (LocalServer) ServerConnection.getInstance().delegate;
    }

    /** The loop stops at 9999, so the taken port lies below it. */
    private static ServerSocket takeFreePortBelow9999() {
        // Tries 9100, 9107, 9114 and so on, and returns the first port it can bind; the returned
        // open socket is what keeps that port taken.
        for (int port = 9100; ; port += 7) {
            try {
                return new ServerSocket(port);
            } catch (IOException ignored) {
            }
        }
    }

    private String post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name, value pairs: ("do", "push", "url", " 123 ") gives do=push and url= 123
        // .
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request request = new Request.Builder().url(ServerConnection.getInstance().buildServerUrl(true) + path).post(body.build()).build();
        try (Response res = http.newCall(request).execute()) {
            return res.body().string();
        }
    }

    private String get(String path) throws IOException {
        try (Response res = http.newCall(new Request.Builder().url(ServerConnection.getInstance().buildServerUrl(true) + path).build()).execute()) {
            // Joins status and body, as in "200 a,b", so one string checks both.
            return res.code() + " " + res.body().string();
        }
    }

    @After
    public void tearDown() {
        if (main != null) main.destroy();
        if (origin != null) origin.stop();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void takenPortMovesToNextAndActionsReachTheApp() throws Exception {
        String base = LibSupport.site().url();
        AppDbHelper.insertCache(false, "storageFlag");
        Hawk.put("api_url", base + "/config.json?sites=1");
        Hawk.put("api_select_url", base + "/config.json?sites=1");
        DetailActivity.detailActivity = null; // one an earlier test left open would take the push
        // The socket stays bound while MainActivity starts, so the first start on that port fails:
        // with 9100 taken, the server ends on 9101. The checks sit inside the block because the
        // socket closes at its end.
        try (ServerSocket taken = takeFreePortBelow9999()) {
            LocalServer.port = taken.getLocalPort();
            server = startMain();
            assertEquals(taken.getLocalPort() + 1, LocalServer.port);
            assertTrue(server.running);
        }
        assertEquals("http://127.0.0.1:" + LocalServer.port + "/", ServerConnection.getInstance().buildServerUrl(true));
        LibSupport.waitUntil(() -> main.get().mHomeFragment.tabNameList != null);
        // Registered only now, so events from startup are not recorded and the count below covers
        // just the three posts.
        EventBus.getDefault().register(this);
        assertEquals("ok", post("action", "do", "push", "url", " 123 "));
        assertEquals("ok", post("action", "do", "api", "url", base + "/config.json"));
        assertEquals("ok", post("action", "do", "search", "word", "hero"));
        // Three posts give two messages: the first has type 9 and the padded id trimmed to "123";
        // the second has type 8.
        assertEquals(2, events.size());
        assertEquals(9, events.get(0).type);
        assertEquals("123", events.get(0).data);
        assertEquals(8, events.get(1).type);
        // the search screen opens; the home opens the pushed id on the push source and makes the address its subscription
        LibSupport.waitUntil(() -> SourceManager.get().getSource("xml") != null); // a copy of the list would race the loader
        // Each getNextStartedActivity call removes one intent from the queue, so these two lines
        // read the first started activity and then the next, in order.
        assertEquals("hero", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));
        assertEquals("push_agent", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("sourceKey"));
        assertEquals(base + "/config.json", Hawk.get("api_select_url"));
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent search = sent.get(sent.size() - 1);
        assertEquals("android.content.movie.search.Action", search.getAction());
        assertEquals("hero", search.getStringExtra("title"));
        assertTrue(get("nothing").startsWith("404"));
    }

    @Test
    public void m3u8RoutesDropAdSegmentsAndFilesAreServed() throws Exception {
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nv/seg1.ts\n#EXTINF:4.0,\nad/x1.ts\n#EXTINF:4.0,\nv/seg2.ts\n#EXT-X-ENDLIST\n";
        // Port 0 lets the system pick a free port, which getListeningPort reads. Every path
        // returns the same playlist, so the requested file name does not matter.
        origin = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", playlist);
            }
        };
        origin.start();
        String url = "http://127.0.0.1:" + origin.getListeningPort() + "/list/index.m3u8";
        AdRuleMatcher.setRules(JsonParser.parseString("[{\"host\":\"127.0.0.1\",\"regex\":[\"/ad/\"]}]").getAsJsonArray());
        server = startMain();

        // The origin URL is encoded so that its ':' and '/' stay inside the url parameter.
        String ruled = get("m3u8?url=" + java.net.URLEncoder.encode(url, "UTF-8"));
        assertTrue(ruled, ruled.startsWith("200 #EXTM3U"));
        assertTrue(ruled.contains("http://127.0.0.1:" + origin.getListeningPort() + "/list/v/seg2.ts"));
        assertFalse(ruled.contains("x1.ts"));
        // Two #EXTINF tags split the text into three pieces, so the count is 3 - 1 = 2.
        assertEquals(2, ruled.split("#EXTINF").length - 1);
        // With the rules cleared, m3u8AutoAd still returns seg1, resolved under /list/.
        AdRuleMatcher.setRules(null);
        assertTrue(get("m3u8AutoAd?url=" + java.net.URLEncoder.encode(url, "UTF-8")).contains("/list/v/seg1.ts"));

        // The file route serves paths under Path.rootPath(). A file gives its bytes, a folder
        // gives a JSON listing with each name, and a missing file gives 404.
        File file = new File(Path.rootPath(), "tv/list.txt");
        file.getParentFile().mkdirs();
        Path.write(file, "a,b".getBytes(StandardCharsets.UTF_8));
        assertEquals("200 a,b", get("file/tv/list.txt"));
        assertTrue(get("file/tv").contains("\"name\":\"list.txt\""));
        assertTrue(get("file/tv/none.txt").startsWith("404"));
    }
}
