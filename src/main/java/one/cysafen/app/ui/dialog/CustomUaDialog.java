/*
 * Edits the custom user agent stored in Hawk under user_agent. It prefills the input with the
 * saved value, saves a trimmed non-empty entry and reports it through OnListener, and clears the
 * value on a long press. The listener must be set with setOnListener before submit or back is
 * used, since both call it directly.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import common.CommonUtils;
import text.StringUtils;

import one.easybox.app.base.App;

import pro.cysafen.open.R;

public class CustomUaDialog extends BaseDialog {

    private LinearLayout mBox;
    private EditText input;
    OnListener listener = null;

    /**
     * context must be an Activity because it is cast for setOwnerActivity; the activity argument
     * is used only to read the requested orientation.
     */
    public CustomUaDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.BottomSheetDialog);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_ua);

        input = (EditText) findViewById(R.id.input);
        String ua = Hawk.get("user_agent", "");
        if (!StringUtils.isEmpty(ua)) {
            input.setText(ua);
        }

        mBox = findViewById(R.id.box);
        // Width defaults to 90% of the screen and drops to 50% when the activity requests any
        // landscape orientation; an exception while reading the orientation keeps 90%. Height
        // wraps the content.
        FrameLayout.LayoutParams lv = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

        if (activity != null) {
            try {
                int orientation = activity.getRequestedOrientation();
                // 横屏状态
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    lv = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } catch (Exception e) {
                // 静默处理异常
            }
        }
        mBox.setLayoutParams(lv);


        // A tap only shows a hint; clearing needs a long press, which also dismisses the dialog on
        // success.
        findViewById(R.id.del).setOnClickListener(v -> App.showToast("防止误触,请长按清理UA"));
        findViewById(R.id.del).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    CustomUaDialog.this.del();
                    App.showToast("清理成功");
                    dismiss();
                } catch (IOException e) {
                    App.showToast("清理失败");
                }
                return true;
            }
        });
        findViewById(R.id.inputSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace-only text is rejected like empty text.
                String inputContent = input.getText().toString().trim();
                if (!inputContent.isEmpty()) {
                    Hawk.put("user_agent", inputContent);
                    listener.onChange(inputContent);
                    dismiss();
                } else {
                    App.showToast("请输入自定义UA");
                }
            }
        });
    }

    public void del() throws IOException {
        Hawk.delete("user_agent");
    }


    @Override
    public void onBackPressed() {
        // Back dismisses through super and also tells the listener that the edit was cancelled.
        super.onBackPressed();
        listener.onCancel();
        this.dismiss();

    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Result callback: onChange receives the saved user agent after submit, and onCancel is called
     * on a back press.
     */
    public interface OnListener {

        void onChange(String ua);

        void onCancel();
    }
}
