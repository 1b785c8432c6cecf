package app.common.scan;

import static one.easybox.app.ui.activity.LibSupport.site;
import static one.easybox.app.ui.activity.LibSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import one.easybox.app.ui.activity.SubscribeActivity;
import one.easybox.app.ui.tv.QRCodeGen;
import pro.cysafen.open.R;

/** Scan a QR code (from the subscription screen, an album picture decoded, the subscribe:// result imported). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HMSScanActivityTest {
    @Test
    public void albumPictureIsDecodedAndItsLinkImported() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        SubscribeActivity sub = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        sub.findViewById(R.id.sub_tv_scan).performClick();
        // The click must start exactly HMSScanActivity for a result. Its intent is reused to
        // launch the scanner and later to route the result back to sub.
        ShadowActivity.IntentForResult scanRequest = shadowOf(sub).getNextStartedActivityForResult();
        assertEquals(HMSScanActivity.class.getName(), scanRequest.intent.getComponent().getClassName());

        // Uri.encode keeps the inner address's own characters from breaking the outer link. The
        // name and url parameters are what the final dialog reflects.
        String link = "subscribe://cysafen/?name=本地&url=" + Uri.encode(site().url() + "/config.json");
        // The code image goes into the cache directory so it can be returned as a file Uri, as an
        // album picker would return it.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            QRCodeGen.generateBitmap(link, 300, 300, 1).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HMSScanActivity scan = Robolectric.buildActivity(HMSScanActivity.class, scanRequest.intent).setup().get();
        ArrayList<View> album = new ArrayList<>();
        // The album button is found by its content description, so the test depends on that label
        // rather than a view id.
        scan.getWindow().getDecorView().findViewsWithText(album, "相册", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        album.get(0).performClick();
        // The picker may start only after the click returns, so the test waits for the started
        // intent instead of reading it at once.
        waitUntil(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        // The pick is answered to the very intent the scanner started, with the PNG's file Uri as
        // data.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        // originalValue must equal the link exactly, which shows the picture was really decoded.
        assertEquals(link, result.<HmsScan>getParcelableExtra("SCAN_RESULT").originalValue);

        shadowOf(sub).receiveResult(scanRequest.intent, Activity.RESULT_OK, result);
        // The dialog is polled until its button shows the success text, since the import finishes
        // after receiveResult returns.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && "立即使用".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn)).getText()));
        Dialog imported = ShadowDialog.getLatestDialog();
        // The tip text holds the name parameter from the link, followed by the validation message.
        assertEquals("订阅名称：本地\n\n验证成功！此订阅可以使用", ((TextView) imported.findViewById(R.id.tip_text)).getText().toString());
    }
}
