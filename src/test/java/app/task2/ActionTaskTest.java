/*
 * Robolectric test of source actions. Submitting an action to the t4 source must post an
 * ActionResult to actionResult, tagged with t4 and carrying an action that contains __detail__.
 * Calling ActionTask directly for the json source must give a result with a null action.
 */
package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import one.cysafen.app.ui.action.bean.ActionResult;
import one.easybox.app.ui.activity.LibSupport;

/** A type 4 source's action: the reply reaches actionResult; other source types answer empty. */
@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    @Test
    public void sendsTheActionAndPostsTheReply() throws Exception {
        String url = LibSupport.site().url() + "/config.json";
        Hawk.put("api_url", url);
        LibSupport.load(url, null);
        SourceViewModel vm = new SourceViewModel();
        ActionResult[] posted = {null};
        vm.actionResult.observeForever(r -> posted[0] = r);
        // submitAction delivers its reply through LiveData, so the observer stores it and
        // waitUntil polls until it arrives.
        vm.submitAction("t4", "find", "雾城");
        LibSupport.waitUntil(() -> posted[0] != null);
        assertEquals("t4", posted[0].getSourceKey());
        // The action text is also the assertion message, so a failure shows what came back.
        assertTrue(posted[0].getAction(), posted[0].getAction().contains("__detail__"));
        assertEquals(null, ((ActionResult) new ActionTask(vm, "json", "find", "雾城").call()).getAction());
    }
}
