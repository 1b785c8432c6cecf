/*
 * Runs a PlayerTask for one episode of a given source key and flag, then resolves its PlayResult
 * the way the detail screen does. A result whose getParse(1) or getJx() is 1 goes through
 * ParseJob; any other result's url is used as it is. The @Before step loads the config and then
 * the jar from the site LibSupport serves, so every test starts from the same sources, parses and
 * vipFlags. resolve blocks until ParseJob calls back, so each assertion compares finished
 * addresses.
 */
package app.task2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppHub;
import app.core.SourceManager;
import callback.ActivityCallback;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.player.ParseJob;
import one.easybox.app.ui.activity.LibSupport;

/** An episode's play address, direct, fetched (type=json) or through the config's parses (blocked flags, jx). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTaskTest {
    /**
     * One view model is passed as the first argument to every PlayerTask this class creates.
     */
    private final SourceViewModel vm = new SourceViewModel();
    private String base;

    @Before
    public void load() throws Exception {
        // The base URL is read first because the config address and every media address below are
        // built on it.
        base = LibSupport.site().url();
        LibSupport.load(base + "/config.json", null);
        // The jar is loaded after the config, keeping the order every test class here uses.
        LibSupport.loadJar();
    }

    private PlayResult play(String key, String flag, String id) {
        // call() returns an Object, hence the cast; "p", "s" and 0 are the same for every task.
        // For a key no loaded source has, call returns null, as the last test checks.
        return (PlayResult) new PlayerTask(vm, key, flag, id, "p", "s", 0).call();
    }

    /** The address the player gets, the way the detail screen decides whether and how to parse. */
    private String resolve(PlayResult result) throws Exception {
        // When either getParse(1) or getJx() is 1 the result must be parsed; otherwise the url
        // value goes straight to the player.
        boolean jx = result.getParse(1) == 1 || result.getJx() == 1;
        if (!jx) return result.getUrl().v();
        List flags = SourceManager.get().vipFlags;
        // useParse needs at least one configured parse, and then either an empty playUrl whose
        // flag is in vipFlags, or jx equal to 1. A null vipFlags counts as an empty list. Example:
        // two parses, an empty playUrl and a flag in vipFlags give true.
        boolean useParse = SourceManager.get().getParseList().size() > 0 && (result.getPlayUrl().isEmpty() && (flags == null ? Collections.emptyList() : flags).contains(result.getFlag()) || result.getJx() == 1);
        // A one-slot array lets the anonymous callback store the answer, because a captured local
        // must be effectively final.
        String[] out = {null};
        ParseJob.create(new ActivityCallback() {
            public void onParseSuccess(Map<String, String> headers, String url, String from) {
                out[0] = url;
            }

            public void onParseError() {
                // The literal "error" stands for any parse failure, so tests can compare it like
                // an address.
                out[0] = "error";
            }
        }).start(result, useParse);
        // ParseJob answers later, so resolve waits until one of the two callbacks has filled the
        // slot.
        LibSupport.waitUntil(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void resolvesDirectFetchedAndParsedAddresses() throws Exception {
        String media = base + "/media/m1/0/0/index.m3u8";
        PlayResult direct = play("json", "高清", media);
        // A parse value of 0 means the direct media address needs no parse and comes back
        // unchanged.
        assertEquals(Integer.valueOf(0), direct.getParse(1));
        assertEquals(media, resolve(direct));
        // The xml source's play address carries type=json, so it is fetched, and the answer names
        // the media for episode 3.
        assertEquals(base + "/media/m1/3/0/index.m3u8", resolve(play("xml", "接口", base + "/play/m1/3/0?type=json")));
        PlayResult page = play("json", "官方", base + "/page/m1/2/0.html");
        // A page address on the json source comes back with parse 1, so resolve sends it through
        // the parses.
        assertEquals(Integer.valueOf(1), page.getParse(0));
        assertEquals(base + "/media/m1/2/0/index.m3u8", resolve(page));
        assertEquals(base + "/media/m1/2/0/index.m3u8", resolve(play("spider", "官方", base + "/page/m1/2/0.html")));
        assertEquals(base + "/media/m1/1/0/video.mp4", resolve(play("t4", "直链", base + "/media/m1/1/0/video.mp4")));
    }

    /** With the custom sniffer of the settings, the web parse's page is asked of it as of a JSON parse. */
    @Test
    public void customSnifferAnswersForTheWebParsePage() throws Exception {
        Hawk.put("sniffing", 1);
        AppHub.getConfigInstance().putValue(base + "/parse?url=", "sniffingUrl");
        SourceManager.get().getParseList().get(1).setActivated(true);
        assertEquals(base + "/media/m1/2/0/index.m3u8", resolve(play("json", "官方", base + "/page/m1/2/0.html")));
    }

    @Test
    public void parseFailsForAnAddressNoParseKnows() throws Exception {
        assertEquals("error", resolve(play("json", "官方", base + "/page/zz/2/0.html")));
        // A key that no loaded source has makes the task return null instead of a result.
        assertEquals(null, play("gone", "官方", base + "/page/m1/2/0.html"));
    }
}
