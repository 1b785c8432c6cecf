/*
 * Shows a PushDialog over a bare activity, with a LocalServer installed as the ServerConnection
 * delegate. It checks the address label and that the 推送 button fits wholly on screen. An empty
 * field must keep the dialog open and start nothing. A typed id must start DetailActivity on the
 * push_agent source and close the dialog.
 */
package one.easybox.app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.server.ServerConnection;

import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.easybox.app.ui.activity.DetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pro.cysafen.open.R;
import server.LocalServer;

/** The push dialog shows this device's address and opens a typed id on the push source. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushDialogTest {
    @After
    public void dropServer() {
        // The delegate is a field on a shared singleton, so clearing it keeps this LocalServer out
        // of later tests.
        ServerConnection.getInstance().delegate = null;
    }

    @Test
    public void typedIdOpensDetailOnPushSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog reads its address through ServerConnection, so the delegate has to be in
        // place before show().
        ServerConnection.getInstance().delegate = new LocalServer(LocalServer.port);
        ((LocalServer) ServerConnection.getInstance().delegate).app = one.easybox.app.base.App.instance;
        // The select-interface callbacks do nothing, because the test never picks from a list.
        PushDialog dialog = new PushDialog(activity, activity, new SelectDialogAdapter.SelectDialogInterface() {
            @Override
            public void click(Object value, int position) {
            }

            @Override
            public String getDisplay(Object val) {
                return null;
            }
        });
        dialog.show();
        // buildServerUrl(false) yields the same address the dialog writes; the label may carry
        // text before it, hence endsWith.
        String address = ServerConnection.getInstance().buildServerUrl(false);
        assertTrue(((TextView) dialog.findViewById(R.id.tvAddress)).getText().toString().endsWith(address));
        // the box is capped at 60% of the screen height: the QR and the field leave the 推送 button wholly inside it
        ShadowLooper.idleMainLooper();
        View save = dialog.findViewById(R.id.btnSave);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view is fully clipped, and equal heights
        // mean no part of the button is cut off.
        assertTrue(save.getGlobalVisibleRect(shown) && shown.height() == save.getHeight());

        // With the field still empty, pressing save must neither start an activity nor close the
        // dialog.
        dialog.findViewById(R.id.btnSave).performClick();
        assertTrue(dialog.isShowing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.etUrl)).setText("https://example.invalid/v/1");
        dialog.findViewById(R.id.btnSave).performClick();
        // Idling runs any work the click posted before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.invalid/v/1", intent.getStringExtra("id"));
        assertEquals("push_agent", intent.getStringExtra("sourceKey"));
        assertTrue(!dialog.isShowing());
    }
}
