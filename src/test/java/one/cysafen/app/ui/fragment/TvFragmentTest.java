/*
 * Opens MainActivity, switches to the live tab, and drives TvFragment and its LivePlayFragment
 * with channel lists from the LibSupport site. Each test writes the live list, the guide address
 * template and the player type to Hawk before the activity is built, then waits until there is a
 * current channel. Together the tests cover listing groups and channels with the playing ones
 * highlighted, the guide, playback and the settings popup; a group locked by a password; the last
 * channel being remembered; a switch to the next source on timeout; catch-up of a past programme;
 * and leaving the app before the player is added. The media player shadow reports a source as
 * prepared only when its url answers 200.
 */
package one.cysafen.app.ui.fragment;

import static one.easybox.app.ui.activity.LibSupport.site;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.data.dao.AppDbHelper;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.dialog.LivePasswordDialog;
import one.easybox.app.ui.fragment.LivePlayFragment;
import one.easybox.app.ui.popup.TvPlaySettingPopup;
import pro.cysafen.open.R;
import one.easybox.app.ui.activity.LibSupport;

/** The live tab lists the stand-in site's channels, plays one and shows its guide; the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class TvFragmentTest {
    @Before
    public void player() {
        // a phone screen: items take no focus when touched
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // The stand-in player prepares what the site serves; what it refuses never gets prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, reachable(ds) ? 0 : -1));
    }

    private static boolean reachable(DataSource ds) {
        try {
            // DataSource keeps its address in a private field named dataSource, which is read by
            // reflection.
            Field url = DataSource.class.getDeclaredField("dataSource");
            url.setAccessible(true);
            HttpURLConnection c = (HttpURLConnection) new URL((String) url.get(ds)).openConnection();
            try {
                // Only 200 counts; any other code, or an exception such as a refused connection or
                // a source that is not http, gives false.
                return c.getResponseCode() == 200;
            } finally {
                // The connection is closed whether or not the code could be read.
                c.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static TvFragment open(String liveUrl) throws Exception {
        // The settings are written before the activity is built, so the tab starts with them.
        Hawk.put("api_live_url", liveUrl);
        // {name} and {date} are placeholders in the guide address template.
        Hawk.put("epg_url", site().url() + "/epg/{name}/{date}");
        Hawk.put("play_type", 0);
        AppDbHelper.insertCache(false, "storageFlag");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.nav_view)).setSelectedItemId(R.id.tab_tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TvFragment tv = (TvFragment) a.getSupportFragmentManager().findFragmentByTag("tv");
        // The list loads and a channel is chosen later, so the test polls for both.
        LibSupport.waitUntil(() -> tv.livePlayFragment != null && tv.livePlayFragment.currentLiveChannelItem != null);
        return tv;
    }

    /**
     * Rows only exist after measure and layout; 1000 by 2000 is large enough for every row used
     * here.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Reads a row's text colour, so a test can tell the highlighted row from the others.
     */
    private static int colour(RecyclerView rv, int row, int text) {
        return ((TextView) rv.getChildAt(row).findViewById(text)).getCurrentTextColor();
    }

    @Test
    public void liveTabListsChannelsPlaysAndShowsTheGuide() throws Exception {
        TvFragment tv = open(site().url() + "/live.m3u");
        LivePlayFragment live = tv.livePlayFragment;
        // The m3u list gives three groups, and the third carries the password 1234.
        assertEquals(3, live.liveChannelGroupList.size());
        assertEquals("1234", live.liveChannelGroupList.get(2).getGroupPassword());
        assertEquals("CCTV-1", live.currentLiveChannelItem.getChannelName());
        // CCTV-1 has two sources in the list.
        assertEquals(2, live.currentLiveChannelItem.getSourceNum());
        // The first group shows two channels.
        assertEquals(2, laidOut(tv.binding.mGridView2).getChildCount());
        // the playing group and channel stand out from the next row
        assertNotEquals(colour(laidOut(tv.binding.mGridView1), 1, R.id.tvChannelGroupName), colour(tv.binding.mGridView1, 0, R.id.tvChannelGroupName));
        assertNotEquals(colour(tv.binding.mGridView2, 1, R.id.tvChannelName), colour(tv.binding.mGridView2, 0, R.id.tvChannelName));
        // The guide arrives later with four programmes.
        LibSupport.waitUntil(() -> live.epgListAdapter.getData().size() == 4);
        assertEquals("朝闻天下", live.epgListAdapter.getData().get(0).title);

        tv.playBox.performClick();
        // Waits for play state 2 or 3; the check that follows reads the url the player was given.
        LibSupport.waitUntil(() -> live.mVideoView.getCurrentPlayState() == 2 || live.mVideoView.getCurrentPlayState() == 3);
        assertEquals(site().url() + "/live/0/0/index.m3u8", live.mVideoView.getUrl());
        assertEquals("CCTV-1", tv.binding.tvChannelBarName.getText().toString());

        // the settings popup covers the page below it
        live.controller.findViewById(R.id.setting).performClick();
        ViewGroup decor = (ViewGroup) tv.requireActivity().getWindow().getDecorView();
        // The popup is the last child added to the decor view.
        TvPlaySettingPopup popup = (TvPlaySettingPopup) decor.getChildAt(decor.getChildCount() - 1);
        assertNotNull(popup.getPopupImplView().getBackground());
    }

    @Test
    public void lockedGroupOpensOnlyWithItsPassword() throws Exception {
        TvFragment tv = open(site().url() + "/live.txt");
        LivePlayFragment live = tv.livePlayFragment;
        // The wrong password comes first and leaves group 0 selected; the right one then opens the
        // locked third group.
        for (String password : new String[]{"0000", "1234"}) {
            laidOut(tv.binding.mGridView1).getChildAt(2).performClick();
            LivePasswordDialog dialog = (LivePasswordDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.input)).setText(password);
            dialog.findViewById(R.id.inputSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (password.equals("0000")) {
                assertEquals(0, live.liveChannelGroupAdapterNew.getSelectedGroupIndex());
                assertEquals("CCTV-1", live.liveChannelItemAdapterNew.getData().get(0).getChannelName());
                // A second of looper time passes before the second try.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        assertEquals(1, live.liveChannelItemAdapterNew.getData().size());
        assertEquals("私房影院", live.liveChannelItemAdapterNew.getData().get(0).getChannelName());
    }

    @Test
    public void lastChannelIsRemembered() throws Exception {
        // The saved name chooses the starting channel, which sits in group 1.
        Hawk.put("last_live_channel_name", "城市频道");
        TvFragment tv = open(site().url() + "/live.txt");
        assertEquals("城市频道", tv.livePlayFragment.currentLiveChannelItem.getChannelName());
        assertEquals(1, LivePlayFragment.currentChannelGroupIndex);
    }

    @Test
    public void timeoutSwitchesToTheNextSource() throws Exception {
        // With this setting at 0, the first source, which never prepares, gives up within the
        // twelve seconds the loop below allows.
        Hawk.put("live_connect_timeout", 0);
        TvFragment tv = open(site().url() + "/live.txt");
        LivePlayFragment live = tv.livePlayFragment;
        // The second channel, CCTV-5; its first source is never prepared, so the timeout must
        // switch away from it.
        laidOut(tv.binding.mGridView2).getChildAt(1).performClick();
        assertEquals(site().url() + "/live/1/0/index.m3u8", live.mVideoView.getUrl());
        // Advances one second at a time, at most 12 times, until the source index moves off 0.
        for (int i = 0; i < 12 && live.currentLiveChannelItem.getSourceIndex() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("CCTV-5", live.currentLiveChannelItem.getChannelName());
        assertEquals(site().url() + "/live/1/1/index.m3u8", live.mVideoView.getUrl());
        // The bar shows source 2 of 2.
        assertEquals("[线路2/2]", live.controller.getTvSource().getText().toString());
    }

    @Test
    public void pastProgrammeOfAPltvChannelPlaysAsCatchUp() throws Exception {
        File list = File.createTempFile("live", ".txt");
        String channel = site().url() + "/PLTV/8888/1/index.m3u8";
        // A one-group list whose channel path contains /PLTV/; the channel is then marked as
        // having catch-up, as getIncludeBack shows.
        Files.writeString(list.toPath(), "回看,#genre#\nCCTV-1," + channel + "\n");
        TvFragment tv = open(list.getPath());
        LivePlayFragment live = tv.livePlayFragment;
        assertTrue(live.currentLiveChannelItem.getIncludeBack());
        View v = new View(tv.getContext());
        // Date item 2 is the day before today, as the check below expects.
        live.liveEpgDateAdapter.getOnItemClickListener().onItemClick(live.liveEpgDateAdapter, v, 2);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Calendar start = Calendar.getInstance();
        // Polls until four programmes have loaded and the first one starts on yesterday's date.
        LibSupport.waitUntil(() -> {
            if (live.epgListAdapter.getData().size() != 4) return false;
            start.setTime(live.epgListAdapter.getData().get(0).startdateTime);
            return start.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
        });
        assertEquals(6, start.get(Calendar.HOUR_OF_DAY));

        live.epgListAdapter.getOnItemClickListener().onItemClick(live.epgListAdapter, v, 0);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        day.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String d = day.format(live.liveEpgDateAdapter.getData().get(2).getDateParamVal());
        // Catch-up replaces /PLTV/ with /TVOD/ and adds playseek=start-end in yyyyMMddHHmmss form:
        // for that day, start 06:00:30 and end 09:00:30.
        assertEquals(channel.replace("/PLTV/", "/TVOD/") + "?playseek=" + d + "060030-" + d + "090030", live.mVideoView.getUrl());
        // isShiYi is set while catch-up is playing.
        assertTrue(live.isShiYi);
    }

    /** Leaving the app in the second before the live player is added: the player is still added, and plays on return. */
    @Test
    public void leavingBeforeThePlayerIsAddedKeepsTheTab() throws Exception {
        Hawk.put("api_live_url", site().url() + "/live.m3u");
        AppDbHelper.insertCache(false, "storageFlag");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.tab_tv);
        // Only 100 ms pass, less than the second before the player is added, so the stop comes
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.pause().stop();
        // That delay runs out while the activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        TvFragment tv = (TvFragment) main.get().getSupportFragmentManager().findFragmentByTag("tv");
        // The test passes once the player has been added and a channel chosen after the resume.
        LibSupport.waitUntil(() -> tv.livePlayFragment != null && tv.livePlayFragment.currentLiveChannelItem != null);
    }
}
