/*
 * Saves one subscription row, opens its menu in SubscribeActivity and chooses 分享. It then decodes
 * the dialog's QR bitmap with the HMS scan kit and feeds the decoded text back through
 * ImportDialogTest.importLink. The round trip passes only if the encoded text equals the link that
 * ImportDialogTest.link builds and that link then verifies. Native graphics mode makes the bitmap
 * hold drawn pixels the decoder can read.
 */
package one.easybox.app.ui.dialog;

import static one.easybox.app.ui.activity.LibSupport.site;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;
import one.easybox.app.ui.activity.LibSupport;
import one.easybox.app.ui.activity.SubscribeActivity;
import pro.cysafen.open.R;

/** Share a subscription as a QR code; the code decodes to the subscribe:// link, which imports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrShareDialogTest {
    @Test
    public void sharedCodeDecodesToAnImportableLink() throws Exception {
        // The query part checks that the shared link keeps the full url, query included, after
        // encoding.
        String url = site().url() + "/config.json?sites=1";
        VodCategory row = new VodCategory();
        row.name = "本地";
        row.url = url;
        row.live = false;
        AppDbHelper.updateSubscribe(row);
        SubscribeActivity a = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.tvRecyclerView);
        // Measuring and laying out by hand creates the row views; without this, getChildAt(0)
        // would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).findViewById(R.id.tvMenu).performClick();
        LibSupport.click(a, "分享");

        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("订阅名称：本地", ((TextView) share.findViewById(R.id.tvAddress)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap();
        HmsScan[] scans = ScanUtil.decodeWithBitmap(a, code, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
        // The QR text must match, character for character, the link built from the same name and
        // url.
        assertEquals(ImportDialogTest.link("本地", url), scans[0].originalValue);

        // The share dialog's save button is pressed before the import, and importLink then reads
        // the newest dialog, which is the import one.
        share.findViewById(R.id.btnSave).performClick();
        Dialog imported = ImportDialogTest.importLink(a, scans[0].originalValue, new int[]{-1});
        assertEquals("立即使用", ((TextView) imported.findViewById(R.id.btn)).getText().toString());
    }
}
