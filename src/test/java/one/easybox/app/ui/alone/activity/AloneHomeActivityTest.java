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

import java.util.ArrayList;
import java.util.List;

import app.common.base.bean.Config;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.alone.fragment.AloneGridFragment;
import one.easybox.app.ui.alone.fragment.AloneHomeFragment;
import site.SourceSite;
import one.easybox.app.ui.activity.LibSupport;

/** Job 6: one source's own home (screen and short-play tab): its categories as tabs, its grids, its entries. */
@RunWith(RobolectricTestRunner.class)
public class AloneHomeActivityTest {
    private SourceSite site;

    @Before
    public void setUp() throws Exception {
        site = SourceSite.start(getClass().getResourceAsStream("/site/catalogue.json"));
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void sourceHomeShowsItsCategoriesAndGrids() throws Exception {
        Hawk.put("api_url", site.url() + "/config.json?sites=1,4");
        LibSupport.load(site.url() + "/config.json?sites=1,4", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AloneHomeActivity.class).putExtra("sourceKey", "t4");
        AloneHomeActivity activity = Robolectric.buildActivity(AloneHomeActivity.class, intent).setup().get();
        LibSupport.waitUntil(() -> activity.classList != null);
        assertEquals(List.of("电影", "剧集", "动漫"), tabNames(activity.classList));
        LibSupport.waitUntil(() -> activity.pageAdapter.getFragment(0) instanceof AloneGridFragment
                && gridSize((AloneGridFragment) activity.pageAdapter.getFragment(0)) == 3);
        AloneGridFragment grid = (AloneGridFragment) activity.pageAdapter.getFragment(0);
        AloneGridFragment.handleItemClick(grid, gridAdapter(grid), null, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t4", next.getStringExtra("sourceKey"));
    }

    /** The short-play tab shows the theme's source; one missing from the subscription is taken from the theme's own source JSON. */
    @Test
    public void shortPlayTabUsesThemeSource() throws Exception {
        String own = "{\"key\":\"own\",\"name\":\"短剧\",\"type\":1,\"api\":\"" + site.url() + "/api.php/provide/vod/\"}";
        AppDbHelper.insertCache(new Gson().fromJson("{\"theme\":{\"tabShortPlayEnabled\":true,\"tabShortPlaySourceKey\":\"own\",\"tabShortPlaySourceJson\":" + own + "}}", Config.class), "config");
        Hawk.put("home_rec", 2);
        MainActivity main = LibSupport.openHome(site.url() + "/config.json?sites=1");
        assertTrue(main.bottomNavigationView.getMenu().getItem(2).isVisible());
        main.bottomNavigationView.setSelectedItemId(pro.cysafen.open.R.id.tab_short_play);
        LibSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("short_play") != null
                && ((AloneHomeFragment) main.getSupportFragmentManager().findFragmentByTag("short_play")).classList != null);
        AloneHomeFragment shortPlay = (AloneHomeFragment) main.getSupportFragmentManager().findFragmentByTag("short_play");
        assertEquals("短剧", SourceManager.get().getSource("own").getName());
        assertEquals(List.of("电影", "剧集", "动漫"), tabNames(shortPlay.classList));
    }

    private static List<String> tabNames(List<one.easybox.app.bean.Class> classes) {
        List<String> names = new ArrayList<>();
        for (one.easybox.app.bean.Class c : classes) names.add(c.getTypeName());
        return names;
    }

    private static com.chad.library.adapter.base.BaseQuickAdapter gridAdapter(AloneGridFragment grid) {
        return (com.chad.library.adapter.base.BaseQuickAdapter) grid.binding.mGridView.getAdapter();
    }

    private static int gridSize(AloneGridFragment grid) {
        return grid.binding == null || grid.binding.mGridView.getAdapter() == null ? -1 : gridAdapter(grid).getData().size();
    }
}
