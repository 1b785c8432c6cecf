/*
 * Passes ActionResult JSON to AppUtils.handleAction, which starts DrpyActionActivity, and then
 * builds that activity from the started intent. The first test lays the window out at 1080 by 1920
 * so positions are real, types a title, confirms, and waits for a DetailActivity intent carrying
 * the id and source key the t4 source replies with. The second test checks that an action without
 * a type gets the unsupported toast and finishes, and that a selectData tag with an empty value
 * clears the field.
 */
package one.cysafen.app.ui.action.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtils;
import app.core.SourceManager;

import com.orhanobut.hawk.Hawk;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import one.cysafen.app.ui.action.bean.ActionResult;
import one.easybox.app.ui.action.fragment.InputFragment;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.LibSupport;
import pro.cysafen.open.R;

/** A source's input action opens as a form; the typed answer goes to the source, whose reply opens the detail page. */
@RunWith(RobolectricTestRunner.class)
public class DrpyActionActivityTest {
    @Test
    public void findActionAnswerOpensDetail() throws Exception {
        String api = LibSupport.site().url() + "/config.json";
        // The config address is saved as api_url and then loaded, so the t4 source exists when the
        // answer is sent.
        Hawk.put("api_url", api);
        LibSupport.loadOk(api, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActionResult result = new ActionResult();
        // An input action with its actionId, a header title, the field id, a hint and the action
        // to send on cancel.
        result.setAction("{\"actionId\":\"find\",\"type\":\"input\",\"title\":\"找片\",\"id\":\"wd\",\"tip\":\"片名\",\"cancelAction\":\"quit\"}");
        result.setSourceKey("t4");
        // handleAction only starts the activity on the host; the next started intent is used to
        // build it.
        AppUtils.handleAction(host, result);

        // Registering only around setup makes cancels count just the type 17 messages posted while
        // the form is created.
        EventBus.getDefault().register(this);
        DrpyActionActivity activity = Robolectric.buildActivity(DrpyActionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(0, cancels); // showing the form cancels nothing
        EventBus.getDefault().unregister(this);
        assertEquals("找片", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        InputFragment form = (InputFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        View view = form.getView();
        View root = activity.getWindow().getDecorView();
        // Without measure and layout every view sits at 0,0, and the position check below would
        // compare zeros.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] text = new int[2], confirm = new int[2];
        view.findViewById(R.id.text).getLocationInWindow(text);
        view.findViewById(R.id.btn_confirm).getLocationInWindow(confirm);
        assertTrue(confirm[1] > text[1]); // 确定 below the field
        ((EditText) view.findViewById(R.id.text)).setText("雾城");
        view.findViewById(R.id.btn_confirm).performClick();
        // The answer is sent to the source and the reply arrives later; a started intent is the
        // sign that the reply came.
        LibSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m2", detail.getStringExtra("id"));
        assertEquals("t4", detail.getStringExtra("sourceKey"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts type 17 messages received while registered; JUnit builds a new instance for each
     * test, so it starts at 0.
     */
    private int cancels;

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.type == 17) cancels++;
    }

    /** An action with no type is refused; a tag whose value is empty ("label:=") clears the field. */
    @Test
    public void untypedActionIsRefusedAndAnEmptyTagClearsTheField() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActionResult result = new ActionResult();
        // There is no type key, and the activity answers that with the toast and by finishing.
        result.setAction("{\"actionId\":\"find\",\"title\":\"找片\"}");
        result.setSourceKey("t4");
        AppUtils.handleAction(host, result);
        DrpyActionActivity refused = Robolectric.buildActivity(DrpyActionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("暂未支持", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // The same result is reused with a new action: a preset value and one selectData tag,
        // whose label comes before ":=" and whose value after it is empty.
        result.setAction("{\"actionId\":\"find\",\"type\":\"input\",\"id\":\"wd\",\"value\":\"雾城\",\"selectData\":\"清空:=\"}");
        AppUtils.handleAction(host, result);
        DrpyActionActivity activity = Robolectric.buildActivity(DrpyActionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The tag grid only has child views after the layout above.
        TextView tag = (TextView) ((RecyclerView) view.findViewById(R.id.mGridViewTag)).getChildAt(0);
        assertEquals("清空", tag.getText().toString());
        tag.performClick();
        assertEquals("", ((EditText) view.findViewById(R.id.text)).getText().toString());
    }
}
