package one.easybox.app.ui.dialog;

import static one.easybox.app.ui.activity.LibSupport.site;
import static one.easybox.app.ui.activity.LibSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;
import one.easybox.app.ui.activity.SubscribeActivity;
import pro.cysafen.open.R;

/** Import a subscription from a subscribe:// link (config and storeHouse links; foreign share links refused). */
@RunWith(RobolectricTestRunner.class)
public class ImportDialogTest {
    /**
     * A one-element array lets the lambda passed to checkUri write into it; the starting -1 shows
     * that the callback never ran.
     */
    private final int[] result = {-1};

    /** Opens the link as MainActivity/SubscribeActivity do, then waits for the dialog's verdict. */
    static Dialog importLink(SubscribeActivity a, String link, int[] result) throws Exception {
        // The callback stores whatever code the dialog reports, and tests read it only after
        // pressing the dialog's button.
        a.checkUri(Uri.parse(link), code -> result[0] = code);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView btn = d.findViewById(R.id.btn);
        // The button text is filled in only once the link has been checked, so waiting for it
        // means the verdict is in, even though the dialog already exists.
        waitUntil(() -> btn.getText().length() > 0);
        return d;
    }

    static String link(String name, String url) {
        return "subscribe://cysafen/?name=" + name + "&url=" + URLEncoder.encode(url, StandardCharsets.UTF_8);
    }

    private SubscribeActivity open() {
        return Robolectric.buildActivity(SubscribeActivity.class).setup().get();
    }

    @Test
    public void importsAVerifiedLinkAndUsesIt() throws Exception {
        String url = site().url() + "/config.json";
        Dialog d = importLink(open(), link("本地", url), result);
        TextView btn = d.findViewById(R.id.btn);
        assertEquals("立即使用", btn.getText().toString());
        btn.performClick();
        // Code 0 reaches the callback once the user accepts a verified config link.
        assertEquals(0, result[0]);
        assertEquals(url, Hawk.get("api_url"));
        assertEquals(url, Hawk.get("api_select_url"));
        VodCategory row = AppDbHelper.getSubscribeByUrl(url);
        assertEquals("本地", row.name);
        assertEquals("测试用的本地片库", row.describe);
    }

    @Test
    public void storeHouseLinkAddsItsSourcesOnly() throws Exception {
        Dialog d = importLink(open(), link("仓库", site().url() + "/store.json"), result);
        d.findViewById(R.id.btn).performClick();
        List<VodCategory> rows = AppDbHelper.getSubscribes(false);
        // There is exactly one row, and it is the store file's listed entry, not the store file
        // itself.
        assertEquals(1, rows.size());
        assertEquals(site().url() + "/urls.json", rows.get(0).url);
        assertEquals(Integer.valueOf(1), rows.get(0).type);
        // A store link saves sources but leaves the current API unset.
        assertNull(Hawk.get("api_url"));
    }

    @Test
    public void foreignShareLinkIsRefused() throws Exception {
        Dialog d = importLink(open(), "CysaFen://share/abc", result);
        assertTrue(((TextView) d.findViewById(R.id.tip_text)).getText().toString().contains("请对方更新至最新版本"));
        d.findViewById(R.id.btn).performClick();
        assertTrue(AppDbHelper.getSubscribes(false).isEmpty());
        // A refused link never reaches the callback, so the starting -1 remains.
        assertEquals(-1, result[0]);
    }
}
