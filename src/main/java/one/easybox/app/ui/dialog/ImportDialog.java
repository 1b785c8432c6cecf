/*
 * Bottom-sheet dialog that checks whether a subscription link loads and, if it does, saves it to
 * the subscription database and makes it the selected source. setAdapter must be called after
 * construction: it looks up the views, sizes the box, and then either shows a failure tip at once
 * or starts a background load. ImportCheckCallback writes that load's result back through the
 * static accessors. Pressing the button after a successful load calls save, which stores each
 * entry of a storeHouse list or else the single link, tells the listener with code 0 and closes
 * the dialog.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lankton.flowlayout.FlowLayout;

import com.github.catvod.utils.Json;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import app.core.AppHub;
import core.ResponseCallback;
import core.UrlLoadTask;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import java.util.List;

import one.easybox.app.base.App;
import one.cysafen.app.ui.dialog.BaseDialog;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

import text.StringUtils;

import common.CommonUtils;

public class ImportDialog<T> extends BaseDialog {
    private TextView tipText;//提示文字
    private ImageView icon;
    private TextView btn;
    private ProgressLayout progressLayout;
    private String name;
    private String url;
    private FlowLayout flRecord;
    /**
     * Receives click(0) after a save; it stays null until setAdapter runs.
     */
    private ImportDialogInterface<T> importDialogInterface = null;
    private ConstraintLayout mBox;
    /**
     * Raw text of the loaded link, set by ImportCheckCallback on success and parsed again by save.
     */
    private String data;
    private TextView title;
    private Activity activity;

    public ImportDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_import);
        this.activity = activity;
    }

    /**
     * These static accessors let ImportCheckCallback reach the private views and state while it handles
     * the load result.
     */
    public static Activity getActivity(ImportDialog dialog) {
        return dialog.activity;
    }

    public static TextView getBtn(ImportDialog dialog) {
        return dialog.btn;
    }

    public static ImageView getIcon(ImportDialog dialog) {
        return dialog.icon;
    }

    public static ProgressLayout getProgressLayout(ImportDialog dialog) {
        return dialog.progressLayout;
    }

    public static TextView getTipText(ImportDialog dialog) {
        return dialog.tipText;
    }

    public static void setData(ImportDialog dialog, String data) {
        dialog.data = data;
    }

    public static void runSave(ImportDialog dialog) {
        dialog.save();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTip(String tipText) {
        TextView textView = findViewById(com.p2p.R.id.title);
        textView.setText(tipText);
    }

    /**
     * name is shown in the tips and saved as the subscription name; url is kept only when it is
     * actually loaded.
     */
    public void setAdapter(String name, String url, ImportDialogInterface<T> listener) {
        this.name = name;
        mBox = findViewById(R.id.box);
        progressLayout = findViewById(R.id.progressLayout);
        this.icon = findViewById(R.id.state_icon);
        this.tipText = findViewById(R.id.tip_text);
        this.btn = findViewById(R.id.btn);
        progressLayout.showProgressTip("正在验证订阅是否可用");
        flRecord = findViewById(R.id.fl_record);
        importDialogInterface = listener;
        // The box takes 90% of the screen width and half its height, e.g. a 1080×1920 screen gives
        // 972×960 pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.90), (int) (CommonUtils.getScreenHeight() * 0.5));
        mBox.setLayoutParams(params);
        // An empty or null url skips both branches and falls through to the failure tip below.
        if (!TextUtils.isEmpty(url)) {
            // links in the app's own share schemes cannot be imported here
            if (url.startsWith("CysaFen://") || url.startsWith("SDX://")) {
                try {
                    icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_import_error));
                    icon.setVisibility(View.VISIBLE);
                    tipText.setText("\n\n验证失败！\n\n请对方更新至最新版本");
                    btn.setText("知道了");
                    btn.setOnClickListener(this::dismissOnFirstClick);
                    progressLayout.showContent();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only links starting with http are loaded; any other non-empty scheme also ends in
            // the failure tip.
            if (url.startsWith("http")) {
                this.url = url;
                ResponseCallback callback = new ImportCheckCallback(this, name);
                AppHub.getInstance();
                if (url.isEmpty()) {
                    callback.error("-1");
                } else {
                    // The result arrives in ImportCheckCallback, which switches to the main thread
                    // before it touches the views.
                    App.runOnBackground(new UrlLoadTask(url, callback, 0));
                }
                return;
            }
        }
        // 失败
        icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_import_error));
        icon.setVisibility(View.VISIBLE);
        tipText.setText("订阅名称：" + name + "\n\n" + "验证失败！此订阅不可使用\n\n请更换订阅重试");
        btn.setText("知道了");
        btn.setOnClickListener(this::dismissOnSecondClick);
        progressLayout.showContent();
    }

    private void dismissOnFirstClick(View v) {
        dismiss();
    }

    private void dismissOnSecondClick(View v) {
        dismiss();
    }

    private void save() {
        VodCategory vodCategory = new VodCategory();
        Gson gson = new Gson();
        vodCategory.live = false;
        JsonObject siteContent = gson.fromJson(this.data, JsonObject.class);
        // A storeHouse list is saved as one subscription per entry, each read from sourceName and
        // sourceUrl, and the link itself is not stored.
        if (siteContent.has("storeHouse")) {
            JsonArray storeHouse = siteContent.getAsJsonArray("storeHouse");
            List<JsonElement> vs = storeHouse.asList();
            // Entries are written from last to first, so a three-entry list is saved in the order
            // 2, 1, 0.
            for (int vi = vs.size() - 1; vi >= 0; vi--) {
                JsonObject subscribe = vs.get(vi).getAsJsonObject();
                VodCategory dbSubscribe = new VodCategory();
                dbSubscribe.type = 1;
                dbSubscribe.name = subscribe.get("sourceName").getAsString();
                String url = subscribe.get("sourceUrl").getAsString();
                dbSubscribe.url = url;
                dbSubscribe.defaultSubscribe = false;
                // Any stored subscription with the same url is deleted first, so importing a link
                // again replaces it rather than adding a duplicate.
                VodCategory vodCategory1 = AppDbHelper.getSubscribeByUrl(url);
                if (vodCategory1 != null) {
                    AppDbHelper.deleteSubscribe(vodCategory1);
                }
                AppDbHelper.updateSubscribe(dbSubscribe);
            }
            this.importDialogInterface.click(0);
            dismiss();
            return;
        }
        // A top-level urls array marks the link as holding several configs, and it gets type 1
        // like storeHouse entries.
        if (siteContent.has("urls")) {
            vodCategory.type = 1;
        }
        vodCategory.name = this.name;
        vodCategory.url = this.url;
        vodCategory.defaultSubscribe = false;

        JsonObject data = new Gson().fromJson(this.data, JsonObject.class);
        String desc = Json.safeString(data, "describe");
        if (!StringUtils.isEmpty(desc)) {
            vodCategory.describe = desc;
        }
        try {
            // A missing or non-array lives entry throws here; the exception is only logged, and
            // liveIndex stays unset.
            JsonArray livesArray = data.get("lives").getAsJsonArray();
            if (livesArray != null && livesArray.size() > 0) {
                vodCategory.liveIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 选中设置
        Hawk.put("api_select_url", this.url);
        if (!siteContent.has("storeHouse")) {
            if (siteContent.has("urls")) {
                // The first urls entry becomes the active config: its url is written to api_url
                // and kept as sonName and sonUrl, so ManyConfigSelectDialog can later mark it as
                // selected.
                JsonArray jxs = siteContent.getAsJsonArray("urls");
                List<JsonElement> vs = jxs.asList();
                JsonObject site = vs.get(0).getAsJsonObject();
                Hawk.put("api_url", site.get("url").getAsString());
                vodCategory.sonName = site.get("name").getAsString();
                vodCategory.sonUrl = site.get("url").getAsString();
            } else {
                // Without urls, the link itself is the config address.
                Hawk.put("api_url", this.url);
            }
            // As with storeHouse entries, an existing record with this url is replaced.
            VodCategory dbSubscribe = AppDbHelper.getSubscribeByUrl(vodCategory.url);
            if (dbSubscribe != null) {
                AppDbHelper.deleteSubscribe(dbSubscribe);
            }
            AppDbHelper.updateSubscribe(vodCategory);
            Hawk.put("api_select_url", this.url);
            this.importDialogInterface.click(0);
            dismiss();
        }
    }

    public interface ImportDialogInterface<T> {
        void click(int code);
    }

}
