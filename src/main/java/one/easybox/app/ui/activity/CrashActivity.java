/*
 * Crash screen for CustomActivityOnCrash. init styles the system bars, finds the two buttons, and
 * then wires them. Details shows the full error report taken from the launching intent. Restart
 * relaunches the app using the crash config that the same intent carries.
 */
package one.easybox.app.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.p2p.R;

import java.util.Objects;

import one.easybox.app.base.BaseActivity;

public class CrashActivity extends BaseActivity {

    private Button restart;
    private Button details;

    @Override
    public int getLayoutResID() {
        return pro.cysafen.open.R.layout.activity_crash;
    }

    @Override
    public void init() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.common_bg2_color);
        immersionBar.init();
        initView();
        initEvent();
    }

    /**
     * Must run after initView, since both buttons are looked up there.
     */
    public void initEvent() {
        details.setOnClickListener(this::onDetailsClick);
        restart.setOnClickListener(this::onRestartClick);
    }

    void onDetailsClick(View v) {
        showError();
    }

    void onRestartClick(View v) {
        // requireNonNull throws here if the intent carries no crash config, rather than passing
        // null on.
        CustomActivityOnCrash.restartApplication(CrashActivity.this,
                Objects.requireNonNull(CustomActivityOnCrash.getConfigFromIntent(getIntent())));
    }

    /**
     * The dialog's close button has no listener, so it only dismisses the dialog.
     */
    private void showError() {
        new AlertDialog.Builder(this)
                .setTitle("错误信息")
                .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                .setPositiveButton("关闭", null)
                .show();
    }

    public void initView() {
        restart = (Button) findViewById(pro.cysafen.open.R.id.restart);
        details = (Button) findViewById(pro.cysafen.open.R.id.details);
    }
}
