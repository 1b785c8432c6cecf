/*
 * Bottom-sheet dialog for adding a subscription from a name and an address. The input's end icon
 * opens the system document picker. Submit validates both fields, hides the button behind a
 * loading view, and runs a LoadTask in the background whose SubscribeResultCallback stores the
 * result, restores the views and dismisses the dialog. The live flag selects the task's mode
 * argument and decides whether the address is resolved first. The listener set through
 * setOnListener is read by that callback, so it has to be set before a load finishes.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.core.AppHub;
import core.LoadCallback;
import core.LoadTask;

import toast.ToastUtils;

import one.easybox.app.base.App;

import pro.cysafen.open.R;

public class SubscribeDialog extends BaseDialog {
    private ConstraintLayout mBox;

    OnListener listener = null;
    private TextInputLayout input;
    public EditText url;
    private RelativeLayout load;
    private LinearLayout loading;
    private EditText name;
    private Activity activity;
    private boolean live;

    public SubscribeDialog(@NonNull Context context, boolean live, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        this.live = live;
        this.activity = activity;
        setContentView(R.layout.dialog_subscribe);
        setCanceledOnTouchOutside(false);
        mBox = findViewById(R.id.box);
        mBox.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText("添加订阅");

        name = findViewById(R.id.name);
        input = findViewById(R.id.input);
        url = findViewById(R.id.url);
        load = findViewById(R.id.load);
        loading = findViewById(R.id.loading);
        // The picker result goes to the activity's onActivityResult with request code 9999; this
        // dialog does not receive it.
        input.setEndIconOnClickListener(v -> subscribe(activity));
        findViewById(R.id.inputSubmit).setOnClickListener(v -> {
            String name = this.name.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.show(Toast.LENGTH_SHORT, "请输入订阅名称");
                return;
            }
            String api = url.getText().toString().trim();
            if (api.isEmpty()) {
                ToastUtils.show(Toast.LENGTH_SHORT, "请输入订阅地址");
                return;
            } else if (!(api.startsWith("http") || api.startsWith("clan") || api.startsWith("file"))) {
                ToastUtils.show(Toast.LENGTH_SHORT, "订阅地址不正确");
                return;
            } else if (api.startsWith("clan")) {

            }
            // Hiding the submit button prevents a second tap from starting another load; the
            // callback shows the button again on both success and error.
            loading.setVisibility(View.VISIBLE);
            findViewById(R.id.inputSubmit).setVisibility(View.GONE);
            LoadCallback callback = new SubscribeResultCallback(this, live, name, api);
            if (live) {
                AppHub.getInstance();
                getOwnerActivity();
                if (api.isEmpty()) {
                    callback.error("-1");
                } else {
                    // clan/file 地址需转换，其余地址补全 http 前缀
                    if (api.startsWith("clan") || api.startsWith("file")) {
                        api = AppHub.resolveUrl(api);
                    } else if (!api.startsWith("http")) {
                        api = "http://".concat(api);
                    }
                    // Live loads use mode 1 with the resolved address; the non-live branch below
                    // passes the address unchanged with mode 0.
                    App.runOnBackground(new LoadTask(api, callback, 1));
                }
            } else {
                AppHub.getInstance();
                getOwnerActivity();
                if (api.isEmpty()) {
                    callback.error("-1");
                } else {
                    App.runOnBackground(new LoadTask(api, callback, 0));
                }
            }
        });
    }

    /**
     * Static accessor that lets SubscribeResultCallback reach the private loading view.
     */
    public static LinearLayout getLoading(SubscribeDialog dialog) {
        return dialog.loading;
    }

    private static void subscribe(Activity activity) {
        String mimeTypes = "*/*";
        String []types = mimeTypes.split(" ");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType(types[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        Intent chooserIntent = Intent.createChooser(intent, "");
        if (null != activity) {
            activity.startActivityForResult(chooserIntent, 9999);
        }
    }

    public void setOnListener(SubscribeDialog.OnListener listener) {
        this.listener = listener;
    }

    /**
     * onchange receives the loaded address, or null when a store-house list was imported.
     */
    public interface OnListener {
        void onchange(String url);
    }
}
