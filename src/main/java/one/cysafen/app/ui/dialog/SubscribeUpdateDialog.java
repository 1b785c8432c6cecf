/*
 * Edit dialog for an existing subscription that reuses the add dialog's layout and fills it from
 * the given VodCategory. Submit applies the same checks as the add dialog, writes the new name and
 * address into that same object, and passes it to AppDbHelper.deleteSubscribeRecord. It then
 * reports null to the listener and closes. No load runs, so the loading view is never shown, and
 * the end icon opens the same document picker as the add dialog.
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

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import toast.ToastUtils;

import pro.cysafen.open.R;

import text.StringUtils;

public class SubscribeUpdateDialog extends BaseDialog {
    private ConstraintLayout mBox;

    OnListener listener = null;
    private TextInputLayout input;
    public EditText url;
    private RelativeLayout load;
    private LinearLayout loading;
    private EditText name;
    private Activity activity;
    private boolean live;
    private VodCategory subscribe;

    public SubscribeUpdateDialog(@NonNull Context context, VodCategory subscribe, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        // The caller's object is kept and later changed in place, so the caller's own reference
        // sees the edited name and address after submit.
        this.subscribe = subscribe;
        this.live = subscribe.live;
        this.activity = activity;
        setContentView(R.layout.dialog_subscribe);
        setCanceledOnTouchOutside(false);
        mBox = findViewById(R.id.box);
        mBox.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText("编辑订阅");

        name = findViewById(R.id.name);
        input = findViewById(R.id.input);
        url = findViewById(R.id.url);
        load = findViewById(R.id.load);
        loading = findViewById(R.id.loading);
        input.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribe(activity);
            }
        });
        // Only non-empty values are filled in; otherwise the fields keep what the layout gives
        // them.
        if (!StringUtils.isEmpty(subscribe.name)) {
            name.setText(subscribe.name);
        }
        if (!StringUtils.isEmpty(subscribe.url)) {
            url.setText(subscribe.url);
        }
        findViewById(R.id.inputSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = SubscribeUpdateDialog.this.name.getText().toString().trim();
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
                // No copy is made; the edit goes straight into the object passed to the
                // constructor.
                VodCategory it = subscribe;
                it.name = name;
                it.url = api;
                AppDbHelper.deleteSubscribeRecord(it);
                // The listener is called directly, so setOnListener must be called before the user
                // can submit.
                listener.onchange(null);
                dismiss();
            }
        });
    }

    /**
     * Opens a picker for one local file of any type; the result arrives at the activity with
     * request code 9999, or nothing happens when the activity is null.
     */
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

    public void setOnListener(SubscribeUpdateDialog.OnListener listener) {
        this.listener = listener;
    }

    /**
     * In this dialog, onchange is always called with null.
     */
    public interface OnListener {
        void onchange(String url);
    }
}
