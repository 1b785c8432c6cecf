/*
 * Loads a config with two sites and searches 星海 across them, expecting one result from the json
 * site and one from the xml site. It then checks the source filter and that the search is stored
 * in history and removed by a long press on the word. It also checks how the hot list stored under
 * home_hot is shown. Last, it starts a second search, waits until its answers are computed but not
 * delivered, then starts a search from the hot list. Only the newer search's results may end up in
 * the adapter.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import one.cysafen.app.bean.Vod;
import one.easybox.app.base.App;
import pro.cysafen.open.R;

/** A title searched across the stand-in site's sources; per-source filter, search history rules, hot list and title words. */
@RunWith(RobolectricTestRunner.class)
public class FastSearchActivityTest {
    @Test
    public void searchesEverySourceAndFilters() throws Exception {
        LibSupport.loadOk(LibSupport.site().url() + "/config.json?sites=1,0", new File(App.instance.getFilesDir(), "cfg"));
        // With nothing stored under home_hot, the hot box stays hidden.
        assertEquals(View.GONE, Robolectric.buildActivity(FastSearchActivity.class).setup().get().findViewById(R.id.hotBox).getVisibility());
        Hawk.put("home_hot", "{\"data\":[{\"title\":\"雾城往事\",\"rate\":\"7.2\",\"cover\":\"\"}]}");
        Intent intent = new Intent(App.instance, FastSearchActivity.class).putExtra("title", "星海");
        FastSearchActivity activity = Robolectric.buildActivity(FastSearchActivity.class, intent).setup().get();
        LibSupport.waitUntil(() -> activity.searchAdapter.getData().size() == 2);
        List<String> sites = new ArrayList<>();
        for (Vod vod : activity.searchAdapter.getData()) {
            assertEquals("星海漫游", vod.getVodName());
            sites.add(vod.getSiteKey());
        }
        assertTrue(sites.contains("json") && sites.contains("xml"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hotBox).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mGridViewHot).getVisibility()); // the hot list gives way to the results
        assertEquals(List.of("星海"), activity.pinyinAdapter.getData());

        FastSearchActivity.onMoreClick(activity, null);
        // There are three source entries for two sites. The assertions tie entry 2 to the site of
        // the second result, and choosing it leaves one result.
        assertEquals(3, activity.sourceAdapter.getData().size());
        activity.sourceAdapter.getOnItemClickListener().onItemClick(activity.sourceAdapter, null, 2);
        assertEquals(1, activity.searchAdapter.getData().size());
        assertEquals(sites.get(1), activity.searchAdapter.getData().get(0).getSiteKey());
        RecyclerView sources = activity.findViewById(R.id.mGridViewSource);
        // measure(0, 0) passes UNSPECIFIED specs. Measuring and laying out creates the child views
        // whose text colours are compared below.
        sources.measure(0, 0);
        sources.layout(0, 0, 1000, 200);
        assertNotEquals(((TextView) sources.getChildAt(0)).getCurrentTextColor(), ((TextView) sources.getChildAt(2)).getCurrentTextColor()); // the chosen source stands out

        assertEquals("星海", Hawk.get("search_history", new ArrayList<String>()).get(0));
        FastSearchActivity.onWordLongClick(activity, "星海", null, null);
        assertTrue(Hawk.get("search_history", new ArrayList<String>()).isEmpty());

        RecyclerView hot = activity.findViewById(R.id.mGridViewHot);
        // The hot list is measured and laid out so that child 0 exists to be clicked later.
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 200);
        FastSearchActivity.searchKeyword(activity, "星海"); // its answers are still undelivered when the next search starts
        // Reflection reads the executor so the loop below can wait until both of the earlier
        // search's tasks, one per site, have completed.
        Field pool = FastSearchActivity.class.getDeclaredField("searchExecutor");
        pool.setAccessible(true);
        ThreadPoolExecutor earlier = (ThreadPoolExecutor) pool.get(activity);
        while (earlier.getCompletedTaskCount() < 2) Thread.sleep(20);
        hot.getChildAt(0).performClick();
        // Both results must be 雾城往事. The earlier search's late 星海 answers must not be added to the
        // new search's list.
        LibSupport.waitUntil(() -> activity.searchAdapter.getData().size() == 2 && "雾城往事".equals(activity.searchAdapter.getData().get(0).getVodName()));
        assertEquals("雾城往事", activity.searchAdapter.getData().get(1).getVodName());
    }
}
