/*
 * Lets the user obtain, view, copy and clear a token kept in a cache file. The constructor shows
 * any cached token, sizes the panels from the screen and orientation, and wires the buttons.
 * openQuarkPan starts QuarkWebViewActivity together with a main-thread polling runnable. That
 * runnable reads the token the activity leaves in its static refreshToken field, shows it, saves
 * it and clears the field. handlerFlag, cleared on back press, stops the rescheduling, and onStop
 * removes any pending run.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import common.CommonUtils;
import text.StringUtils;
import app.common.util.AppUtils;

import com.github.catvod.utils.Path;

import java.io.File;
import java.io.IOException;

import one.easybox.app.base.App;
import one.easybox.app.player.controller.MultiClickListener;
import one.easybox.app.ui.activity.QuarkWebViewActivity;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

public class QuarkCookieDialog extends BaseDialog {
    private TextView inputToken;
    private String RUA = "";
    private Runnable runnable;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean handlerFlag = true;
    private LinearLayout llBox;
    private NestedScrollView nsv;
    private LinearLayout mBox;
    OnListener listener = null;

    public QuarkCookieDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        // The context is cast to Activity, so callers must pass an Activity or the constructor
        // throws ClassCastException.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_quark_cookie);
        inputToken = findViewById(R.id.input);
        llBox = findViewById(R.id.llBox);
        nsv = findViewById(R.id.nsv);

        // Reads the same file that save writes and del deletes, so a saved token reappears when
        // the dialog opens again. An empty read leaves the field unchanged.
        String string = Path.read(getUserCache());
        if (!StringUtils.isEmpty(string)) {
            this.inputToken.setText(string);
        }
        mBox = findViewById(R.id.box);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            if (activity != null) {
                int orientation = activity.getRequestedOrientation();
                // In landscape the outer box is 50% of the screen width and the inner panel is
                // full parent width and 70% of the screen height. Otherwise the panel is 90% wide
                // and 40% tall, e.g. 972 by 768 px on a 1080 by 1920 screen. With a null activity
                // neither branch runs.
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                    llBox.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight() * 0.7)));
                } else {
                    llBox.setLayoutParams(new LinearLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), (int) (CommonUtils.getScreenHeight() * 0.4)));
                }
            }
        } catch (Exception ignored) {
        }
        RUA = AppUtils.getUserAgent();
        mBox.setLayoutParams(lp);
        // Polls every second for the token captured by QuarkWebViewActivity until it arrives or the dialog is cancelled
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!StringUtils.isEmpty(QuarkWebViewActivity.refreshToken)) {
                        String token = QuarkWebViewActivity.refreshToken;
                        inputToken.setText(token);
                        save(token);
                        // Clearing the static field stops a later poll from taking the same token
                        // again. Nothing is reposted here, so the chain ends once a token arrives.
                        QuarkWebViewActivity.refreshToken = "";
                    } else {
                        if (handlerFlag) {
                            handler.postDelayed(this, 1000);
                        }
                    }
                } catch (Exception e) {
                    // Failures, including an IOException from save, are only logged, and they also
                    // end the chain because no new post is made.
                    e.printStackTrace();
                }
            }
        };

        findViewById(R.id.del).setOnClickListener(new MultiClickListener(16));
        findViewById(R.id.del).setOnLongClickListener(new ClearLongClickListener(this, 2));
        findViewById(R.id.inputSubmit).setOnClickListener(new DialogClickListener(this, context, 4));
        findViewById(R.id.quickObtain).setOnClickListener(new DialogClickListener(this, activity, 5));

    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops a running poll from rescheduling. listener is called without a null check, so
        // setOnListener must have been called first.
        handlerFlag = false;
        listener.onCancel();
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any pending poll when the dialog stops, whatever handlerFlag holds.
        handler.removeCallbacks(runnable);
    }

    public void del() throws IOException {
        getUserCache().delete();
    }

    public static boolean onClearLongClick(QuarkCookieDialog dialog, View view) {
        try {
            dialog.del();
            App.showToast("清理成功");
            dialog.dismiss();
        } catch (IOException ignored) {
            App.showToast("清理失败");
        }
        // Returning true consumes the long click whether or not the delete succeeded.
        return true;
    }

    public static void onAccidentalTouch(View view) {
        App.showToast("防止误触,请长按清理Cookie");
    }

    public static void copyToken(QuarkCookieDialog dialog, Context context, View view) {
        // The text is trimmed, so whitespace-only input counts as empty. The dialog is dismissed
        // after a copy attempt even when no clipboard service is returned.
        String tokenText = dialog.inputToken.getText().toString().trim();
        if (!tokenText.isEmpty()) {
            try {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText("label", tokenText);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            } catch (Exception e) {
                App.showToast("复制出错了");
            }
        } else {
            App.showToast("请先一键获取后，再复制");
        }
    }

    public static void openQuarkPan(QuarkCookieDialog dialog, Activity mActivity, View view) {
        Bundle b = new Bundle();
        b.putString("url", "https://pan.quark.cn/");
        Intent intent = new Intent(mActivity, QuarkWebViewActivity.class);
        intent.putExtras(b);
        mActivity.startActivity(intent);
        // Each call restarts the polling chain one second after the page opens.
        dialog.handler.removeCallbacks(dialog.runnable);
        dialog.handler.postDelayed(dialog.runnable, 1000);
    }

    /**
     * These static accessors expose the private handler, flag and token view to code that holds
     * the dialog.
     */
    public static Handler getHandler(QuarkCookieDialog dialog) {
        return dialog.handler;
    }

    public static boolean getHandlerFlag(QuarkCookieDialog dialog) {
        return dialog.handlerFlag;
    }

    public static TextView getInputToken(QuarkCookieDialog dialog) {
        return dialog.inputToken;
    }

    public void save(String str) throws IOException {
        // String.getBytes() encodes with the platform default charset.
        Path.write(getUserCache(), str.getBytes());
    }

    public File getUserCache() {
        // Every read, write and delete of the token goes through this one cache name.
        return Path.cache("quack_user");
    }

    public interface OnListener {
        void onChange(String str);

        void onCancel();
    }
}
