package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.dao.AppDbHelper;
import app.server.ServerConnection;
import model.HttpResponse;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.ui.fragment.HomeFragmentNewV2;
import pro.cysafen.open.R;
import server.LocalServer;

/** The start path: launcher -> SplashActivity (remote config) -> MainActivity with its local server and home tab. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Starts the manifest's launcher activity as the phone would and returns the MainActivity it opens. */
    static ActivityController<MainActivity> launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launcher);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        assertTrue(splash instanceof SplashActivity);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // the remote config's address is left undecoded: its request fails and the error path goes on 500 ms later
        LibSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void launcherOpensMainWithHomeTabAndLocalServer() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity main = controller.get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home instanceof HomeFragmentNewV2 && home.isVisible());
        // no api_url: the "add a subscription" page
        LibSupport.waitUntil(() -> home.getView().findViewById(R.id.tv_btn) != null);
        assertTrue(home.getView().findViewById(R.id.tv_btn).isShown());
        Menu menu = main.bottomNavigationView.getMenu();
        assertTrue(menu.getItem(0).isVisible());
        assertFalse("live tab needs api_url or api_live_url", menu.getItem(1).isVisible());
        assertFalse("short-play tab needs the config's theme", menu.getItem(2).isVisible());
        assertFalse("more tab needs the config's more section", menu.getItem(3).isVisible());
        assertTrue(menu.getItem(4).isVisible());
        // the local server answers on loopback at the port it took
        LocalServer server = (LocalServer) ServerConnection.getInstance().delegate;
        assertTrue(server.running);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + LocalServer.port + "/").openConnection();
        assertTrue(c.getResponseCode() > 0);
        c.disconnect();
        // a live URL brings the live tab in on the next resume
        Hawk.put("api_live_url", "http://127.0.0.1:1/live.txt");
        controller.pause().resume();
        assertTrue(menu.getItem(1).isVisible());
    }

    /** A remote config asking for privacy consent shows the dialog first; accepting records it and goes on. */
    @Test
    public void remoteConfigAsksForPrivacyConsent() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // the remote config is being asked: the splash shows its progress until the answer
        assertTrue(((ViewGroup) controller.get().findViewById(R.id.progressLayout)).getChildAt(0) instanceof ProgressBar);
        SplashActivity splash = controller.start().postCreate(null).resume().visible().get();
        // the config's hidden address is left undecoded, so its answer (data as plain JSON) is handed to the callback
        splash.new ConfigCallback().onSuccess(HttpResponse.success("{\"data\":\"{\\\"privacyPolicyFlag\\\":true}\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        assertTrue(privacy.getDialog().isShowing());
        assertNull(AppDbHelper.getCache("one"));
        privacy.getDialog().findViewById(R.id.tv_accept_and_continue).performClick();
        assertEquals(Boolean.TRUE, AppDbHelper.getCache("one"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
