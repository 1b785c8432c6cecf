/*
 * Bottom-sheet dialog for entering, fetching, saving and clearing a refresh token, which is stored
 * as JSON in a single cache file. On open, the input is prefilled from that file. The quick-obtain
 * button launches AliWebViewActivity and starts a one-second poll; back press and onStop end the
 * poll. Each save writes the file and then passes the token, on a background thread, to the
 * push_agent source. Submit and back press both call the listener, so setOnListener must be called
 * first.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.common.base.bean.SourceBean;

import com.blankj.utilcode.util.GsonUtils;
import com.github.catvod.utils.Path;

import common.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import one.easybox.app.base.App;
import one.cysafen.app.bean.FmAliToken;
import one.cysafen.app.bean.GenAliToken;
import one.easybox.app.ui.activity.AliWebViewActivity;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

import app.common.util.AppUtils;

import app.core.SourceManager;

import text.StringUtils;

public class AliTokenDialog extends BaseDialog {

    private String RUA = "";
    private EditText inputToken;
    OnListener listener = null;


    private GenAliToken genAliToken;
    private LinearLayout mBox;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * Cleared on back press. While it is true, the poll reposts itself each time it finds no
     * token.
     */
    private boolean handlerFlag = true;

    public AliTokenDialog(@NonNull Context context, Activity activityIn) {
        super(context, R.style.BottomSheetDialog);
        // The context must be an Activity because it is cast here to become the owner. activityIn
        // is used separately, for orientation and for launching sign-in.
        Activity hostActivity = (Activity) context;
        setOwnerActivity(hostActivity);
        setContentView(R.layout.dialog_ali_token);

        inputToken = findViewById(R.id.input);

        // Reads the saved token JSON. An empty read skips prefilling.
        String cache = Path.read(getUserCache());

        if (!StringUtils.isEmpty(cache)) {
            FmAliToken aliToken = GsonUtils.fromJson(cache, FmAliToken.class);
            if (aliToken != null) {

                if (!StringUtils.isEmpty(aliToken.getRefreshToken()) && !StringUtils.isEmpty(aliToken.getRefreshToken())) {
                    inputToken.setText(aliToken.getRefreshToken());
                }
            }
        }
        // 获取屏幕宽度
        mBox = findViewById(R.id.box);
        // The box width defaults to 90% of the screen width; for example, a 1080-pixel screen
        // gives 972.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        if (activityIn != null) {
            try {
                int requestedOrientation = activityIn.getRequestedOrientation();

                // For a requested orientation of 0, 6 or 8, the box shrinks to half the screen
                // width, which is 540 on a 1080-pixel screen. If an exception is thrown, the 90%
                // width stays.
                if (requestedOrientation == 0 || requestedOrientation == 6 || requestedOrientation == 8) {
                    layoutParams = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), FrameLayout.LayoutParams.WRAP_CONTENT);
                }

            } catch (Exception e) {
            }
        }
        RUA = AppUtils.getUserAgent();


        mBox.setLayoutParams(layoutParams);

        // Polls once a second for a token the sign-in activity leaves in its static field. When
        // one is found, it is saved and the field is cleared so it is not picked up twice. Polling
        // stops once back is pressed or the dialog is dismissed.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // When a token is found, this branch does not repost, so polling ends after a
                    // single save.
                    if (!StringUtils.isEmpty(AliWebViewActivity.refreshToken)) {
                        String token = AliWebViewActivity.refreshToken;
                        inputToken.setText(token);

                        FmAliToken aliToken = new FmAliToken();
                        aliToken.setRefreshToken(token);

                        save(aliToken);
                        AliWebViewActivity.refreshToken = "";
                    } else {
                        if (handlerFlag) {
                            handler.postDelayed(this, 1000);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // A plain tap only shows a hint. Clearing needs a long press, which onClearLongClick
        // handles.
        findViewById(R.id.del).setOnClickListener(v -> {
            App.showToast("防止误触,请长按清理Token");
        });

        findViewById(R.id.del).setOnLongClickListener(this::onClearLongClick);

        findViewById(R.id.inputSubmit).setOnClickListener(this::onInputSubmitClick);

        findViewById(R.id.quickObtain).setOnClickListener(v -> onQuickObtainClick(activityIn, v));
    }


    /**
     * Deletes the cache file, then confirms and closes the dialog. Returning true consumes the
     * long press.
     */
    private boolean onClearLongClick(View view) {
        try {
            del();
            App.showToast("清理成功");
            dismiss();
        } catch (IOException e) {
            App.showToast("清理失败");
        }

        return true;
    }


    private void onInputSubmitClick(View view) {
        // The input is trimmed, so whitespace-only input counts as empty and only shows a prompt.
        // On success, the token is saved, reported through onChange, and the dialog closes. If the
        // write fails, an error toast appears and the dialog stays open.
        String token = inputToken.getText().toString().trim();
        if (!token.isEmpty()) {
            try {
                FmAliToken aliToken = new FmAliToken();
                aliToken.setRefreshToken(token);

                save(aliToken);

                listener.onChange(token);

                dismiss();
            } catch (IOException e) {
                App.showToast("保存出错了");
            }
        } else {
            App.showToast("请输入Token或一键获取");
        }
    }


    private void onQuickObtainClick(Activity activity, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.alipan.com/sign/in");
        Intent intent = new Intent(activity, AliWebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        // Removing any pending callback first keeps repeated taps from running two polls at once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }


    public void del() throws IOException {
        getUserCache().delete();
    }

    /**
     * Every read, write and delete in the dialog goes through this one cache file.
     */
    public File getUserCache() {
        return Path.cache("aliyundrive_user");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the flag stops a poll that is already running from posting again. onCancel then
        // tells the host that no token was submitted.
        handlerFlag = false;
        listener.onCancel();
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes any queued poll so that it cannot run after the dialog is hidden.
        handler.removeCallbacks(runnable);
    }

    public void save(FmAliToken aliToken) throws IOException {

        String json = GsonUtils.toJson(aliToken);
        // The write runs on the calling thread before the background notify is queued. If the
        // write throws, the notify is skipped.
        Path.write(getUserCache(), json.getBytes());
        App.runOnBackground(() -> notifyAgentToken(aliToken));
    }


    public interface OnListener {
        void onChange(String token);

        void onCancel();
    }

    // passes the refresh token to the "push_agent" source, if it is of type 3
    private static void notifyAgentToken(FmAliToken aliToken) {
        try {
            SourceBean urlSite = SourceManager.get().getSource("push_agent");

            if (urlSite != null && urlSite.getType() == 3) {

                // The token travels as a single id, prefixed with alitoken@, through the spider's
                // detailContent. Any exception, including a missing source, is swallowed.
                List<String> ids = Arrays.asList("alitoken@" + aliToken.getRefreshToken());
                SourceManager.get().getSpider(urlSite).detailContent(ids);
            }
        } catch (Exception ignored) {
        }
    }
}
