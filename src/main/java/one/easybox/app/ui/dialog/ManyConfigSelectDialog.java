/*
 * Lets the user pick which config inside a multi-config subscription is active. onCreate resolves
 * the subscription's address, downloads it, and fills a list from its urls array with the current
 * sonUrl preselected. Picking an entry updates sonName and sonUrl, and switches api_url if this
 * subscription is the selected one. It then reports the change through the update interface and
 * closes. Load and parse failures show a toast and close the dialog.
 */
package one.easybox.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import callback.JsonCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import app.common.util.AppUtils;

import app.core.SourceManager;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import java.io.IOException;
import java.util.List;

import model.HttpResponse;

import okhttp3.Response;

import one.easybox.app.base.App;
import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;

import app.subtitle.PopupUtils;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

import request.GetRequest;

import common.CommonUtils;

public class ManyConfigSelectDialog extends BaseDialog {
    private LinearLayout loading;
    private ConstraintLayout mBox;
    private ApiHistoryDialogAdapter.UpdateDialogInterface dialogInterface = null;
    /**
     * The subscription being edited; it is changed in place when an entry is picked and then
     * passed to dialogInterface.update.
     */
    private VodCategory subscribe;

    public ManyConfigSelectDialog(@NonNull Context context, VodCategory subscribe, ApiHistoryDialogAdapter.UpdateDialogInterface dialogInterface) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_select_many_config);
        this.subscribe = subscribe;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loading = findViewById(R.id.loading);
        mBox = findViewById(R.id.box);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight() * 0.6));
        mBox.setLayoutParams(params);
        String url = subscribe.url;
        SourceManager.get();
        // local and clan addresses are resolved before loading
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            if (url.startsWith("file")) {
                url = AppUtils.resolvePath(url);
            } else {
                if (url.startsWith("clan")) {
                    url = SourceManager.resolveClanUrl(url);
                }
            }
        }
        ((GetRequest) new GetRequest(url).headers("User-Agent", "okhttp/3.15")).execute(new JsonCallback(0) {
            @Override
            public void onError(HttpResponse response) {
                super.onError(response);
                App.showToast("加载失败");
                ManyConfigSelectDialog.this.dismiss();
            }

            @Override
            public void onSuccess(HttpResponse response) {
                try {
                    if (response.exception == null) {
                        String source = (String) response.body;
                        JsonObject siteContent = new Gson().fromJson(source, JsonObject.class);
                        // The body must be a JSON object with a urls array; a null body or a
                        // missing array throws and is handled by the outer catch.
                        JsonArray jxs = siteContent.getAsJsonArray("urls");
                        List<JsonElement> vs = jxs.asList();
                        // select stays -1 when no entry matches sonUrl; if several match, the last
                        // one wins, e.g. matches at 1 and 3 give 3.
                        int select = -1;
                        try {
                            for (int ji = 0; ji < vs.size(); ji++) {
                                JsonElement vsf = vs.get(ji);
                                JsonObject iptv = vsf.getAsJsonObject();
                                String u = iptv.get("url").getAsString();
                                if (u.equals(subscribe.sonUrl)) {
                                    select = ji;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setAdapter(new SelectDialogAdapter.SelectDialogInterface<JsonElement>() {
                            @Override
                            public void click(JsonElement value, int p) {
                                subscribe.sonName = value.getAsJsonObject().get("name").getAsString();
                                subscribe.sonUrl = value.getAsJsonObject().get("url").getAsString();
                                AppDbHelper.deleteSubscribeRecord(subscribe);
                                // api_url is switched only when this subscription's url equals
                                // api_select_url, meaning it is the active source; otherwise
                                // api_url is left alone and no toast appears.
                                String ou = Hawk.get("api_select_url", "");
                                if (subscribe.url.equals(ou)) {
                                    Hawk.put("api_url", subscribe.sonUrl);
                                    App.showToast("切换成功");
                                }
                                dialogInterface.update(subscribe);
                                ManyConfigSelectDialog.this.dismiss();
                            }

                            @Override
                            public String getDisplay(JsonElement val) {
                                return val.getAsJsonObject().get("name").getAsString();
                            }
                        }, new DiffUtil.ItemCallback<JsonElement>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull JsonElement oldItem, @NonNull JsonElement newItem) {
                                // Items count as the same only when they are the same JsonElement
                                // instance, while contents are compared by their url field.
                                return oldItem == newItem;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull JsonElement oldItem, @NonNull JsonElement newItem) {
                                return oldItem.getAsJsonObject().get("url").getAsString().equals(newItem.getAsJsonObject().get("url").getAsString());
                            }
                        }, vs, select);
                        // The loading overlay fades out over 500 ms once the list is filled.
                        PopupUtils.INSTANCE.fadeOut(loading, 500L);

                    } else {
                        App.showToast("加载失败");
                        ManyConfigSelectDialog.this.dismiss();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    App.showToast("加载失败");
                    ManyConfigSelectDialog.this.dismiss();
                }
            }

            @Override
            public String convertResponse(Response response) throws Throwable {
                String s = null;
                try {
                    // A read failure is logged and null is returned, which then fails parsing in
                    // onSuccess and takes the failure path.
                    s = response.body().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return s;
            }
        });

    }

    /**
     * Builds the list from the given callbacks and items; select is a list index, and a negative
     * value means nothing is preselected.
     */
    public void setAdapter(SelectDialogAdapter.SelectDialogInterface<JsonElement> sdi, DiffUtil.ItemCallback<JsonElement> dcb, List<JsonElement> list, int select) {
        SelectDialogAdapter adapter = new SelectDialogAdapter<JsonElement>(sdi, dcb);
        adapter.setData(list, select);
        TvRecyclerView tvRecyclerView = findViewById(R.id.list);
        tvRecyclerView.setAdapter(adapter);
        if (select >= 0) {
            tvRecyclerView.setSelectedPosition(select);
            // The scroll is posted so it runs after the view has had a chance to lay out its new
            // adapter.
            tvRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    tvRecyclerView.smoothScrollToPosition(select);
                }
            });
        }
    }

    public void setTip(String tipText) {
        TextView textView = findViewById(com.p2p.R.id.title);
        textView.setText(tipText);
    }


}
