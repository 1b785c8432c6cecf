/*
 * Runs UrlLoadTask on the calling thread and turns its callback into a string: the data on
 * success, "error" otherwise. Mode 0 accepts the three JSON documents and rejects the text live
 * list; mode 1 accepts that list and fails on a missing file.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import one.easybox.app.ui.activity.LibSupport;

/** Checking an address before it is saved: a subscription must be a sites/urls/storeHouse document, a live list any text. */
@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {
    private static String run(String url, int mode) {
        // The slot holds the callback's answer; it is filled before return only because run() is
        // called directly rather than on another thread.
        String[] out = {null};
        new UrlLoadTask(url, new ResponseCallback() {
            public void success(String data) {
                out[0] = data;
            }

            public void error(String msg) {
                out[0] = "error";
            }
        }, mode).run();
        return out[0];
    }

    @Test
    public void acceptsOnlyWhatTheModeExpects() throws Exception {
        String base = LibSupport.site().url();
        for (String doc : new String[]{"/config.json", "/urls.json", "/store.json"}) assertTrue(doc, run(base + doc, 0).startsWith("{"));
        assertEquals("error", run(base + "/live.txt", 0));
        assertTrue(run(base + "/live.txt", 1).startsWith("央视,#genre#"));
        assertEquals("error", run(base + "/missing.txt", 1));
    }
}
