/*
 * Drives the app from its launch intent one activity at a time. Each started activity is built and
 * set up, then the main looper runs in short steps until that activity starts another one or the
 * wait runs out. The last activity reached is the one reported. Its decor view, with any dialog
 * still showing drawn over it, goes into a bitmap that is written as a PNG, and the texts
 * LibSupport.shownTexts finds are printed.
 */
package one.easybox.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import one.easybox.app.ui.activity.LibSupport;

/**
 * Starts the program as the phone would (README "Start the program"): the Application, then the launcher
 * activity, following each activity it starts while the main looper runs; prints the screen shown and its
 * visible texts and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The manifest's providers run before any activity, in the same order a phone uses when
        // the process starts.
        PhoneHost.installProviders();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = null;
        // The loop ends only when an activity starts no other activity within its wait. intent is
        // set back to null before each wait, so the previous intent is never reused.
        while (intent != null) {
            shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("started " + shown.getClass().getName());
            intent = null;
            // There are up to 30 rounds of 100 ms looper time plus a 50 ms real sleep. That gives
            // each screen 3 s of posted work and 1.5 s of wall time for background threads.
            // getNextStartedActivity consumes the intent it returns.
            for (int i = 0; i < 30 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50); // background loads
                intent = shadowOf(shown).getNextStartedActivity();
            }
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("screen: " + shown.getClass().getName());
        System.out.println("visible texts:");
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bitmap takes the decor view's laid-out size; at xhdpi the 360dp width is 720 px.
        // This needs a laid-out decor view, because createBitmap rejects a zero width or height.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        // 0x99 is the alpha byte of the ARGB colour, so the fill is a semi-transparent black. For
        // a 600 px wide dialog on the 720 px screen, the horizontal translate is (720 - 600) / 2 =
        // 60 px.
        if (dialog != null && dialog.isShowing()) { // a dialog over the screen: dimmed screen, dialog centred
            View d = dialog.getWindow().getDecorView();
            System.out.println("dialog over it:");
            printTexts(d);
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots when it is missing. Its result is ignored, so a
        // failure only surfaces as the FileOutputStream exception.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Prints each text LibSupport.shownTexts gathers from the given view tree, one per line,
     * indented by two spaces.
     */
    private static void printTexts(View v) {
        for (String text : LibSupport.shownTexts(v, new ArrayList<>())) System.out.println("  " + text);
    }
}
