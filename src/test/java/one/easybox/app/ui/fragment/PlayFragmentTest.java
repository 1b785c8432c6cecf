/*
 * Robolectric tests that open DetailActivity for an item of the "json" source and check the
 * address PlayFragment gives its video view. setUp loads the local site's config before each test.
 * playedUrl does the shared part: it builds the activity, waits for the player to get a URL and
 * checks the controller title. Each test then checks the address shape and one more view.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.base.App;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.LibSupport;
import one.easybox.app.ui.popup.PlaySettingPopup;
import pro.cysafen.open.R;

/** The player inside the detail screen gets the episode's address from the source; page addresses go through the parse. */
@RunWith(RobolectricTestRunner.class)
public class PlayFragmentTest {
    private String base;
    private DetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Hawk.put("auto_ad", false);
        base = LibSupport.site().url();
        // The config is loaded before every test because playedUrl names the "json" source in its
        // intent.
        LibSupport.loadOk(base + "/config.json?sites=1", new File(App.instance.getFilesDir(), "cfg"));
    }

    private String playedUrl(String id) throws Exception {
        Intent intent = new Intent(App.instance, DetailActivity.class).putExtra("id", id).putExtra("sourceKey", "json");
        // setup() runs create, start and resume, so the fragment in playerContainer exists when it
        // is looked up below.
        activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        PlayFragment fragment = (PlayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        // The URL arrives asynchronously, so this polls until both the video view and its URL
        // exist; reading it earlier would give null.
        LibSupport.waitUntil(() -> fragment.mVideoView != null && fragment.mVideoView.getUrl() != null);
        // The title is the item's name, a space, then the first episode of the selected flag: name
        // "A" and episode "E1" give "A E1".
        assertEquals(activity.vodInfo.name + " " + activity.vodInfo.seriesMap.get(activity.vodInfo.playFlag).get(0).name, fragment.mController.getTitle());
        return fragment.mVideoView.getUrl();
    }

    @Test
    public void playsEpisodeAddress() throws Exception {
        String url = playedUrl("m3");
        // Only the start and end are checked, so any path between /media/m3/ and /video.mp4
        // passes; the URL itself is the failure message.
        assertTrue(url, url.startsWith(base + "/media/m3/") && url.endsWith("/video.mp4"));
        // the player's settings popup covers the page below it
        activity.findViewById(R.id.setting).performClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The popup is taken as the last child added to the decor view, and its content view must
        // have a background to hide the page.
        PlaySettingPopup popup = (PlaySettingPopup) decor.getChildAt(decor.getChildCount() - 1);
        assertNotNull(popup.getPopupImplView().getBackground());
    }

    /** A page address (flag 官方, one of the config's flags) is parsed; the player gets the media it leads to. */
    @Test
    public void parsesPageAddress() throws Exception {
        VodInfo saved = new VodInfo();
        saved.id = "m2";
        saved.name = "雾城往事";
        saved.playFlag = "官方";
        // Saved before playedUrl builds the activity, so the record for m2 on flag 官方 is in place
        // when the detail screen opens.
        AppDbHelper.saveVodRecord("json", saved);
        Hawk.put("play_render", 1); // the SurfaceView render chosen in the settings
        String url = playedUrl("m2");
        assertTrue(url, url.startsWith(base + "/media/m2/") && url.endsWith("/index.m3u8"));
        // Looked up again because playedUrl keeps the fragment local; the render view is the first
        // child of the video view's first child.
        PlayFragment fragment = (PlayFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        assertTrue(((ViewGroup) fragment.mVideoView.getChildAt(0)).getChildAt(0) instanceof SurfaceView);
    }
}
