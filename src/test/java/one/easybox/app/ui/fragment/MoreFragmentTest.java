/*
 * Before each test, starts a SourceSite and a NanoHTTPD. The NanoHTTPD serves a /more sections
 * answer and, at /sub.json, a copy of the site's config with a more list added. openMore caches a
 * Config with the given more setting, opens the main screen on the given subscription url,
 * switches to the More tab and waits for its fragment. In config mode the tab must list the API's
 * section and open its video in DetailActivity. In subscribe mode it must list the subscription's
 * chip section and open a chip's title in FastSearchActivity.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Map;

import app.common.base.bean.Config;
import app.data.dao.AppDbHelper;
import fi.iki.elonen.NanoHTTPD;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.FastSearchActivity;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** The More tab lists sections from the config's API ("config") or from the subscription ("subscribe"); an entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    private static final String SECTIONS = "[{\"name\":\"推荐\",\"type\":\"vodItem\",\"multiItemInfoList\":[{\"name\":\"星海漫游\",\"vodId\":\"m1\",\"sourceKey\":\"json\",\"enabled\":true}]}]";
    private SourceSite site;
    private NanoHTTPD server;

    @Before
    public void setUp() throws Exception {
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
        JsonObject answer = new JsonObject();
        // The answer wraps the sections as a string under data.
        answer.addProperty("data", SECTIONS);
        // the subscription with a "more" list of its own
        JsonObject subscription = JsonParser.parseString(new String(new URL(site.url() + "/config.json?sites=1").openStream().readAllBytes(), "UTF-8")).getAsJsonObject();
        subscription.add("more", JsonParser.parseString("[{\"name\":\"找片\",\"type\":\"chip\",\"multiItemInfoList\":[{\"name\":\"雾城往事\",\"enabled\":true}]}]"));
        // Both paths are served by one server, which tearDown stops.
        server = LibSupport.serve(Map.of("/more", answer.toString(), "/sub.json", subscription.toString()));
        Hawk.put("home_rec", 2);
    }

    @After
    public void tearDown() {
        site.stop();
        server.stop();
    }

    private MoreFragment openMore(String more, String apiUrl) throws Exception {
        // The more setting goes into the cached config, while apiUrl chooses the subscription
        // separately.
        AppDbHelper.insertCache(new Gson().fromJson("{\"more\":" + more + "}", Config.class), "config");
        MainActivity main = LibSupport.openHome(apiUrl);
        main.bottomNavigationView.setSelectedItemId(pro.cysafen.open.R.id.tab_more);
        // The fragment may not be added the moment the tab is selected, so the test polls for its
        // tag.
        LibSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("more") != null);
        return (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("more");
    }

    @Test
    public void configModeListsApiSectionsAndOpensEntries() throws Exception {
        MoreFragment more = openMore("{\"enabled\":true,\"type\":\"config\",\"api\":\"" + LibSupport.url(server, "/more") + "\"}", site.url() + "/config.json?sites=1");
        RecyclerView list = more.binding.mGridView;
        LibSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // A fixed 1080 width and a height of at most 1920 let the list create its row views, which
        // getChildAt needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        RecyclerView vods = list.getChildAt(0).findViewById(pro.cysafen.open.R.id.mGridViewVod);
        // the section's title above its videos, the other kinds' views hidden with their box
        int[] title = new int[2], grid = new int[2];
        list.getChildAt(0).findViewById(pro.cysafen.open.R.id.vod_title).getLocationInWindow(title);
        vods.getLocationInWindow(grid);
        // A smaller y in window coordinates means higher on screen, so the title sits above the
        // videos.
        assertTrue(title[1] < grid[1]);
        // isShown is false when the view or any of its parents is hidden.
        assertFalse(list.getChildAt(0).findViewById(com.p2p.R.id.chip_group).isShown());
        vods.getChildAt(0).performClick();
        Intent next = shadowOf(more.requireActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("id"));
        assertEquals("json", next.getStringExtra("sourceKey"));
    }

    @Test
    public void subscribeModeListsSubscriptionSections() throws Exception {
        // There is no api here: subscribe mode takes its list from the subscription at /sub.json.
        MoreFragment more = openMore("{\"enabled\":true,\"type\":\"subscribe\"}", LibSupport.url(server, "/sub.json"));
        RecyclerView list = more.binding.mGridView;
        LibSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        com.google.android.material.chip.ChipGroup chips = list.getChildAt(0).findViewById(com.p2p.R.id.chip_group);
        // Clicks the chip view inside the group's first child, not the group container.
        chips.getChildAt(0).findViewById(com.p2p.R.id.chip).performClick();
        Intent next = shadowOf(more.requireActivity()).getNextStartedActivity();
        assertEquals(FastSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("雾城往事", next.getStringExtra("title"));
    }
}
