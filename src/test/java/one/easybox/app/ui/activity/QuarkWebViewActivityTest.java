/*
 * Follows a sign-in cookie from the web screen to a saved file. The dialog's quickObtain button
 * starts QuarkWebViewActivity, which the test then builds itself with a page url. Firing
 * onPageFinished copies the page's cookie into the static refreshToken. After main-looper time
 * passes, the cookie sits in the cache file quack_user and refreshToken is empty again.
 */
package one.easybox.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.github.catvod.utils.Path;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import one.easybox.app.ui.dialog.QuarkCookieDialog;
import pro.cysafen.open.R;

/** The cookie that the sign-in page leaves is captured by the web view and saved by the waiting dialog. */
@RunWith(RobolectricTestRunner.class)
public class QuarkWebViewActivityTest {
    @Test
    public void signInCookieIsSavedByTheDialog() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuarkCookieDialog dialog = new QuarkCookieDialog(host, host);
        dialog.show();
        dialog.findViewById(R.id.quickObtain).performClick();
        // Robolectric only records the started Intent, so the web activity has to be built by hand
        // below.
        assertEquals(QuarkWebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the sign-in page is a stand-in page on 127.0.0.1 that leaves the cookie
        String page = LibSupport.site().url() + "/catalogue.json";
        QuarkWebViewActivity web = Robolectric.buildActivity(QuarkWebViewActivity.class, new Intent().putExtra("url", page)).setup().get();
        WebView view = web.mAgentWeb.getWebCreator().getWebView();
        assertEquals(page, view.getUrl());
        // The shadow's WebViewClient is called directly because a Robolectric WebView loads no
        // page and fires no callbacks.
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        // With no cookie set for the page yet, refreshToken stays the empty string.
        assertEquals("", QuarkWebViewActivity.refreshToken);
        CookieManager.getInstance().setCookie(page, "__uid=u42");
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        assertEquals("__uid=u42", QuarkWebViewActivity.refreshToken);

        // Advancing the main looper's clock by one second runs the delayed work that writes the
        // file and clears refreshToken.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("__uid=u42", Path.read(Path.cache("quack_user")));
        assertEquals("", QuarkWebViewActivity.refreshToken);
    }
}
