/*
 * Password prompt that hands the trimmed text to its OnListener and closes. The one-argument
 * constructor only wires the submit button. The two-argument constructor also sizes the box from
 * the owner activity's requested orientation. Both cast context to Activity, so it must be an
 * Activity.
 */
package one.easybox.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import one.cysafen.app.ui.dialog.BaseDialog;
import pro.cysafen.open.R;

import common.CommonUtils;

public class LivePasswordDialog extends BaseDialog {
    private LinearLayout mBox;
    private EditText inputPassword;
    /**
     * Must be set through setOnListener before the user submits or presses back, since both call
     * it without a null check.
     */
    OnListener listener = null;

    public LivePasswordDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_live_password);
        inputPassword = findViewById(R.id.input);
        View inputSubmit = findViewById(R.id.inputSubmit);
        inputSubmit.setOnClickListener(this::onConfirm);
    }

    public LivePasswordDialog(@NonNull Context context, Activity ownerActivity) {
        super(context, R.style.BottomSheetDialog);
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_live_password);
        inputPassword = findViewById(R.id.input);
        mBox = findViewById(R.id.box);
        // Default size is full width and 60% of the screen height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight() * 0.6));
        // Any landscape request halves the width, e.g. a 1920-wide screen gives a 960-pixel box;
        // other orientations keep full width. An exception while reading the orientation leaves
        // the default size.
        if (ownerActivity != null) {
            Activity activity = (Activity) ownerActivity;
            try {
                int ros = activity.getRequestedOrientation();
                if (ros == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    params = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), (int) (CommonUtils.getScreenHeight() * 0.6));
                } else if (ros == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    params = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), (int) (CommonUtils.getScreenHeight() * 0.6));
                } else if (ros == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    params = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), (int) (CommonUtils.getScreenHeight() * 0.6));
                }
            } catch (Exception e) {
            }
        }
        mBox.setLayoutParams(params);
        View inputSubmit = findViewById(R.id.inputSubmit);
        inputSubmit.setOnClickListener(this::onSubmit);
    }

    private void onConfirm(View v) {
        String test = inputPassword.getText().toString().trim();
        // Empty or whitespace-only input is ignored, and the dialog stays open.
        if (!test.isEmpty()) {
            listener.onChange(test);
            this.dismiss();
        }
    }

    private void onSubmit(View v) {
        String test = inputPassword.getText().toString().trim();
        if (!test.isEmpty()) {
            listener.onChange(test);
            this.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The listener hears onCancel after the base back handling, and then the dialog is
        // dismissed.
        listener.onCancel();
        this.dismiss();
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onChange(String password);

        void onCancel();
    }
}
