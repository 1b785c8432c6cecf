package js;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import app.common.base.bean.MultiItemInfo;
import app.common.util.AppUtils;

/**
 * The object a home web tab exposes to its page as window.android. The page hands over an entry
 * (the JSON of a MultiItemInfo: vodId/sourceKey, url/analysis, video, name) and the app opens it
 * from the front screen the way a More-tab entry opens. Calls arrive on a binder thread and are
 * passed to handler (the main thread).
 */
public class WebJsHelper {
    public Handler handler;

    public WebJsHelper(int flags) {
    }

    @JavascriptInterface
    public void openItem(String json) {
        MultiItemInfo info = new Gson().fromJson(json, MultiItemInfo.class);
        handler.post(() -> {
            Activity activity = AppUtils.activityStack == null || AppUtils.activityStack.isEmpty() ? null : AppUtils.activityStack.peek();
            AppUtils.openItem(activity, info);
        });
    }
}
