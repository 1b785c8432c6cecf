/*
 * Hosts MyFragment in a plain AppCompatActivity to check clear cache, about and the update check,
 * and uses MainActivity to check the tab kept across recreate. The clear-cache test writes a junk
 * file and a drive token under the cache and confirms the prompt. It then waits until the junk
 * file is gone while the token file still holds its value. The update test waits for the failure
 * toast. The rotation test checks that the recreated screen shows the my fragment and has no home
 * fragment.
 */
package one.easybox.app.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.github.catvod.utils.Path;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.base.bean.Config;
import app.data.dao.AppDbHelper;

import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.activity.LibSupport;
import one.easybox.app.ui.dialog.AboutDialog;
import pro.cysafen.open.R;

/** The My tab's clear-cache entry empties the cache but keeps the saved drive token; about opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Test
    public void clearCacheKeepsTokenAndAboutOpens() throws Exception {
        // Only privacyUrl is set, which is why only the privacy row should show.
        AppDbHelper.insertCache(new Gson().fromJson("{\"privacyUrl\":\"http://127.0.0.1/p.html\"}", Config.class), "config");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment fragment = MyFragment.newInstance(null);
        // commitNow attaches the fragment at once, so its views exist for the checks below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // only the policy with an address shows; the live card leads nowhere
        assertTrue(fragment.findViewById(R.id.stv_privacy).isShown());
        assertFalse(fragment.findViewById(R.id.stv_declare).isShown() || fragment.findViewById(R.id.stv_user_agreement).isShown() || fragment.findViewById(R.id.cardLive).isShown());
        // A 4096-byte file under img in the cache dir; its removal proves the cache was cleared.
        File junk = Path.write(new File(activity.getCacheDir(), "img/junk.bin"), new byte[4096]);
        Path.write(Path.cache("aliyundrive_user"), "{\"refresh_token\":\"t1\"}".getBytes(StandardCharsets.UTF_8));

        fragment.findViewById(R.id.tvCleanCache).performClick();
        // The confirm prompt appears later, so the test polls the shown texts until 确定 is among
        // them.
        LibSupport.waitUntil(() -> LibSupport.shownTexts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("确定"));
        LibSupport.click(activity, "确定");
        // Waits until the junk file is deleted and the token file exists; its content is checked
        // on the next line.
        LibSupport.waitUntil(() -> !junk.exists() && Path.cache("aliyundrive_user").isFile());
        assertTrue(Path.read(Path.cache("aliyundrive_user")).contains("t1"));

        fragment.findViewById(R.id.tvAbout).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutDialog);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.stv_privacy).isShown());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.stv_declare).isShown());
        assertTrue("with no config the dialog still names the app", LibSupport.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains(activity.getString(R.string.app_name)));
    }

    /** A manual update check; with no key for the update address the check fails, and says so. */
    @Test
    public void updateCheckReportsItsFailure() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment fragment = MyFragment.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.findViewById(R.id.stv_update).performClick();
        // The toast comes only after the check ends, so the test polls for its text.
        LibSupport.waitUntil(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Turning the phone rebuilds the main screen on the tab it showed. */
    @Test
    public void rotationKeepsTheMyTab() {
        AppDbHelper.insertCache(false, "storageFlag");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNavigationView.setSelectedItemId(R.id.tab_my);
        // recreate runs a full destroy and create, so the selected tab must come back from saved
        // state.
        main.recreate();
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("my").isVisible());
        // When My was showing, no home fragment is created on restore.
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("home"));
    }
}
