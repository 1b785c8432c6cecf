package one.easybox.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import site.SourceSite;

/** Shared by the favourites/history/downloads/subscription tests: the stand-in site and waiting on the app's threads. */
public final class LibSupport {
    private static SourceSite site;

    /** The stand-in source site (one per test JVM) serving src/test/resources/site/catalogue.json. */
    public static synchronized SourceSite site() throws IOException {
        if (site == null) site = SourceSite.start(LibSupport.class.getResourceAsStream("/site/catalogue.json"));
        return site;
    }

    /** Runs the main looper (its clock too) until done holds (background loads post their results to it), at most 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Clicks the view showing text (a popup menu item or dialog button) under the activity's window. */
    public static void click(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no view shows " + text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup g) {
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
