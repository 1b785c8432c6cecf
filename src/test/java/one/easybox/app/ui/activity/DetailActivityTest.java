/*
 * Loads the config from the URL with sites=1 into the cfg file, with auto_ad turned off. It then
 * opens DetailActivity for video s1 of source json and waits until the detail and its episode list
 * have arrived. The tests check the default flag and episode, and how picking an episode updates
 * the saved record. They also check how a saved record chooses flag, episode and order, that
 * reversing keeps the current episode, and that the favourite toggles on and off.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.db.AppDatabase;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.base.App;

/** A video's detail from the stand-in site, its flags and episodes, the saved record; order, resume and favourite rules. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Before
    public void setUp() throws Exception {
        Hawk.put("auto_ad", false);
        LibSupport.loadOk(LibSupport.site().url() + "/config.json?sites=1", new File(App.instance.getFilesDir(), "cfg"));
    }

    /**
     * Loading is asynchronous. open returns only once vodInfo is set and the episode adapter holds
     * at least one item, so callers can read both without waiting.
     */
    static DetailActivity open(String id, String key) throws Exception {
        Intent intent = new Intent(App.instance, DetailActivity.class).putExtra("id", id).putExtra("sourceKey", key);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        LibSupport.waitUntil(() -> activity.vodInfo != null && activity.seriesHorizontalAdapter.getData().size() > 0);
        return activity;
    }

    @Test
    public void opensDetailAndPicksEpisode() throws Exception {
        DetailActivity activity = open("s1", "json");
        assertEquals("山海小镇", activity.vodInfo.name);
        assertEquals("高清", activity.vodInfo.seriesFlags.get(0).name);
        assertEquals("接口", activity.vodInfo.seriesFlags.get(1).name);
        assertEquals("高清", activity.vodInfo.playFlag);
        assertEquals(3, activity.seriesHorizontalAdapter.getData().size());
        // Opening alone already stores a record, at episode 0 of the first flag.
        assertEquals(0, AppDbHelper.getVodInfo("json", "s1").playIndex);

        // Clicking position 2 through DetailCallback is expected to make index 2 current, both in
        // memory and in the stored record.
        new DetailCallback(activity, 1).onItemClick(activity.seriesHorizontalAdapter, new View(activity), 2);
        assertEquals(2, activity.vodInfo.playIndex);
        assertEquals(2, AppDbHelper.getVodInfo("json", "s1").playIndex);
        assertFalse("the old episode stays highlighted", activity.seriesHorizontalAdapter.getData().get(0).selected);
    }

    /** The saved record chooses flag, episode and order; an unknown saved flag falls back to the first. */
    @Test
    public void resumesFromSavedRecord() throws Exception {
        VodInfo saved = new VodInfo();
        saved.id = "s1";
        saved.name = "山海小镇";
        saved.playFlag = "接口";
        saved.playIndex = 1;
        AppDbHelper.saveVodRecord("json", saved);
        DetailActivity activity = open("s1", "json");
        assertEquals("接口", activity.vodInfo.playFlag);
        assertEquals(1, activity.vodInfo.playIndex);
        // The first activity is finished before the record is rewritten and a second activity is
        // opened.
        activity.finish();

        saved.playFlag = "gone";
        saved.playIndex = 0;
        saved.reverseSort = true;
        AppDbHelper.saveVodRecord("json", saved);
        activity = open("s1", "json");
        // The saved flag gone matches no flag, so the first flag 高清 is used. reverseSort puts the
        // last of its three episodes, 第3集, at position 0.
        assertEquals("高清", activity.vodInfo.playFlag);
        assertEquals("第3集", activity.seriesHorizontalAdapter.getData().get(0).name);
    }

    /** Reversing keeps the same episode current; the favourite toggles in and out of the table. */
    @Test
    public void reverseOrderAndCollectToggle() throws Exception {
        DetailActivity activity = open("s1", "json");
        // With three episodes, current index 0 becomes 3 - 1 - 0 = 2 after reversing, so the same
        // episode 第1集 stays current at its new position. A fresh open starts at index 0, as the
        // first test checks.
        activity.toggleReverseSort(null);
        assertTrue(activity.vodInfo.reverseSort);
        assertEquals(2, activity.vodInfo.playIndex);
        assertEquals("第1集", activity.seriesHorizontalAdapter.getData().get(2).name);

        // The first toggle inserts the row for json/s1, and the second deletes it.
        activity.toggleCollect(null);
        assertNotNull(AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId("json", "s1"));
        activity.toggleCollect(null);
        assertNull(AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId("json", "s1"));
    }
}
