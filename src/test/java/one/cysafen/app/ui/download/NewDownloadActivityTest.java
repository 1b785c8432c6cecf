/*
 * Covers two download paths. Aria fetches a media file from the LibSupport site into the app's
 * external Download folder once permissions and free space are set up. The finished task then
 * shows in NewDownloadActivity's finished list with a play button that starts PlayerActivity on
 * the local file. Asking for the same episode again from its detail page, with the app downloader
 * switched on, gives a toast that it is already downloaded. The second test hands an address, a
 * title and a Referer header to DownloadHelper.start and reads the request back from the system
 * DownloadManager.
 */
package one.cysafen.app.ui.download;

import static one.easybox.app.ui.activity.LibSupport.site;
import static one.easybox.app.ui.activity.LibSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.common.util.DownloadHelper;
import one.cysafen.app.ui.download.fragment.DownloadItemList;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.DetailCallback;
import one.easybox.app.ui.activity.LibSupport;
import one.easybox.app.ui.activity.PlayerActivity;
import pro.cysafen.open.R;

/** Downloads (Aria fetches from the site with Range; the finished file is listed and plays; the system downloader path). */
@RunWith(RobolectricTestRunner.class)
public class NewDownloadActivityTest {
    @Test
    public void finishedDownloadIsListedAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(app.getExternalFilesDir("Download"), "星海漫游正片.mp4");
        // The folder reports 1 << 20, that is 1048576, blocks in total, free and available, so it
        // has room for the file.
        ShadowStatFs.registerStats(file.getParentFile(), 1 << 20, 1 << 20, 1 << 20);
        Aria.download(app).load(site().url() + "/media/m1/1/0/video.mp4").setFilePath(file.getPath()).create();
        // Aria works in the background; the test polls until Aria reports at least one complete
        // task.
        waitUntil(() -> {
            List<DownloadEntity> done = Aria.download(app).getAllCompleteTask();
            return done != null && !done.isEmpty();
        });
        // A non-empty file shows that data was written, not just that a task entry was created.
        assertTrue(file.length() > 0);

        NewDownloadActivity a = Robolectric.buildActivity(NewDownloadActivity.class).setup().get();
        // Idling lets the pages and their list fragments attach before the layout below.
        shadowOf(Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // the tab bar has a height and the pages fill the screen below it
        assertTrue(a.findViewById(R.id.tab_layout).getHeight() > 0 && a.findViewById(R.id.tab_vp).getHeight() > 1000);
        Fragment page = a.getSupportFragmentManager().findFragmentById(R.id.fl_download);
        DownloadItemList done = null;
        // The finished list is a child fragment of the page fragment; the last DownloadItemList
        // found is the one used.
        for (Fragment f : page.getChildFragmentManager().getFragments()) if (f instanceof DownloadItemList) done = (DownloadItemList) f;
        RecyclerView list = done.getView().findViewById(R.id.down_list);
        // measure(0, 0) means an unspecified size; the layout at 1000 by 1000 then creates the row
        // views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        Button bt = list.getChildAt(0).findViewById(R.id.bt);
        assertEquals("播放", bt.getText().toString());
        bt.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(file.getPath(), play.getStringExtra("url"));

        // the same episode asked for again from its detail page (直链, 正片) with Aria as the downloader
        Hawk.put("app_download_open", true);
        // The config is loaded again with sites=1 and a file under the app's files folder.
        LibSupport.loadOk(site().url() + "/config.json?sites=1", new File(app.getFilesDir(), "cfg"));
        Intent detail = new Intent(app, DetailActivity.class).putExtra("id", "m1").putExtra("sourceKey", "json");
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        waitUntil(() -> d.vodInfo != null && d.seriesHorizontalAdapter.getData().size() > 0);
        // Chooses item 1 of the source list, the play group named in the comment above, then sends
        // series item 0 through DetailCallback.
        d.sourceListener.onItemClick(null, null, 1);
        new DetailCallback(d, 0).onItemClick(d.seriesHorizontalAdapter, new View(d), 0);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The file from the first part already exists, so the request ends at this toast.
        assertEquals("已经下载过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemDownloaderGetsTheAddressAndHeaders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String url = site().url() + "/media/m1/1/0/video.mp4";
        // Map.of gives one header, so the request carries exactly one.
        long id = DownloadHelper.start(app, url, "星海漫游 正片", Map.of("Referer", site().url()));
        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        DownloadManager.Request request = dm.getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals(android.util.Pair.create("Referer", site().url()), shadowOf(request).getRequestHeaders().get(0));
        // The file name is the title with its space removed plus .mp4: the title with a space
        // between its two words becomes those words joined, then .mp4.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/星海漫游正片.mp4"));
    }
}
