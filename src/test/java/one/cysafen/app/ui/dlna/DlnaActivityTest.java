/*
 * Registers one Cling Device with DLNACastManager and opens DlnaActivity with a channel name and a
 * media url from the LibSupport site. After a second of looper time the device list shows the
 * device's name and the control panel is still hidden. Tapping the device connects and starts the
 * cast, the position starts counting, and the volume button raises the renderer's volume. Pause
 * shows a toast, and close hides the controls again.
 */
package one.cysafen.app.ui.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;


import java.time.Duration;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import one.easybox.app.ui.activity.LibSupport;
import pro.cysafen.open.R;

/** The cast screen finds a renderer, casts the url to it, follows its position, pauses and stops it. */
@RunWith(RobolectricTestRunner.class)
public class DlnaActivityTest {
    @Test
    public void castsToAFoundRendererAndStopsIt() throws Exception {
        // Only DeviceDetails with a name is given, and the list row shows that name.
        Device<?, ?, ?> device = new Device<>(new DeviceDetails("客厅电视"));
        DLNACastManager.getInstance().registerDevice(device);
        Intent intent = new Intent().putExtra("name", "CCTV-1").putExtra("url", LibSupport.site().url() + "/live/0/0/index.m3u8");
        DlnaActivity a = Robolectric.buildActivity(DlnaActivity.class, intent).setup().get();
        // Found devices reach the list through the main looper, so time is advanced before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.findViewById(R.id.rv_tv);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list has no row views until it has been measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals("客厅电视", ((TextView) list.getChildAt(0).findViewById(R.id.textview)).getText().toString());
        assertEquals(View.GONE, a.control.getVisibility()); // no controls before a device is chosen

        list.getChildAt(0).performClick();
        // Three seconds lets the cast start and the position update run more than once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, a.control.getVisibility());
        assertEquals("连接设备:客厅电视", a.tvDevice.getText().toString());
        // The position is in h:mm:ss form and, after those three seconds, lies between one and
        // four seconds.
        assertTrue(a.nowProgress.getText().toString().matches("0:00:0[1-4]"));
        a.volumePlus.performClick(); // the renderer's own 0..100 scale
        int[] volume = new int[1];
        // The volume is read back from the renderer through the manager, and the callback runs
        // when the looper is idled.
        DLNACastManager.getInstance().getVolumeInfo(device, (value, error) -> volume[0] = value);
        shadowOf(Looper.getMainLooper()).idle();
        // After one press the volume reads 51 on the renderer's 0..100 scale.
        assertEquals(51, volume[0]);

        a.playControl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂停播放", ShadowToast.getTextOfLatestToast());
        a.playClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.control.getVisibility());
    }
}
