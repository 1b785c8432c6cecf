/*
 * Robolectric tests of SourceManager against the site from LibSupport.site(): loading config.json,
 * following store and url documents, falling back to a cache file, and keeping the chosen home
 * site across reloads. LibSupport.load returns "ok" on success and a string starting with "error"
 * on failure. keys() gives the loaded source keys in order, and each test compares them.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.base.bean.SourceBean;
import app.task2.SourceViewModel;
import one.easybox.app.base.App;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.LibSupport;

/** A subscription from the stand-in site, its sites, spider jar and home content; urls/storeHouse documents; the cache file. */
@RunWith(RobolectricTestRunner.class)
public class SourceManagerTest {
    /**
     * The keys keep SourceManager's order, so the assertions check both content and order.
     */
    static List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (SourceBean bean : SourceManager.get().getSourceBeanList()) keys.add(bean.getKey());
        return keys;
    }

    @Test
    public void loadsSubscriptionAndHomeContent() throws Exception {
        String base = LibSupport.site().url();
        File cache = new File(App.instance.getFilesDir(), "cfg");
        // The second argument names a cache file, which must exist after a successful load.
        assertEquals("ok", LibSupport.load(base + "/config.json", cache));
        SourceManager m = SourceManager.get();
        assertEquals(List.of("json", "xml", "spider", "t4"), keys());
        assertEquals("json", m.getHomeSourceBean().getKey());
        m.getHomeSourceBean().setChangeable(false).saveChangeable(); // a source's two switches are kept apart
        assertTrue(m.getHomeSourceBean().isSearchSwitch());
        // The counts come from the served config: two parse entries, one VIP flag, two live
        // entries, and a jar address equal to base plus /spider.jar.
        assertEquals(2, m.getParseList().size());
        assertEquals(List.of("官方"), m.vipFlags);
        assertEquals(2, m.liveList.size());
        assertEquals(base + "/spider.jar", m.jarUrl);
        assertTrue(cache.isFile());

        SourceViewModel vm = new SourceViewModel();
        // The CMS JSON source needs nothing more, but the spider source is only asked after
        // loadJar succeeds.
        Result cms = vm.homeContent("json");
        assertEquals(3, cms.getTypes().size());
        assertEquals("星海漫游", cms.getList().get(0).getVodName());

        assertTrue(LibSupport.loadJar());
        Result spider = vm.homeContent("spider");
        assertEquals("电影", spider.getTypes().get(0).getTypeName());
        // Each listed video must carry the key of the site it came from.
        assertEquals("spider", spider.getList().get(0).getSiteKey());
    }

    @Test
    public void followsStoreHouseAndUrlsToTheFirstLine() throws Exception {
        // store.json leads through storeHouse and urls documents to the first line's config,
        // giving the same four sources. Null means no cache file.
        assertEquals("ok", LibSupport.load(LibSupport.site().url() + "/store.json", null));
        assertEquals(List.of("json", "xml", "spider", "t4"), keys());
    }

    @Test
    public void fallsBackToTheCacheFileWhenTheAddressFails() throws Exception {
        File cache = new File(App.instance.getFilesDir(), "cfg2");
        // The config requested with sites=0 is what cfg2 then holds; the later List.of("xml")
        // shows it has only the xml source.
        assertEquals("ok", LibSupport.load(LibSupport.site().url() + "/config.json?sites=0", cache));
        String dead = LibSupport.site().url() + "/missing.json";
        // The dead address still gives "ok" because the cache file written by the first load is
        // used instead.
        assertEquals("ok", LibSupport.load(dead, cache));
        assertEquals(List.of("xml"), keys());
        // With no cache file to fall back on, the failure surfaces as an error string.
        assertTrue(LibSupport.load(dead, new File(App.instance.getFilesDir(), "none")).startsWith("error"));
    }

    @Test
    public void remembersTheChosenHomeSite() throws Exception {
        String url = LibSupport.site().url() + "/config.json";
        LibSupport.load(url, null);
        SourceManager.get().setHomeSourceBean(SourceManager.get().getSource("xml"));
        // Choosing a home source stores its key under home_api in Hawk. The reload then keeps xml
        // rather than json.
        assertEquals("xml", Hawk.get("home_api"));
        LibSupport.load(url, null);
        assertEquals("xml", SourceManager.get().getHomeSourceBean().getKey());
    }
}
