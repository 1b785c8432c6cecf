/*
 * Points the app at the test site's config and saves a subscription for it with live index 1. It
 * then checks the live list SourceManager hands out, first for index 1 and then for index 0. Each
 * form must parse into the same three groups, the same first channel with two addresses, and the
 * same group passwords. Between passes the saved subscription is deleted and SourceManager's
 * source is cleared, and the second getLive is expected to give the list at index 0.
 */
package one.easybox.app.bean.live;

import static org.junit.Assert.assertEquals;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;
import one.easybox.app.ui.activity.LibSupport;

/** The subscription's live list of the chosen line index, read as M3U or as "name,url" text with "#genre#" groups. */
@RunWith(RobolectricTestRunner.class)
public class LiveParserTest {
    @Test
    public void readsTheChosenLiveListInBothForms() throws Exception {
        String url = LibSupport.site().url() + "/config.json";
        LibSupport.load(url, null);
        Hawk.put("api_select_url", url);
        VodCategory subscribe = new VodCategory();
        subscribe.url = url;
        subscribe.liveIndex = 1;
        AppDbHelper.updateSubscribe(subscribe);
        SourceManager.get().clearSource();
        // Each array value is the index that pass expects. It is used only to pick the expected
        // list name.
        for (int index : new int[]{1, 0}) {
            Live live = SourceManager.get().getLive();
            assertEquals(index == 1 ? "直播TXT" : "直播M3U", live.getName());
            LiveParser.start(live);
            assertEquals("[央视, 本地, 私密]", names(live));
            Group cctv = live.getGroups().get(0);
            assertEquals("CCTV-1", cctv.getChannel().get(0).getName());
            assertEquals(2, cctv.getChannel().get(0).getUrls().size());
            assertEquals("", cctv.getPass());
            assertEquals("1234", live.getGroups().get(2).getPass());
            VodCategory saved = AppDbHelper.getSubscribeByUrl(url);
            saved.liveIndex = 0;
            AppDbHelper.deleteSubscribeRecord(saved);
            SourceManager.get().clearSource();
        }
    }

    private static String names(Live live) {
        StringBuilder sb = new StringBuilder();
        for (Group group : live.getGroups()) sb.append(sb.length() == 0 ? "" : ", ").append(group.getName());
        return "[" + sb + "]";
    }
}
