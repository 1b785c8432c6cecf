/*
 * Exercises the per-source home screen and the short-play tab against a SourceSite that each test
 * starts from catalogue.json and stops afterwards. The first test opens AloneHomeActivity for
 * source t4 with home_rec set to 1. It expects a leading recommend tab before that source's
 * categories, a grid of three on the first category, and a click that opens DetailActivity for t4.
 * The second test puts a Config whose theme enables the short-play tab into the cache, along with
 * a hot list for today, and opens the main screen. The short-play tab then takes its source from
 * the theme's JSON and leads with the cached hot list.
 */
package one.easybox.app.ui.alone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common.base.bean.Config;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneHomeFragment;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** One source's own home (screen and short-play tab): its categories as tabs, its grids, its entries. */
@RunWith(RobolectricTestRunner.class)
public class AloneHomeActivityTest {
    /**
     * A private site per test, not LibSupport's shared one, so stopping it in tearDown touches no
     * other test.
     */
    private SourceSite site;

    @Before
    public void setUp() throws Exception {
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /** With home_rec 1 a leading page shows the source's own home list before its categories. */
    @Test
    public void sourceHomeShowsItsCategoriesAndGrids() throws Exception {
        Hawk.put("home_rec", 1);
        // api_url and the loaded address match, so the activity sees the subscription it was
        // loaded with. load's result is not checked here, unlike loadOk.
        Hawk.put("api_url", site.url() + "/config.json?sites=1,4");
        LibSupport.load(site.url() + "/config.json?sites=1,4", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AloneHomeActivity.class).putExtra("sourceKey", "t4");
        AloneHomeActivity activity = Robolectric.buildActivity(AloneHomeActivity.class, intent).setup().get();
        // classList stays null until the source's categories arrive, so it serves as the ready
        // signal.
        LibSupport.waitUntil(() -> activity.classList != null);
        // The leading tab comes from home_rec being 1; the other three are the source's
        // categories.
        assertEquals(List.of("推荐", "电影", "剧集", "动漫"), tabNames(activity.classList));
        LibSupport.waitUntil(() -> !shownNames(activity.pageAdapter.getFragment(0)).isEmpty());
        // Page 0 lists, in first place, the first entry of the leading class's list.
        assertEquals(activity.classList.get(0).getList().get(0).getVodName(), shownNames(activity.pageAdapter.getFragment(0)).get(0));
        // Switching without smooth scrolling creates page 1 immediately, which then loads its grid
        // in the background.
        activity.mViewPager.setCurrentItem(1, false);
        LibSupport.waitUntil(() -> activity.pageAdapter.getFragment(1) instanceof AloneGridFragment
                && gridSize((AloneGridFragment) activity.pageAdapter.getFragment(1)) == 3);
        AloneGridFragment grid = (AloneGridFragment) activity.pageAdapter.getFragment(1);
        // Calls the static click handler for position 0 with a null view, which is enough to start
        // the detail screen.
        AloneGridFragment.handleItemClick(grid, gridAdapter(grid), null, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t4", next.getStringExtra("sourceKey"));
    }

    /** The short-play tab shows the theme's source (one missing from the subscription is taken from the theme's own source JSON), led by the cached hot list. */
    @Test
    public void shortPlayTabUsesThemeSource() throws Exception {
        // Source JSON for the key own, which the sites=1 subscription does not contain.
        String own = "{\"key\":\"own\",\"name\":\"短剧\",\"type\":1,\"api\":\"" + site.url() + "/api.php/provide/vod/\"}";
        // The theme is read from the cached Config stored under the key config.
        AppDbHelper.insertCache(new Gson().fromJson("{\"theme\":{\"tabShortPlayEnabled\":true,\"tabShortPlaySourceKey\":\"own\",\"tabShortPlaySourceJson\":" + own + "}}", Config.class), "config");
        Calendar now = Calendar.getInstance();
        // home_hot_day is today as year, month and day with no zero padding; Calendar.MONTH starts
        // at 0, hence the +1. A matching day makes the cached home_hot list count as current.
        Hawk.put("home_hot_day", String.format("%d%d%d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        Hawk.put("home_hot", "{\"data\":[{\"title\":\"热片一号\",\"rate\":\"8.0\",\"cover\":\"" + site.url() + "/img/m1.png\"}]}");
        MainActivity main = LibSupport.openHome(site.url() + "/config.json?sites=1");
        // Item 2, the short-play tab, is visible only because the cached theme enables it.
        assertTrue(main.bottomNavigationView.getMenu().getItem(2).isVisible());
        main.bottomNavigationView.setSelectedItemId(pro.cysafen.open.R.id.tab_short_play);
        // The fragment is added only once the tab is selected, and its classList is filled later,
        // so both must be present.
        LibSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("short_play") != null
                && ((AloneHomeFragment) main.getSupportFragmentManager().findFragmentByTag("short_play")).classList != null);
        AloneHomeFragment shortPlay = (AloneHomeFragment) main.getSupportFragmentManager().findFragmentByTag("short_play");
        // own is now resolvable through SourceManager, with the name taken from the theme's JSON.
        assertEquals("短剧", SourceManager.get().getSource("own").getName());
        // The first tab is the hot list, followed by the source's categories.
        assertEquals(List.of("豆瓣热播", "电影", "剧集", "动漫"), tabNames(shortPlay.classList));
        // Exactly the single cached title is shown, so page 0 comes from the cache and not from a
        // fetch.
        LibSupport.waitUntil(() -> shownNames(shortPlay.pageAdapter.getFragment(0)).equals(List.of("热片一号")));
    }

    private static List<String> tabNames(List<one.easybox.app.bean.Class> classes) {
        List<String> names = new ArrayList<>();
        for (one.easybox.app.bean.Class c : classes) names.add(c.getTypeName());
        return names;
    }

    /** The names a recommend page lists. */
    private static List<String> shownNames(androidx.fragment.app.Fragment page) {
        List<String> names = new ArrayList<>();
        // An empty list comes back while the page or its view does not exist yet, so waitUntil can
        // keep polling.
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(pro.cysafen.open.R.id.tvHotList);
        // The adapter's raw data is cast to Vod one item at a time; any other item type would
        // throw here.
        if (list != null && list.getAdapter() != null) for (Object vod : ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData()) names.add(((Vod) vod).getVodName());
        return names;
    }

    private static com.chad.library.adapter.base.BaseQuickAdapter gridAdapter(AloneGridFragment grid) {
        return (com.chad.library.adapter.base.BaseQuickAdapter) grid.binding.mGridView.getAdapter();
    }

    private static int gridSize(AloneGridFragment grid) {
        // Returns -1 until the binding and adapter exist, so a wait for a size of 3 keeps polling
        // instead of failing.
        return grid.binding == null || grid.binding.mGridView.getAdapter() == null ? -1 : gridAdapter(grid).getData().size();
    }
}
