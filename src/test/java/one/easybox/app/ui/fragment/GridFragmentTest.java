/*
 * Before each test, starts a SourceSite from catalogue.json and loads its config. Each test then
 * opens the home source's first category in a FolderActivity and checks the GridFragment it hosts.
 * openMovies wraps that category, with the filters from the home answer, in a one-type Result. The
 * tests cover paging to three entries and a filter pick that reloads the grid, while picking the
 * same value again does nothing. They also cover where openVod sends each kind of entry. names
 * reads titles straight from the grid adapter so that waits can compare whole lists.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.common.base.view.MyWaveRefreshLayout;
import app.core.SourceManager;
import app.task2.SourceViewModel;
import one.cysafen.app.bean.Value;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.activity.DrpyActionActivity;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.activity.FolderActivity;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** A category of the home source as a paged grid with filters; its entries open the right screen. */
@RunWith(RobolectricTestRunner.class)
public class GridFragmentTest {
    private SourceSite site;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, and tearDown stops it so that state does not carry over.
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
        // The loaded config has to offer both the json and xml sources opened below.
        LibSupport.loadOk(site.url() + "/config.json?sites=1,0", null);
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /** The home source's first category, with the filters its home answer gives, in a folder screen of the source key. */
    private GridFragment openMovies(String key) throws Exception {
        // The category and its filters always come from the json source's home answer; only the
        // folder's source key varies between tests.
        Result home = new SourceViewModel().homeContent("json");
        one.easybox.app.bean.Class movies = home.getTypes().get(0);
        // The home answer keys filters by type id, so the category must be handed its own entry
        // before the grid reads them.
        movies.setFilters(home.getFilters().get(movies.getTypeId()));
        Result folder = new Result();
        folder.getTypes().add(movies);
        // FolderActivity reads the source key and the category Result from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderActivity.class).putExtra("key", key).putExtra("result", folder);
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class, intent).setup().get();
        // Tag "0" finds the fragment built for the Result's first and only type.
        return (GridFragment) activity.getSupportFragmentManager().findFragmentByTag("0");
    }

    private static List<String> names(GridFragment grid) {
        List<String> names = new ArrayList<>();
        for (Vod vod : grid.gridAdapter.getData()) names.add(vod.getVodName());
        return names;
    }

    @Test
    public void gridPagesThroughCategory() throws Exception {
        GridFragment grid = openMovies("xml");
        assertEquals("xml", grid.getSource().getKey());
        LibSupport.waitUntil(() -> grid.gridAdapter.getData().size() >= 2);
        // The second wait needs all three entries and the load-more state finished, so the list is
        // complete before the order check.
        LibSupport.waitUntil(() -> grid.gridAdapter.getData().size() == 3 && !grid.gridAdapter.isLoading());
        // Titles appear in the order their pages arrived.
        assertEquals(List.of("星海漫游", "雾城往事", "北方的河"), names(grid));
        // not refreshing: the pull-to-refresh header draws nothing over the first row
        assertEquals(0f, ((MyWaveRefreshLayout) grid.binding.mSwipeRefreshLayout.getRefreshHeader()).headerImage.getScaleX(), 0f);
        // the remarks over a poster are light with a dark shadow, readable over any cover
        TextView note = grid.mGridView.getChildAt(0).findViewById(pro.cysafen.open.R.id.tvNote);
        assertEquals(Color.WHITE, note.getCurrentTextColor());
    }

    /** Picking a filter value reloads the category from page 1 with it; picking the selected value again changes nothing. */
    @Test
    public void filterPickReloadsCategory() throws Exception {
        GridFragment grid = openMovies("json");
        LibSupport.waitUntil(() -> grid.gridAdapter.getData().size() == 3 && !grid.gridAdapter.isLoading());
        ViewGroup filterRoot = grid.binding.filterRoot;
        // There are two filter rows, and the second one, at index 1, holds the area values.
        assertEquals(2, filterRoot.getChildCount());
        BaseQuickAdapter area = (BaseQuickAdapter) ((TvRecyclerView) filterRoot.getChildAt(1)).getAdapter();
        int hk = -1;
        // Finds 香港 by its name instead of a fixed position; hk stays -1 if it is absent.
        for (int i = 0; i < area.getData().size(); i++) if ("香港".equals(((Value) area.getData().get(i)).getN())) hk = i;
        area.getOnItemClickListener().onItemClick(area, null, hk);
        LibSupport.waitUntil(() -> names(grid).equals(List.of("雾城往事")));
        // The picked value is kept in the sort data's extend map under its filter key, area.
        assertEquals("香港", grid.sortData.getExtend().get("area"));
        // Picking the selected value again must neither reload nor clear the list, so this is
        // checked at once without waiting.
        area.getOnItemClickListener().onItemClick(area, null, hk);
        assertEquals(List.of("雾城往事"), names(grid));
    }

    /** An id opens the detail page, a msearch id or none a title search, a folder entry its own grid, an action entry the action screen. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        GridFragment grid = openMovies("json");
        Gson gson = new Gson();
        // The last argument names the search screen used for msearch ids and for entries without
        // an id.
        GridFragment.openVod(grid, gson.fromJson("{\"vod_id\":\"m1\",\"vod_name\":\"星海漫游\"}", Vod.class), FastSearchActivity.class);
        Intent next = shadowOf(grid.requireActivity()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("id"));
        GridFragment.openVod(grid, gson.fromJson("{\"vod_id\":\"msearch:x\",\"vod_name\":\"雾城\"}", Vod.class), FastSearchActivity.class);
        next = shadowOf(grid.requireActivity()).getNextStartedActivity();
        assertEquals(FastSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("雾城", next.getStringExtra("title"));
        GridFragment.openVod(grid, gson.fromJson("{\"vod_id\":\"2\",\"vod_name\":\"剧集\",\"vod_tag\":\"folder\"}", Vod.class), FastSearchActivity.class);
        next = shadowOf(grid.requireActivity()).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), next.getComponent().getClassName());
        // A folder entry opens a new FolderActivity whose Result carries a type with the entry's
        // id, here "2".
        assertEquals("2", ((Result) next.getSerializableExtra("result")).getTypes().get(0).getTypeId());
        // The action entry's id is itself a JSON string, and the whole Vod is handed on as the
        // data extra.
        Vod action = gson.fromJson("{\"vod_id\":\"{\\\"actionId\\\":\\\"find\\\",\\\"type\\\":\\\"input\\\"}\",\"vod_tag\":\"action\"}", Vod.class);
        GridFragment.openVod(grid, action, FastSearchActivity.class);
        next = shadowOf(grid.requireActivity()).getNextStartedActivity();
        assertEquals(DrpyActionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(action.getVodId(), ((Vod) next.getSerializableExtra("data")).getVodId());
    }
}
