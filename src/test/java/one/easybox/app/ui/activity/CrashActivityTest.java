/*
 * Checks the crash path. With a screen shown, the default uncaught-exception handler is handed an
 * exception, and the application must then start CrashActivity. That activity's details button
 * shows a dialog whose message contains the exception text, and its restart button starts
 * SplashActivity. Both the handler call and the restart click run inside withoutExit, so a
 * System.exit only unwinds the stack.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import one.easybox.app.PhoneHost;
import pro.cysafen.open.R;

/** An uncaught exception while a screen is shown opens CrashActivity; it shows the stack trace and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    /** Runs r, turning the crash library's System.exit into an exception that is caught here. */
    static void withoutExit(Runnable r) {
        // The manager allows every permission check, including the later setSecurityManager(null).
        // It refuses only exit, throwing SecurityException so the stack unwinds back here instead
        // of the JVM ending.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            r.run();
        } catch (SecurityException exited) {
            // the process would end here
        } finally {
            // The manager is removed in finally, so later code runs without it even when r throws
            // something other than SecurityException.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void crashShowsDetailsAndRestartsFromTheLauncher() throws Exception {
        // The manifest's providers are started before any screen, as on a phone.
        PhoneHost.installProviders();
        Robolectric.buildActivity(CollectActivity.class).setup();
        withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("broken on purpose")));
        // CrashActivity is started from the application context, so its intent is read from the
        // application's shadow rather than an activity's.
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());

        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        activity.findViewById(R.id.details).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("broken on purpose"));

        withoutExit(() -> activity.findViewById(R.id.restart).performClick());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
