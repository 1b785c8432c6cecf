/*
 * Before each test, starts a SourceSite and opens the home from a config url, then checks the tabs
 * HomeFragmentNewV2 builds. onHomeResult is called directly with a fixed three-category result.
 * This shows how home_rec picks the leading tab and how the home source's category list filters
 * and orders the rest. Other tests cover a long-press reload with no subscription url and a
 * hot-list leading tab fed from a cached answer. home_rec is a Hawk value, so each test sets it
 * before calling onHomeResult.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.List;

import app.core.SourceManager;
import one.cysafen.app.bean.Vod;
import one.easybox.app.bean.Result;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** The home tab loads the subscription from its URL and shows the home source's categories as tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentNewV2Test {
    private SourceSite site;
    private HomeFragmentNewV2 home;

    @Before
    public void setUp() throws Exception {
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
        // Set before opening, since the first tab build happens inside openHome.
        Hawk.put("home_rec", 2);
        home = LibSupport.openHome(site.url() + "/config.json?sites=1,4").mHomeFragment;
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void homeShowsSourceCategoriesAsTabs() {
        // The home source is the one with key json from the loaded config.
        assertEquals("json", SourceManager.get().getHomeSourceBean().getKey());
        assertEquals(Arrays.asList("观看历史", "电影", "剧集", "动漫"), home.tabNameList);
        // Slot 0 holds the leading tab, and each later slot holds one GridFragment per category.
        assertSame(RecommendFragment.class, home.classList.get(0).getFragmentClass());
        assertSame(GridFragment.class, home.classList.get(1).getFragmentClass());
        assertEquals(4, home.pageAdapter.getItemCount());
    }

    /** home_rec picks the leading tab (4: none; 1: the source's own list, dropped when it has none); the source's categories pick and order the rest. */
    @Test
    public void leadingTabAndSourceCategories() {
        Hawk.put("home_rec", 3);
        home.onHomeResult(homeResult());
        assertEquals(Arrays.asList("我的收藏", "电影", "剧集", "动漫"), home.tabNameList);
        Hawk.put("home_rec", 4);
        home.onHomeResult(homeResult());
        assertEquals(Arrays.asList("电影", "剧集", "动漫"), home.tabNameList);
        Hawk.put("home_rec", 1);
        home.onHomeResult(homeResult());
        assertEquals(Arrays.asList("电影", "剧集", "动漫"), home.tabNameList);
        // Categories choose and order tabs by name; " 电影" with a leading space still matches 电影.
        SourceManager.get().getHomeSourceBean().setCategories(new ArrayList<>(List.of("动漫", " 电影")));
        home.onHomeResult(homeResult());
        assertEquals(Arrays.asList("动漫", "电影"), home.tabNameList);
    }

    /** Long-pressing the logo reloads everything; with no subscription URL the empty page shows and no tabs are built. */
    @Test
    public void reloadWithoutSubscriptionShowsEmptyPage() throws Exception {
        // An empty url counts as having no subscription.
        Hawk.put("api_url", "");
        // Cleared so that a null afterwards proves the reload built no tabs.
        home.tabNameList = null;
        home.onRefreshLongClick(null);
        // tv_scan belongs to the empty page, so its appearance marks the end of the reload.
        LibSupport.waitUntil(() -> home.getView().findViewById(pro.cysafen.open.R.id.tv_scan) != null);
        assertTrue(home.tabNameList == null);
    }

    /** Any other home_rec leads with the hot list, read from today's cached answer (no request). */
    @Test
    public void hotListTabShowsTodaysCachedList() throws Exception {
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. Fields are not zero-padded, so month 3, day 5
        // gives the year followed by 35. The key must equal the app's own, or the cached list is
        // not used.
        Hawk.put("home_hot_day", String.format("%d%d%d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        // %1$s puts the one site url into all three cover addresses.
        Hawk.put("home_hot", String.format("{\"data\":[{\"title\":\"Robot Kid\",\"rate\":\"9.0\",\"cover\":\"%1$s/img/a1.png\"},"
                + "{\"title\":\"星海漫游\",\"rate\":\"8.6\",\"cover\":\"%1$s/img/m1.png\"},{\"title\":\"山海小镇\",\"rate\":\"8.1\",\"cover\":\"%1$s/img/s1.png\"}]}", site.url()));
        // 0 is none of the values 1, 3 or 4 tried above, so the hot list leads.
        Hawk.put("home_rec", 0);
        home.onHomeResult(homeResult());
        assertEquals("豆瓣热播", home.tabNameList.get(0));
        LibSupport.waitUntil(() -> home.pageAdapter.getFragment(0) instanceof RecommendFragment
                && ((RecyclerView) home.pageAdapter.getFragment(0).getView().findViewById(pro.cysafen.open.R.id.tvHotList)).getAdapter().getItemCount() == 3);
        BaseQuickAdapter hot = (BaseQuickAdapter) ((RecyclerView) home.pageAdapter.getFragment(0).getView().findViewById(pro.cysafen.open.R.id.tvHotList)).getAdapter();
        assertEquals("Robot Kid", ((Vod) hot.getItem(0)).getVodName());
        // When shown as remarks, the rate gains a space and the suffix 分.
        assertEquals("9.0 分", ((Vod) hot.getItem(0)).getVodRemarks());
    }

    private static Result homeResult() {
        return Result.fromJson("{\"class\":[{\"type_id\":\"1\",\"type_name\":\"电影\"},{\"type_id\":\"2\",\"type_name\":\"剧集\"},{\"type_id\":\"3\",\"type_name\":\"动漫\"}]}");
    }
}
