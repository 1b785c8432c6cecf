/*
 * Robolectric tests of CategoryTask across the four sources of the test config. Pages 1 and 2 of
 * category 1 must give the same titles for every source, with each video tagged by its source key.
 * A chosen area filter must be sent along. The config and spider jar are loaded before each test,
 * and names() runs a task directly through call(); one case instead goes through vm.execute and
 * waits for the posted result.
 */
package app.task2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import one.cysafen.app.bean.Vod;
import one.easybox.app.bean.Class;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.LibSupport;

/** A category page of each source type (CMS JSON, CMS XML, spider, type 4), paging and filters. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTaskTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh view model.
     */
    private final SourceViewModel vm = new SourceViewModel();

    @Before
    public void load() throws Exception {
        LibSupport.load(LibSupport.site().url() + "/config.json", null);
        LibSupport.loadJar();
    }

    private List<String> names(String key, Class category, int page) {
        // call() runs the task on the test thread and returns the page directly.
        Result result = (Result) new CategoryTask(vm, SourceManager.get().getSource(key), category, page).call();
        List<String> names = new ArrayList<>();
        for (Vod vod : result.getList()) {
            // Every video must carry the key of the source that listed it.
            assertEquals(key, vod.getSiteKey());
            names.add(vod.getVodName());
        }
        return names;
    }

    @Test
    public void listsAPageOfEachSourceType() throws Exception {
        for (String key : new String[]{"json", "xml", "spider", "t4"}) {
            // The key is the assertion message, so a failure names the source. Page 2 holds only
            // the third title.
            assertEquals(key, List.of("星海漫游", "雾城往事"), names(key, new Class("1", "电影"), 1));
            assertEquals(key, List.of("北方的河"), names(key, new Class("1", "电影"), 2));
        }
        Result[] posted = {null};
        vm.result.observeForever(r -> posted[0] = r);
        // execute posts to vm.result instead of returning, so the observer and waitUntil pick up
        // the category 2 page.
        vm.execute(vm.result, new CategoryTask(vm, SourceManager.get().getSource("json"), new Class("2", "剧集"), 1));
        LibSupport.waitUntil(() -> posted[0] != null);
        assertEquals("山海小镇", posted[0].getList().get(0).getVodName());
    }

    @Test
    public void sendsTheChosenFilters() {
        for (String key : new String[]{"json", "t4", "spider"}) {
            Class category = new Class("1", "电影");
            // Filters travel in the category's extend map; area 香港 must narrow page 1 to one title
            // for json, t4 and spider.
            category.getExtend().put("area", "香港");
            assertEquals(key, List.of("雾城往事"), names(key, category, 1));
        }
    }
}
