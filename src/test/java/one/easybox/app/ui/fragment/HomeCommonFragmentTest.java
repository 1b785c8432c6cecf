/*
 * Caches a Config with three tabs. The first is an enabled, selected vod tab whose api is a local
 * NanoHTTPD /tab answer. The second is a vod tab that is not enabled. The third is an enabled web
 * tab on the catalogue page. The vod tab must show the sections in SECTIONS. The web tab must load
 * its page and expose a WebJsHelper named android, whose openItem starts DetailActivity. A second
 * test caches a different config and checks that a tab placed past the home's tabs ends up last.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import app.common.base.bean.Config;
import app.data.dao.AppDbHelper;
import fi.iki.elonen.NanoHTTPD;
import js.WebJsHelper;
import one.easybox.app.ui.activity.DetailActivity;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** The config's custom tabs join the home tabs; a "vod" tab lists the sections its API sends, a "web" tab shows its page with the app bridge. */
@RunWith(RobolectricTestRunner.class)
public class HomeCommonFragmentTest {
    /**
     * Two sections of different types, each with one entry, so the vod tab's list should show two
     * rows.
     */
    private static final String SECTIONS = "[{\"name\":\"推荐\",\"type\":\"vodItem\",\"multiItemInfoList\":[{\"name\":\"星海漫游\",\"vodId\":\"m1\",\"sourceKey\":\"json\",\"enabled\":true}]},"
            + "{\"name\":\"分类\",\"type\":\"chip\",\"multiItemInfoList\":[{\"name\":\"雾城往事\",\"enabled\":true}]}]";
    private SourceSite site;
    private NanoHTTPD tabs;

    @Before
    public void setUp() throws Exception {
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
        JsonObject answer = new JsonObject();
        // The sections go in as a JSON string under data, not as a nested array.
        answer.addProperty("data", SECTIONS);
        tabs = LibSupport.serve(Map.of("/tab", answer.toString()));
        Config config = new Gson().fromJson("{\"tabs\":[{\"name\":\"精选\",\"type\":\"vod\",\"api\":\"" + LibSupport.url(tabs, "/tab") + "\",\"enabled\":true,\"selected\":true},"
                + "{\"name\":\"关闭\",\"type\":\"vod\",\"api\":\"x\"},{\"name\":\"网页\",\"type\":\"web\",\"api\":\"" + site.url() + "/catalogue.json\",\"enabled\":true}]}", Config.class);
        // The home reads its custom tabs from this cached config.
        AppDbHelper.insertCache(config, "config");
        // home_rec 2 gives the 观看历史 leading tab that the expected lists begin with.
        Hawk.put("home_rec", 2);
    }

    @After
    public void tearDown() {
        site.stop();
        tabs.stop();
    }

    @Test
    public void customTabsShowTheirContent() throws Exception {
        HomeFragmentNewV2 home = LibSupport.openHome(site.url() + "/config.json?sites=1").mHomeFragment;
        // enabled tabs take their config places (disabled ones counted) behind the leading tab; a selected one opens first
        assertEquals(Arrays.asList("观看历史", "精选", "电影", "网页", "剧集", "动漫"), home.tabNameList);
        assertEquals(1, home.mViewPager.getCurrentItem());
        // The page fragment is created lazily and its list fills after the /tab fetch, so both are
        // waited for.
        LibSupport.waitUntil(() -> home.pageAdapter.getFragment(1) instanceof HomeCommonFragment
                && ((HomeCommonFragment) home.pageAdapter.getFragment(1)).binding.mGridView.getAdapter().getItemCount() == 2);

        home.mViewPager.setCurrentItem(3, false);
        LibSupport.waitUntil(() -> home.pageAdapter.getFragment(3) instanceof HomeTabWebFragment
                && ((HomeTabWebFragment) home.pageAdapter.getFragment(3)).mAgentWeb != null);
        WebView web = ((HomeTabWebFragment) home.pageAdapter.getFragment(3)).mAgentWeb.getWebCreator().getWebView();
        assertEquals(site.url() + "/catalogue.json", shadowOf(web).getLastLoadedUrl());
        // The page's JavaScript reaches the app through the interface registered under the name
        // android.
        WebJsHelper bridge = (WebJsHelper) shadowOf(web).getJavascriptInterface("android");
        bridge.openItem("{\"vodId\":\"m1\",\"sourceKey\":\"json\",\"name\":\"星海漫游\"}");
        // Polling uses peek, which leaves the intent in place for the get on the next line.
        LibSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("m1".equals(next.getStringExtra("id")));
    }

    /** An enabled tab placed past the home's own tabs is added last instead of breaking the home. */
    @Test
    public void tabPlacedPastTheEndIsAddedLast() throws Exception {
        // 精选 is the fifth config entry; the four before it only count as places, which puts its
        // place beyond the home's own tabs.
        AppDbHelper.insertCache(new Gson().fromJson("{\"tabs\":[{\"name\":\"a\"},{\"name\":\"b\"},{\"name\":\"c\"},{\"name\":\"d\"},"
                + "{\"name\":\"精选\",\"type\":\"vod\",\"api\":\"" + LibSupport.url(tabs, "/tab") + "\",\"enabled\":true}]}", Config.class), "config");
        HomeFragmentNewV2 home = LibSupport.openHome(site.url() + "/config.json?sites=1").mHomeFragment;
        assertEquals(Arrays.asList("观看历史", "电影", "剧集", "动漫", "精选"), home.tabNameList);
    }
}
