/*
 * Starts PlayerActivity from an Intent with a name and a direct url on the shared test site. It
 * checks that the video view holds the url unchanged and the controller shows the name as its
 * title.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import one.easybox.app.base.App;

/** A direct address (a downloaded or sniffed one) plays in the player screen under its name. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Test
    public void playsDirectUrl() throws Exception {
        String url = LibSupport.site().url() + "/media/m3/1/0/video.mp4";
        // Both extras are read when the activity is created, so they must be on the Intent before
        // buildActivity.
        Intent intent = new Intent(App.instance, PlayerActivity.class).putExtra("name", "北方的河").putExtra("url", url);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(url, activity.mVideoView.getUrl());
        assertEquals("北方的河", activity.mController.getTitle());
    }
}
