/*
 * Opens AnalysisWebViewActivity on a page of the test site, with and without the analysis extra.
 * With the extra, the parse row is visible and lists two parses. Clicking the first parse must
 * start PlayerActivity with the media address that page maps to. Without the extra, the row is
 * gone.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.cysafen.open.R;

/** A page shown with its parse row; a parse turns the shown page into a playable address for the player. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisWebViewActivityTest {
    @Test
    public void parseOfShownPageOpensPlayer() throws Exception {
        String base = LibSupport.site().url();
        LibSupport.loadOk(base + "/config.json", null);
        String page = base + "/page/m1/2/0.html";
        Intent intent = new Intent().putExtra("url", page).putExtra("analysis", true);
        AnalysisWebViewActivity activity = Robolectric.buildActivity(AnalysisWebViewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.analysisBox).getVisibility());
        RecyclerView parses = activity.findViewById(R.id.mGridView);
        assertEquals(2, parses.getAdapter().getItemCount());
        // RecyclerView creates no view holders before it is measured and laid out. Without these
        // calls, findViewHolderForAdapterPosition(0) would return null.
        parses.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parses.layout(0, 0, 1000, 200);
        parses.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The parse answers asynchronously. peekNextStartedActivity waits without consuming the
        // intent, and getNextStartedActivity then takes it. The page /page/m1/2/0.html is expected
        // to become /media/m1/2/0/index.m3u8.
        LibSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(base + "/media/m1/2/0/index.m3u8", player.getStringExtra("url"));
        // without "analysis" the page shows no parse row
        AnalysisWebViewActivity plain = Robolectric.buildActivity(AnalysisWebViewActivity.class, new Intent().putExtra("url", page)).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.analysisBox).getVisibility());
    }
}
