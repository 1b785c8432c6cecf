/*
 * Runs a source action off the caller's thread and returns an ActionResult. Only sources of type 4
 * are contacted: the query string of the stored api_url is split into key/value pairs, the action
 * and value are added, the map goes through SourceViewModel.request, and the reply is parsed and
 * tagged with the source key. Any other source type gets ActionResult.empty().
 */
package app.task2;

import androidx.collection.ArrayMap;

import app.common.base.bean.SourceBean;
import app.core.SourceManager;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;

import one.cysafen.app.ui.action.bean.ActionResult;

public final class ActionTask implements Callable {

    public final SourceViewModel loader;
    public final String sourceKey;
    public final String value;
    public final String action;

    public ActionTask(SourceViewModel loader, String sourceKey, String action, String value) {
        this.loader = loader;
        this.sourceKey = sourceKey;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object call() throws IOException, URISyntaxException {
        // getClass() here only forces a NullPointerException if no loader was given.
        this.loader.getClass();
        SourceBean bean = SourceManager.get().getSource(this.sourceKey);
        if (bean.getType() == 4) {
            ArrayMap<String, String> params = new ArrayMap<>();
            // If api_url was never stored, the empty default makes new URL throw
            // MalformedURLException, an IOException that reaches the caller.
            String api = Hawk.get("api_url", "");
            URL url = new URL(api);
            String query = url.toURI().getQuery();
            HashMap<String, String> map = new HashMap<>();
            if (query != null && !query.isEmpty()) {
                // A pair without '=' maps to an empty value, and a pair with more than one '=' is
                // dropped: "a=1&b&c=2=3" gives a=1 and b="".
                for (String param : Arrays.asList(query.split("&"))) {
                    String[] keyValue = param.split("=");
                    if (keyValue.length == 2) {
                        map.put(keyValue[0], keyValue[1]);
                    } else if (keyValue.length == 1) {
                        map.put(keyValue[0], "");
                    }
                }
            }
            // Query entries go in first, so ac, action and value overwrite any same-named keys
            // from the api url.
            params.putAll(map);
            params.put("ac", action);
            params.put("action", action);
            params.put("value", value);
            String content = SourceViewModel.request(bean, params);
            ActionResult result = ActionResult.fromJson(content);
            result.setSourceKey(this.sourceKey);
            return result;
        }
        return ActionResult.empty();
    }
}
