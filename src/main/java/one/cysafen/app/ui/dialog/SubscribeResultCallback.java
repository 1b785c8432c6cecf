/*
 * Handles the result of a subscription load on the main thread, turning it into VodCategory rows
 * through AppDbHelper and Hawk keys. Non-live data is parsed as JSON in one of three shapes. A
 * "storeHouse" document imports each entry as its own type-1 subscription and reports null. A
 * "urls" document is a multi-entry subscription whose first entry becomes active. Any other
 * document is stored as a single config. Live results are stored without parsing. Before each
 * save, any stored row with the same URL is deleted, so adding an address again replaces its row.
 */
package one.cysafen.app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.github.catvod.utils.Json;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import core.LoadCallback;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import toast.ToastUtils;

import one.easybox.app.base.App;

import pro.cysafen.open.R;

import text.StringUtils;

class SubscribeResultCallback implements LoadCallback {
    final SubscribeDialog dialog;
    final boolean live;
    final String name;
    final String api;

    public SubscribeResultCallback(SubscribeDialog dialog, boolean live, String name, String api) {
        this.dialog = dialog;
        this.live = live;
        this.name = name;
        this.api = api;
    }

    /**
     * Touches views, so it must run on the main thread: error posts it there, while success calls
     * it directly because it is already on that thread.
     */
    private void runErrorUi() {
        SubscribeDialog.getLoading(dialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.inputSubmit).setVisibility(View.VISIBLE);
        ToastUtils.show(Toast.LENGTH_SHORT, "不支持此订阅");
    }

    @Override
    public void error(String msg) {
        App.runOnMainThread(() -> {
            runErrorUi();
        });
    }

    @Override
    public void success(String data) {
        App.runOnMainThread(() -> {
            VodCategory subscribe = new VodCategory();
            subscribe.live = live;
            if (!live) {
                JsonObject info = new Gson().fromJson(data, JsonObject.class);
                if (info.has("storeHouse")) {
                    List<JsonElement> fontSources = info.getAsJsonArray("storeHouse").asList();
                    // Entries are imported from last to first, so for three entries the order is
                    // 2, 1, 0. If two entries share a sourceUrl, the one with the lower index is
                    // saved last and replaces the other.
                    for (int i = fontSources.size() - 1; i >= 0; i--) {
                        JsonObject item = fontSources.get(i).getAsJsonObject();
                        VodCategory subscribe2 = new VodCategory();
                        subscribe2.type = 1;
                        subscribe2.name = item.get("sourceName").getAsString();
                        subscribe2.url = item.get("sourceUrl").getAsString();
                        subscribe2.defaultSubscribe = false;
                        VodCategory it = AppDbHelper.getSubscribeByUrl(subscribe2.url);
                        if (it != null) {
                            AppDbHelper.deleteSubscribe(it);
                        }
                        AppDbHelper.updateSubscribe(subscribe2);
                    }
                    // This path returns before any Hawk key is written, so the active api_url and
                    // api_select_url stay as they were.
                    SubscribeDialog.getLoading(dialog).setVisibility(View.GONE);
                    dialog.findViewById(R.id.inputSubmit).setVisibility(View.VISIBLE);
                    dialog.listener.onchange(null);
                    dialog.dismiss();
                    return;
                }
                // A document with urls is a multi-entry subscription. Its first entry becomes
                // api_url and the son name and url below; without a first entry holding both, the
                // document is refused like a failed load.
                if (info.has("urls")) {
                    subscribe.type = 1;
                    JsonArray urls = info.getAsJsonArray("urls");
                    JsonObject first = urls.isEmpty() ? null : urls.get(0).getAsJsonObject();
                    if (first == null || !first.has("name") || !first.has("url")) {
                        runErrorUi();
                        return;
                    }
                }
                subscribe.name = name;
                subscribe.url = api;
                subscribe.defaultSubscribe = false;
                if (!live) {
                    info = new Gson().fromJson(data, JsonObject.class);
                    String describe = Json.safeString(info, "describe");
                    if (!StringUtils.isEmpty(describe)) {
                        subscribe.describe = describe;
                    }
                    try {
                        // If "lives" is missing or not an array, the exception is caught and
                        // liveIndex is left unset; a non-empty array selects index 0.
                        JsonArray jsonArray = info.get("lives").getAsJsonArray();
                        if (jsonArray != null && jsonArray.size() > 0) {
                            subscribe.liveIndex = 0;//订阅带直播时默认第一个直播
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The live flag of the replaced row decides which active key is cleared:
                // api_live_url for live rows, api_url otherwise.
                VodCategory it = AppDbHelper.getSubscribeByUrl(subscribe.url);
                if (it != null) {
                    if (it.live) {
                        Hawk.delete("api_live_url");
                    } else {
                        Hawk.delete("api_url");
                    }
                    AppDbHelper.deleteSubscribe(it);
                }
                Hawk.put("api_select_url", api);
                if (!info.has("storeHouse")) {
                    // For urls [{"name":"A","url":"u1"}, ...], api_url and sonUrl become "u1" and
                    // sonName becomes "A". Without "urls", api_url is the subscription address
                    // itself.
                    if (info.has("urls")) {
                        JsonArray urls = info.getAsJsonArray("urls");
                        JsonObject urlItem = urls.asList().get(0).getAsJsonObject();
                        Hawk.put("api_url", urlItem.get("url").getAsString());
                        subscribe.sonName = urlItem.get("name").getAsString();
                        subscribe.sonUrl = urlItem.get("url").getAsString();
                    } else {
                        Hawk.put("api_url", api);
                    }
                }
                AppDbHelper.updateSubscribe(subscribe);
                Hawk.put("api_select_url", api);
            } else {
                // Live subscriptions only replace the row; no active Hawk key is set for them
                // here.
                subscribe.name = name;
                subscribe.url = api;
                subscribe.defaultSubscribe = false;
                VodCategory it = AppDbHelper.getSubscribeByUrl(subscribe.url);
                if (it != null) {
                    if (it.live) {
                        Hawk.delete("api_live_url");
                    } else {
                        Hawk.delete("api_url");
                    }
                    AppDbHelper.deleteSubscribe(it);
                }
                AppDbHelper.updateSubscribe(subscribe);
            }
            // Passes the address as entered; for live loads this is not the resolved address used
            // by the task.
            dialog.listener.onchange(api);
            SubscribeDialog.getLoading(dialog).setVisibility(View.GONE);
            dialog.findViewById(R.id.inputSubmit).setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
    }

    public void retry() {
    }
}
