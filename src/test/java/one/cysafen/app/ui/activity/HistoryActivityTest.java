/*
 * Saves watch records with AppDbHelper.saveVodRecord and checks HistoryActivity against them once
 * the config has loaded. A record whose source key is not in the config is stored but not listed.
 * The listed record shows its note and opens DetailActivity with its id, source key and title. The
 * second test sets history_num to 0, saves 23 records and finds 20 kept. It then deletes one
 * through the long-press menu and clears the rest through the custom button and its confirm
 * dialog.
 */
package one.cysafen.app.ui.activity;

import static one.easybox.app.ui.activity.LibSupport.site;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.LibSupport;
import pro.cysafen.open.R;

/** Watch history (list, open, delete, clear; trimmed to the chosen limit; records of unloaded sources hidden). */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Before
    public void loadSource() throws Exception {
        // Records are matched against the loaded sources, so the config must load before any
        // screen is built.
        LibSupport.loadOk(site().url() + "/config.json", null);
    }

    /**
     * Only id, name and playNote are set; every other field keeps its VodInfo default.
     */
    private static void watch(String sourceKey, String id, String name, String playNote) {
        VodInfo v = new VodInfo();
        v.id = id;
        v.name = name;
        v.playNote = playNote;
        AppDbHelper.saveVodRecord(sourceKey, v);
    }

    @Test
    public void listsWatchedVideosAndOpensOne() {
        // The key gone is not in the config, so this record stays out of the list and the count is
        // 1.
        watch("gone", "x1", "旧片", "第1集");
        watch("json", "m1", "星海漫游", "正片");
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView rv = LibSupport.grid(a);
        assertEquals(1, rv.getAdapter().getItemCount());
        // The note shown is a fixed prefix followed by playNote.
        assertEquals("上次看到正片", ((TextView) rv.getChildAt(0).findViewById(R.id.tvNote)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("id"));
        assertEquals("json", detail.getStringExtra("sourceKey"));
        assertEquals("星海漫游", detail.getStringExtra("title"));
    }

    @Test
    public void deletesOneClearsAllAndKeepsOnlyTheLimit() {
        Hawk.put("history_num", 0);
        for (int i = 0; i < 23; i++) watch("json", "v" + i, "片" + i, "");
        // The limit is applied as records are saved: 23 saved, 20 kept.
        assertEquals(20, AppDbHelper.getVodRecords().size());
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The long press opens the item menu, and LibSupport.click presses its entry by its text.
        LibSupport.grid(a).getChildAt(0).performLongClick();
        LibSupport.click(a, "删除记录");
        assertEquals(19, AppDbHelper.getVodRecords().size());
        assertEquals(19, LibSupport.grid(a).getAdapter().getItemCount());
        a.findViewById(R.id.tv_custom).performClick();
        LibSupport.click(a, "确定");
        assertTrue(AppDbHelper.getVodRecords().isEmpty());
        assertEquals(0, LibSupport.grid(a).getAdapter().getItemCount());
    }
}
