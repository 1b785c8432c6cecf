/*
 * Drives SourceViewModel.search for each loaded source type and collects what it posts on the
 * default EventBus. Only messages of type 6 and 7 are kept, in the order they arrive. The test
 * registers after the config and jar are loaded and unregisters after each test, so one test
 * instance never receives another's events.
 */
package app.task2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import event.EventMessage;
import one.cysafen.app.bean.Vod;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.LibSupport;

/** Searching each source; quick answers go out as event 7, full ones as event 6, a failing source answers empty. */
@RunWith(RobolectricTestRunner.class)
public class SourceViewModelTest {
    /**
     * The assertions read this list straight after search, so they rely on search posting its
     * event before it returns.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.type == 6 || event.type == 7) events.add(event);
    }

    @Before
    public void load() throws Exception {
        LibSupport.load(LibSupport.site().url() + "/config.json", null);
        LibSupport.loadJar();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void searchesEachSourceType() {
        SourceViewModel vm = new SourceViewModel();
        // A search with true comes back as type 7; the json search with false below comes back as
        // type 6.
        for (String key : new String[]{"json", "xml", "spider", "t4"}) vm.search(key, "雾城", true);
        vm.search("json", "星海", false);
        assertEquals(5, events.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(7, events.get(i).type);
            Vod vod = ((Result) events.get(i).data).getList().get(0);
            assertEquals("雾城往事", vod.getVodName());
            // The source list order matches the searched keys (json, xml, spider, t4), so index i
            // pairs each event with its source.
            assertEquals(SourceManager.get().getSourceBeanList().get(i).getKey(), vod.getSiteKey());
        }
        assertEquals(6, events.get(4).type);
        assertEquals("星海漫游", ((Result) events.get(4).data).getList().get(0).getVodName());
    }

    @Test
    public void failingSourceAnswersEmpty() throws Exception {
        // Pointing the json source at a missing path makes its request fail, and search still
        // posts one event whose list is empty.
        SourceManager.get().getSource("json").setApi(LibSupport.site().url() + "/missing");
        new SourceViewModel().search("json", "雾城", true);
        assertEquals(0, ((Result) events.get(0).data).getList().size());
    }
}
