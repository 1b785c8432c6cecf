/*
 * Each test starts from the loaded config and two stored favourites: one under source key gone
 * with time 1, and one under json with time 2. The assertions expect the newer favourite in row 0.
 * Clicking that row opens DetailActivity with its id, source key and title, while the other row
 * opens FastSearchActivity on its name. Long-press removal and clear-all are checked against both
 * the database and the adapter.
 */
package one.easybox.app.ui.activity;

import static one.easybox.app.ui.activity.LibSupport.site;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCollectDao;
import app.data.dao.VodSummary;
import app.data.db.AppDatabase;
import pro.cysafen.open.R;

/** Favourites (list, open, open-by-search when the source is gone, remove one, clear all). */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    @Before
    public void loadSourceAndFavourites() throws Exception {
        LibSupport.loadOk(site().url() + "/config.json", null);
        collect("gone", "x1", "旧片", 1);
        collect("json", "m1", "星海漫游", 2);
    }

    /** Stores a favourite as DetailActivity.toggleCollect does. */
    static void collect(String sourceKey, String vodId, String name, long time) {
        VodSummary v = new VodSummary();
        v.sourceKey = sourceKey;
        v.vodId = vodId;
        v.name = name;
        v.updateTime = time;
        // The row is written straight through the DAO's insert adapter with updateTime as given,
        // so the times 1 and 2 chosen by the tests decide which row comes first.
        VodCollectDao dao = AppDatabase.getInstance().vodCollectDao();
        dao.insertAdapter.insertAndReturnId(v);
    }

    @Test
    public void opensAFavouriteInDetailOrSearchWhenItsSourceIsGone() {
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rv = LibSupport.grid(a);
        // Both favourites are listed, including the one whose source key is not in the config.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("id"));
        assertEquals("json", detail.getStringExtra("sourceKey"));
        assertEquals("星海漫游", detail.getStringExtra("title"));
        // Row 1 is the favourite under key gone. With no such source, the click falls back to a
        // search by its name.
        rv.getChildAt(1).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(FastSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("旧片", search.getStringExtra("title"));
    }

    @Test
    public void removesOneByLongPressAndClearsAll() {
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // The long press opens a menu. Clicking the text 取消收藏 removes only that row, from both the
        // table and the list.
        LibSupport.grid(a).getChildAt(1).performLongClick();
        LibSupport.click(a, "取消收藏");
        assertEquals(1, AppDbHelper.getVodCollects().size());
        assertEquals(1, LibSupport.grid(a).getAdapter().getItemCount());
        // tv_custom asks for confirmation, and the whole table is emptied only after 确定 is
        // clicked.
        a.findViewById(R.id.tv_custom).performClick();
        LibSupport.click(a, "确定");
        assertTrue(AppDbHelper.getVodCollects().isEmpty());
        assertEquals(0, LibSupport.grid(a).getAdapter().getItemCount());
    }
}
