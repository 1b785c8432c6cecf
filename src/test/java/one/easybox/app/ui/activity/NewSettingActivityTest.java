/*
 * Drives the settings screen under Robolectric against the shared test site from
 * LibSupport.site(). Each test first loads that site's config.json as the subscription, then
 * checks which Intent, if any, the screen starts. Picking a home source from the dialog stores its
 * key under home_api and restarts MainActivity with useCache set to true. Leaving the screen
 * restarts MainActivity only when api_url was changed, and that restart carries no useCache extra.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SourceManager;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import one.cysafen.app.ui.main.MainActivity;
import pro.cysafen.open.R;

/** The settings page; a new home source, or a changed subscription, restarts the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewSettingActivityTest {
    /**
     * Loads the subscription before building the activity, so the source list exists when the
     * screen reads it. loadOk fails the test unless the callback has already reported success by
     * the time loadConfig returns.
     */
    private NewSettingActivity open() throws Exception {
        String api = LibSupport.site().url() + "/config.json";
        Hawk.put("api_url", api);
        LibSupport.loadOk(api, null);
        ActivityController<NewSettingActivity> controller = Robolectric.buildActivity(NewSettingActivity.class).setup();
        return controller.get();
    }

    @Test
    public void choosingHomeSourceRestartsMainFromCache() throws Exception {
        NewSettingActivity activity = open();
        activity.findViewById(R.id.tvHomeApi).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Exact 1000x2000 specs give the dialog's RecyclerView room to create rows, so
        // findViewHolderForAdapterPosition(1) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 of the dialog list matches index 1 of the loaded source list, whose key must
        // land in home_api.
        String second = SourceManager.get().getSourceBeanList().get(1).getKey();
        assertEquals(second, Hawk.get("home_api", ""));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("useCache", false));
    }

    @Test
    public void backRestartsMainOnlyAfterAChange() throws Exception {
        open();
        // Setting the home source to the one already chosen must not count as a change when the
        // screen is left.
        SourceManager.get().setHomeSourceBean(SourceManager.get().getHomeSourceBean());
        NewSettingActivity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A null next Intent means back finished the screen without restarting the main screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = open();
        // api_url now differs from the address loaded in open(), and that difference is what the
        // back button reacts to.
        Hawk.put("api_url", LibSupport.site().url() + "/config.json?sites=3");
        activity.findViewById(R.id.iv_back).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // This restart carries no useCache extra, unlike the one after picking a home source.
        assertFalse(main.hasExtra("useCache"));
    }
}
