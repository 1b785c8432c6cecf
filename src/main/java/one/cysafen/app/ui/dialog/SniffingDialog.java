/*
 * Shows a dialog for choosing between a system sniffer and a custom sniffer. The choice is stored
 * in Hawk under "sniffing" (0 for system, 1 for custom), and the custom address is saved to the
 * app config as "sniffingUrl" on every keystroke. Two switches work as an exclusive pair: turning
 * one on stores its value, unchecks the other, reports click(0, 0) to the caller, and shortly
 * afterwards locks itself. The constructor runs load() before attaching the toggle listeners, so
 * the initial setChecked calls do not trigger the listeners or the caller's callback.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;

import app.core.AppHub;

import common.CommonUtils;

import toast.ToastUtils;

import one.cysafen.app.ui.adapter.SelectDialogAdapter;

import pro.cysafen.open.R;

import text.StringUtils;

public class SniffingDialog extends BaseDialog {
    private ConstraintLayout mBox;
    private TextView title;
    private Activity activity;
    private EditText etSniffing;
    private SwitchButton sbSystemEnabled;
    private SwitchButton sbCustomEnabled;

    public SniffingDialog(@NonNull Context context, Activity activity, SelectDialogAdapter.SelectDialogInterface dialogInterface) {
        super(context);
        setContentView(R.layout.dialog_sniffing);
        this.activity = activity;
        mBox = findViewById(R.id.box);
        sbSystemEnabled = findViewById(R.id.sb_system_enabled);
        etSniffing = findViewById(R.id.etSniffing);
        sbCustomEnabled = findViewById(R.id.sb_custom_enabled);

        // The box is 90% of the screen width and at most 60% of its height; on a 1080 px wide
        // screen, for example, the box is 972 px wide.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        mBox.setMaxHeight((int) (CommonUtils.getScreenHeight() * 0.6));
        // Values 0, 6 and 8 are the Android landscape orientation constants, and for them the
        // width drops to half the screen, so 1920 px gives 960. Any exception keeps the 90% width.
        if (null != activity) {
            try {
                int requestOrientation = activity.getRequestedOrientation();
                if (requestOrientation == 0 || requestOrientation == 6 || requestOrientation == 8)
                    lp = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.5), FrameLayout.LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {

            }
        }
        mBox.setLayoutParams(lp);

        etSniffing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field stores an empty string, so clearing the text also clears the
                // saved custom address.
                if (StringUtils.isEmpty(charSequence)) {
                    AppHub.getConfigInstance().putValue("", "sniffingUrl");
                } else {
                    AppHub.getConfigInstance().putValue(charSequence.toString(), "sniffingUrl");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This must run before the listeners are set; otherwise the setChecked calls in load()
        // would write Hawk and fire the caller's callback while the dialog is still opening.
        load();
        sbSystemEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> onSystemToggled(dialogInterface, buttonView, isChecked));

        sbCustomEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomToggled(dialogInterface, buttonView, isChecked));
    }

    // 选中后锁定当前开关，放开另一个
    private void onSystemChecked(CompoundButton buttonView) {
        // Disabling the switch that is on stops the user from turning it off directly, so the only
        // way to change the choice is to turn on the other switch.
        sbCustomEnabled.setEnabled(true);
        buttonView.setEnabled(false);
    }

    private void onCustomChecked(CompoundButton buttonView) {
        sbSystemEnabled.setEnabled(true);
        buttonView.setEnabled(false);
        // With no custom address saved, checking the system switch fires onSystemToggled, which
        // writes 0 back, unchecks this switch and calls the callback a second time.
        if (StringUtils.isEmpty(AppHub.getConfigInstance().getSniffingUrl())) {
            ToastUtils.show(Toast.LENGTH_SHORT, "未配置自定义嗅探器地址");
            // 重置开关
            sbSystemEnabled.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setTip(String tip) {
        TextView title = findViewById(com.p2p.R.id.title);
        title.setText(tip);
    }

    private void onSystemToggled(SelectDialogAdapter.SelectDialogInterface dialogInterface, final CompoundButton buttonView, boolean isChecked) {
        // Only the switch turning on does anything; the setChecked(false) on the other switch
        // reaches its listener with false and is ignored.
        if (isChecked) {
            Hawk.put("sniffing", 0);
            // 关闭开关
            sbCustomEnabled.setChecked(false);
            // The lock is posted to run 100 ms later on the view's message queue instead of in the
            // middle of the check-change callback.
            sbSystemEnabled.postDelayed(() -> onSystemChecked(buttonView), 100);
            dialogInterface.click(0, 0);
        }
    }

    private void onCustomToggled(SelectDialogAdapter.SelectDialogInterface dialogInterface, final CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Hawk.put("sniffing", 1);
            // 关闭开关
            sbSystemEnabled.setChecked(false);
            sbCustomEnabled.postDelayed(() -> onCustomChecked(buttonView), 100);
            dialogInterface.click(0, 0);
        }
    }

    private void load() {
        if (!StringUtils.isEmpty(AppHub.getConfigInstance().getSniffingUrl())) {
            etSniffing.setText(AppHub.getConfigInstance().getSniffingUrl());
        }
        // A missing key reads as 0 (system); any nonzero stored value is treated as custom.
        int defaultSniffingLoad = Hawk.get("sniffing", 0);
        if (defaultSniffingLoad == 0) {
            sbSystemEnabled.setChecked(true);
            sbSystemEnabled.setEnabled(false);
            sbCustomEnabled.setChecked(false);
            sbCustomEnabled.setEnabled(true);
        } else {
            sbSystemEnabled.setChecked(false);
            sbSystemEnabled.setEnabled(true);
            sbCustomEnabled.setChecked(true);
            sbCustomEnabled.setEnabled(false);
        }
    }
}
