/*
 * Sends the search broadcast straight to SearchReceiver and drains the main looper so the receiver
 * has run before the assertions. With no activity stack, the receiver starts FastSearchActivity
 * with the title extra. When a FastSearchActivity is already running under another screen, the
 * receiver finishes the screen above it, puts the title into its search field and starts nothing.
 */
package one.cysafen.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.AppUtils;
import one.easybox.app.base.App;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;

/** The search broadcast opens the search screen, or hands the title to the one running and closes what is above it. */
@RunWith(RobolectricTestRunner.class)
public class SearchReceiverTest {
    private static void broadcast(String title) {
        // The receiver is given the action string and a "title" extra; naming the component
        // directly means delivery does not depend on manifest filters.
        Intent intent = new Intent("android.content.movie.search.Action").putExtra("title", title);
        intent.setComponent(new ComponentName(App.instance, SearchReceiver.class));
        App.instance.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensSearchScreenWithTitle() {
        AppUtils.activityStack = null; // screens of an earlier test in this JVM
        broadcast("雾城");
        Intent started = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(FastSearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("雾城", started.getStringExtra("title"));
    }

    @Test
    public void reusesRunningSearchScreen() {
        // The search screen is created first and the other screen after it, so the other one sits
        // above it.
        FastSearchActivity search = Robolectric.buildActivity(FastSearchActivity.class).setup().get();
        Activity above = Robolectric.buildActivity(AloneFastSearchActivity.class).setup().get();
        broadcast("北方");
        assertTrue(above.isFinishing());
        assertFalse(search.isFinishing());
        assertEquals("北方", ((EditText) search.findViewById(pro.cysafen.open.R.id.et_search)).getText().toString());
        // A null here shows that the running screen was reused and no new one was launched.
        assertEquals(null, shadowOf(App.instance).getNextStartedActivity());
    }
}
