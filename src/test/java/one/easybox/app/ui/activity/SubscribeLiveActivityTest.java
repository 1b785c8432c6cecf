/*
 * Tests SubscribeLiveActivity. Adding a live list through the dialog selects it as api_live_url
 * and stores a row that getSubscribes(true) returns but getSubscribes(false) does not. Toggling
 * the row's switch clears api_live_url and then restores it. After that change, pressing back
 * starts MainActivity.
 */
package one.easybox.app.ui.activity;

import static one.easybox.app.ui.activity.LibSupport.site;
import static one.easybox.app.ui.activity.LibSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.dao.AppDbHelper;
import one.cysafen.app.ui.dialog.SubscribeDialog;
import one.cysafen.app.ui.main.MainActivity;
import pro.cysafen.open.R;

/** Manage live subscriptions (add selects it, switch off and on, leaving after a change restarts the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeLiveActivityTest {
    @Test
    public void addedLiveListIsSelectedAndCanBeSwitchedOff() throws Exception {
        String url = site().url() + "/live.m3u";
        SubscribeLiveActivity a = Robolectric.buildActivity(SubscribeLiveActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.sub_btn_box).getVisibility()); // help and scan are not wired here
        a.findViewById(R.id.tv_custom).performClick();
        SubscribeDialog d = a.dialog;
        ((EditText) d.findViewById(R.id.name)).setText("直播");
        d.url.setText(url);
        d.findViewById(R.id.inputSubmit).performClick();
        // The dialog closes only after the list is accepted, so waiting on it lets the background
        // work finish before the checks.
        waitUntil(() -> !d.isShowing());
        assertEquals(url, Hawk.get("api_live_url"));
        assertTrue(AppDbHelper.getSubscribes(true).get(0).live);
        // Live rows are kept apart from VOD rows, so the non-live query stays empty.
        assertTrue(AppDbHelper.getSubscribes(false).isEmpty());

        RecyclerView rv = a.findViewById(R.id.tvRecyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Row 0 exists only after the measure and layout above.
        SwitchButton sw = rv.getChildAt(0).findViewById(R.id.sb_enabled);
        sw.performClick();
        // Switching the only live row off removes api_live_url rather than pointing it at another
        // list.
        assertNull(Hawk.get("api_live_url"));
        sw.performClick();
        assertEquals(url, Hawk.get("api_live_url"));

        a.onBackPressed();
        // The switch toggles counted as a change, so back restarts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
