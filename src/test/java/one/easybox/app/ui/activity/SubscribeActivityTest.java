/*
 * Tests SubscribeActivity through its custom-subscription dialog. submit fills in a name and a url
 * and presses submit; add also waits until the dialog closes, which marks the end of the
 * background fetch. Results are read from the non-live subscription rows in AppDbHelper, from
 * api_url and api_select_url in Hawk, and from the list's RecyclerView. The cases are a direct
 * config (added twice), a urls document that uses its first line, an empty urls document that is
 * refused, and a storeHouse document whose row cannot be enabled until a line is chosen.
 */
package one.easybox.app.ui.activity;

import static one.easybox.app.ui.activity.LibSupport.site;
import static one.easybox.app.ui.activity.LibSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.github.catvod.utils.Path;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppHub;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;
import one.cysafen.app.ui.dialog.SubscribeDialog;
import pro.cysafen.open.R;

/** Manage VOD subscriptions (add by URL, storeHouse and urls rules, choose a line, the line gate). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    private SubscribeActivity open() {
        return Robolectric.buildActivity(SubscribeActivity.class).setup().get();
    }

    /**
     * Returns the dialog without waiting, so a caller can watch a refused submission while the
     * dialog stays open.
     */
    private static SubscribeDialog submit(SubscribeActivity a, String name, String url) {
        a.findViewById(R.id.tv_custom).performClick();
        SubscribeDialog d = a.dialog;
        ((EditText) d.findViewById(R.id.name)).setText(name);
        d.url.setText(url);
        d.findViewById(R.id.inputSubmit).performClick();
        return d;
    }

    /**
     * waitUntil runs the main looper for at most 30 s; the dialog closing is the sign that the
     * subscription was accepted.
     */
    private static void add(SubscribeActivity a, String name, String url) throws Exception {
        SubscribeDialog d = submit(a, name, url);
        waitUntil(() -> !d.isShowing());
    }

    /**
     * measure(0, 0) followed by layout(0, 0, 1000, 2000) makes the RecyclerView bind its rows, so
     * getChildAt returns views.
     */
    private static RecyclerView list(SubscribeActivity a) {
        RecyclerView rv = a.findViewById(R.id.tvRecyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void addByUrlSelectsTheSubscription() throws Exception {
        String url = site().url() + "/config.json";
        // Clears the private static AppHub.configInstance by reflection and stores 0 under
        // Source-json. The final wait can then see that key removed, since decodeInt returns the
        // -1 default only when the key is absent.
        Field config = AppHub.class.getDeclaredField("configInstance"); // a fresh start: no source has read its flags yet
        config.setAccessible(true);
        config.set(null, null);
        MMKV.defaultMMKV().encode("Source-json", 0);
        SubscribeActivity a = open();
        a.findViewById(R.id.tv_custom).performClick();
        // The end icon of the url input opens a chooser for a local file rather than submitting
        // anything.
        View icon = a.dialog.findViewById(com.google.android.material.R.id.text_input_end_icon); // a local file
        assertTrue(icon.isShown());
        icon.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        // The dialog is closed here because add opens it again through tv_custom.
        a.dialog.dismiss();
        add(a, "本地", url);
        // Submitting the same address a second time still leaves exactly one row, as the size
        // check below confirms.
        add(a, "本地", url); // the same address again stays selected
        assertEquals(url, Hawk.get("api_url"));
        assertEquals(url, Hawk.get("api_select_url"));
        List<VodCategory> rows = AppDbHelper.getSubscribes(false);
        assertEquals(1, rows.size());
        assertEquals("测试用的本地片库", rows.get(0).describe);
        assertEquals(1, list(a).getAdapter().getItemCount());
        a.findViewById(R.id.iv_back).performClick(); // leaving with a new subscription clears the sources' flags
        // Waits for the Source-json key to disappear after leaving the screen, because the
        // clearing may happen off the main thread.
        waitUntil(() -> MMKV.defaultMMKV().decodeInt("Source-json", -1) == -1);
    }

    @Test
    public void urlsDocumentUsesItsFirstLine() throws Exception {
        add(open(), "多线", site().url() + "/urls.json");
        VodCategory row = AppDbHelper.getSubscribes(false).get(0);
        // A urls document produces a row of type 1 named after its first line, and that line's
        // address becomes api_url.
        assertEquals(Integer.valueOf(1), row.type);
        assertEquals("全部", row.sonName);
        assertEquals(site().url() + "/config.json", Hawk.get("api_url"));

        Files.writeString(new File(Path.rootPath(), "empty.json").toPath(), "{\"urls\":[]}");
        SubscribeDialog d = submit(open(), "空", "file://empty.json"); // a urls document without a first line is refused
        // A refused subscription keeps the dialog open and shows the submit button again, so its
        // visibility is the signal to wait for.
        waitUntil(() -> d.findViewById(R.id.inputSubmit).getVisibility() == View.VISIBLE);
        assertEquals("不支持此订阅", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDbHelper.getSubscribes(false).size());
    }

    @Test
    public void storeHouseRowNeedsALineBeforeItCanBeEnabled() throws Exception {
        SubscribeActivity a = open();
        // The storeHouse document's row points at urls.json with type 1, and it does not select
        // anything, so api_url stays null.
        add(a, "仓库", site().url() + "/store.json");
        VodCategory row = AppDbHelper.getSubscribes(false).get(0);
        assertEquals(site().url() + "/urls.json", row.url);
        assertEquals(Integer.valueOf(1), row.type);
        assertNull(Hawk.get("api_url"));

        RecyclerView rv = list(a);
        SwitchButton sw = rv.getChildAt(0).findViewById(R.id.sb_enabled);
        sw.performClick();
        // Without a chosen line the switch refuses to turn on, and api_url stays unset.
        assertFalse(sw.isChecked());
        assertNull(Hawk.get("api_url"));

        rv.getChildAt(0).performClick();
        android.app.Dialog lines = ShadowDialog.getLatestDialog();
        // The line dialog's adapter is set only after the lines have been fetched, so the test
        // waits for it before laying the list out.
        waitUntil(() -> ((RecyclerView) lines.findViewById(R.id.list)).getAdapter() != null);
        RecyclerView lineList = lines.findViewById(R.id.list);
        lineList.measure(0, 0);
        lineList.layout(0, 0, 1000, 2000);
        // Child 1 is the second line; choosing it stores that line's name as the row's sonName.
        lineList.getChildAt(1).performClick();
        assertEquals("接口", AppDbHelper.getSubscribes(false).get(0).sonName);

        // The list is laid out again because the row was rebound after the line was chosen.
        rv = list(a);
        ((SwitchButton) rv.getChildAt(0).findViewById(R.id.sb_enabled)).performClick();
        // With a line chosen, enabling the row makes that line's address the current api_url.
        assertEquals(site().url() + "/config.json?sites=1,0,4", Hawk.get("api_url"));
    }
}
