/*
 * Dialog that shows a playback item's name, request header and url, sized at construction from the
 * screen and the activity's requested orientation. Callers fill it through setName, setHeader and
 * setUrl, and tapping the url copies it to the clipboard.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import one.cysafen.app.ui.adapter.SelectDialogAdapter;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

import text.StringUtils;

import toast.ToastUtils;

import common.CommonUtils;

public class PlayInfoDialog extends BaseDialog {
    private LinearLayout mBox;
    private TextView tvName;
    private TextView tvHeader;
    private TextView tvUrl;
    private TextView title;
    private Activity activity;

    public PlayInfoDialog(@NonNull Context context, Activity activity, SelectDialogAdapter.SelectDialogInterface sdi) {
        super(context);
        setContentView(R.layout.dialog_play_info);
        this.activity = activity;
        mBox = findViewById(R.id.box);
        tvName = findViewById(R.id.tvName);
        tvHeader = findViewById(R.id.tvHeader);
        tvUrl = findViewById(R.id.tvUrl);
        // The portrait default is 90% of the width and 60% of the height, e.g. 1080×1920 gives
        // 972×1152.
        int width = (int) (CommonUtils.getScreenWidth() * 0.90);
        int height = (int) (CommonUtils.getScreenHeight() * 0.6);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        {
            if (activity != null) {
                try {
                    int ori = activity.getRequestedOrientation();
                    // Any landscape request switches to half the width and 80% of the height, e.g.
                    // 1920×1080 gives 960×864. A null activity or an exception keeps the default.
                    if (ori == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            || ori == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            || ori == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        width = (int) (CommonUtils.getScreenWidth() * 0.50);
                        height = (int) (CommonUtils.getScreenHeight() * 0.80);
                        params = new FrameLayout.LayoutParams(width, height);
                    }
                } catch (Exception e) {
                }
            }
        }
        mBox.setLayoutParams(params);
        tvUrl.setOnClickListener(view -> copyUrl(context, view));
    }


    private void copyUrl(Context context, View view) {
        // Nothing is copied or toasted while the url text is empty.
        if (TextUtils.isEmpty(tvUrl.getText())) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is copied as plain text under a fixed label, then a short toast confirms it.
        ClipData clipData = ClipData.newPlainText("label", tvUrl.getText().toString());
        cmb.setPrimaryClip(clipData);
        ToastUtils.show(Toast.LENGTH_SHORT, "复制到剪贴板成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setTip(String msg) {
        TextView textView = findViewById(com.p2p.R.id.title);
        textView.setText(msg);
    }

    public void setHeader(String head) {
        // An empty header hides its row instead of showing blank text.
        if (!StringUtils.isEmpty(head)) {
            tvHeader.setText(head);
        } else {
            tvHeader.setVisibility(View.GONE);
        }

    }

    public void setName(String name) {
        // An empty name leaves the view's current text and visibility untouched, unlike setHeader
        // and setUrl.
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        }

    }

    public void setUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            tvUrl.setText(url);
        } else {
            // An empty url hides the view, so there is nothing to tap and copy.
            tvUrl.setVisibility(View.GONE);
        }

    }
}
