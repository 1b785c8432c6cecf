/*
 * Shows the lives entries of the current source configuration as a selectable list and records the
 * chosen one on a VodCategory subscription. onCreate parses SourceManager's config JSON, builds
 * the list through setAdapter with the subscription's current liveIndex preselected, and fades out
 * the loading view. Choosing an entry stores its name and position on the subscription and passes
 * it to AppDbHelper.deleteSubscribeRecord. It then notifies the caller through
 * UpdateDialogInterface and closes the dialog.
 */
package one.cysafen.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.List;

import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import common.CommonUtils;
import app.subtitle.PopupUtils;
import toast.ToastUtils;
import text.StringUtils;

import one.easybox.app.base.App;
import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;

import pro.cysafen.open.R;

public class ConfigLiveSelectDialog extends BaseDialog {

    private ConstraintLayout mBox;
    private LinearLayout loading;
    private VodCategory subscribe;
    private ApiHistoryDialogAdapter.UpdateDialogInterface dialogInterface = null;

    /**
     * Only the layout is set here; views are looked up in onCreate, which runs when the dialog is
     * first shown.
     */
    public ConfigLiveSelectDialog(@NonNull Context context, VodCategory subscribe, ApiHistoryDialogAdapter.UpdateDialogInterface dialogInterface) {
        super(context);
        setContentView(R.layout.dialog_select_many_config);
        this.subscribe = subscribe;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = findViewById(R.id.loading);
        mBox = findViewById(R.id.box);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight() * 0.6));
        mBox.setLayoutParams(lp);
        // The work is posted straight back to the main thread, so parsing and adapter setup run on
        // the UI thread; the outer try covers only the posting.
        App.runOnBackground(() -> {
            try {
                App.runOnMainThread(() -> {
                    JsonObject obj = new Gson().fromJson(SourceManager.get().configJson, JsonObject.class);
                    // A config that is missing, cannot be parsed to an object, or has no lives key
                    // closes the dialog with a toast.
                    if (obj == null || obj.get("lives") == null) {
                        ToastUtils.show(Toast.LENGTH_SHORT, "获取线路失败");
                        dismiss();
                        return;
                    }
                    JsonArray data = obj.get("lives").getAsJsonArray();
                    // An empty lives array returns without an adapter and without the fade, so the
                    // loading view stays visible.
                    if (data == null || data.size() <= 0) {
                        return;
                    }
                    List<JsonElement> list = data.asList();
                    setAdapter(new SelectDialogAdapter.SelectDialogInterface<JsonElement>() {
                        @Override
                        public void click(JsonElement value, int position) {
                            // The name is overwritten only when the entry has a non-empty one,
                            // while liveIndex is always set to the tapped position.
                            if (value.getAsJsonObject().has("name") && !StringUtils.isEmpty(value.getAsJsonObject().get("name").getAsString())) {
                                subscribe.liveName = value.getAsJsonObject().get("name").getAsString();
                            }
                            subscribe.liveIndex = position;
                            AppDbHelper.deleteSubscribeRecord(subscribe);
                            dialogInterface.update(subscribe);
                            dismiss();
                        }

                        @Override
                        public String getDisplay(JsonElement value) {
                            if (value.getAsJsonObject().has("name") && !StringUtils.isEmpty(value.getAsJsonObject().get("name").getAsString())) {
                                return value.getAsJsonObject().get("name").getAsString();
                            }
                            return "未知直播源";
                        }
                    }, new DiffUtil.ItemCallback<JsonElement>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull JsonElement oldItem, @NonNull JsonElement newItem) {
                            // Items count as the same only when they are the same object; content
                            // equality compares each entry's url string, so both entries need a
                            // url.
                            return oldItem == newItem;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull JsonElement oldItem, @NonNull JsonElement newItem) {
                            return oldItem.getAsJsonObject().get("url").getAsString().equals(newItem.getAsJsonObject().get("url").getAsString());
                        }
                    }, list, subscribe.liveIndex);
                    PopupUtils.INSTANCE.fadeOut(loading, 400L);
                });
            } catch (Throwable th) {
                th.printStackTrace();
            }
        });
    }


    public void setTip(String tip) {
        ((TextView) findViewById(com.p2p.R.id.title)).setText(tip);
    }

    /**
     * Builds a new adapter on each call and installs the data with the selection; a negative
     * select leaves nothing preselected and skips the scroll.
     */
    public void setAdapter(SelectDialogAdapter.SelectDialogInterface<JsonElement> dialogInterface, DiffUtil.ItemCallback<JsonElement> callback, List<JsonElement> data, int select) {
        SelectDialogAdapter adapter = new SelectDialogAdapter(dialogInterface, callback);
        adapter.setData(data, select);
        TvRecyclerView tvRecyclerView = findViewById(R.id.list);
        tvRecyclerView.setAdapter(adapter);
        if (select >= 0) {
            tvRecyclerView.setSelectedPosition(select);
            // The scroll is posted so it runs after the list has laid out the new adapter's items.
            tvRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    tvRecyclerView.smoothScrollToPosition(select);
                }
            });
        }
    }
}
