/*
 * Robolectric tests of DetailLoadRunnable. For each source type, the detail of id s1 must turn
 * into the same VodInfo name, play flags and episodes. An unknown source key must give an empty
 * list. A media address pushed through push_agent must come back as a video whose first episode
 * plays that same address. The config and spider jar are loaded before each test.
 */
package app.task2;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.activity.LibSupport;

/** A video's detail (flags and episodes) from each source type; a pushed address as a video of the push source. */
@RunWith(RobolectricTestRunner.class)
public class DetailLoadRunnableTest {
    private final SourceViewModel vm = new SourceViewModel();

    @Before
    public void load() throws Exception {
        LibSupport.load(LibSupport.site().url() + "/config.json", null);
        LibSupport.loadJar();
    }

    @Test
    public void loadsFlagsAndEpisodesOfEachSourceType() throws Exception {
        for (String key : new String[]{"json", "xml", "spider", "t4"}) {
            Result result = new DetailLoadRunnable(vm, key, "s1").call();
            Vod vod = result.getList().get(0);
            assertEquals(key, vod.getSiteKey());
            VodInfo info = new VodInfo();
            info.setVideo(vod);
            assertEquals(key, "山海小镇", info.name);
            // The flags must come out in exactly this order, as keySet().toString() compares them.
            assertEquals(key, "[高清, 接口]", info.seriesMap.keySet().toString());
            // Index 2 is the third episode of the 高清 flag.
            assertEquals(key, "第3集", info.seriesMap.get("高清").get(2).name);
        }
        // An unknown key must not throw; it must yield a result with no videos.
        assertEquals(0, new DetailLoadRunnable(vm, "gone", "s1").call().getList().size());
    }

    @Test
    public void pushedAddressPlaysThroughThePushSource() throws Exception {
        String media = LibSupport.site().url() + "/media/m1/0/0/index.m3u8";
        Vod vod = new DetailLoadRunnable(vm, "push_agent", media).call().getList().get(0);
        VodInfo info = new VodInfo();
        info.setVideo(vod);
        // The push source's first flag is taken whatever its name.
        String flag = info.seriesMap.keySet().iterator().next();
        PlayResult play = (PlayResult) new PlayerTask(vm, "push_agent", flag, info.seriesMap.get(flag).get(0).url, "p", "s", 0).call();
        // Playing the first episode must return the pushed address unchanged.
        assertEquals(media, play.getUrl().v());
        // getParse(1) must be 0 for the pushed address.
        assertEquals(Integer.valueOf(0), play.getParse(1));
    }
}
