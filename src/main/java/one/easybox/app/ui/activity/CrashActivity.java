package one.easybox.app.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.p2p.R;

import java.util.Objects;

import one.easybox.app.base.BaseActivity;

/**
 * Shown after a crash. Offers the error details and a restart, both read from the launching
 * intent.
 */
public class CrashActivity extends BaseActivity {

    private Button restart;
    private Button details;

    @Override
    public int getLayoutResID() {
        return pro.cysafen.open.R.layout.activity_crash;
    }

    @Override
    public void init() {
        s1.j_2 immersionBar = s1.j_2.o(this);
        immersionBar.g();
        immersionBar.c(true);
        immersionBar.l(R.color.common_bg2_color);
        immersionBar.e();
        initView();
        initEvent();
    }

    public void initEvent() {
        details.setOnClickListener((View v) ->
                showError()
        );
        // requireNonNull throws here if o.e.c returns null for this intent, rather than passing
        // null on.
        restart.setOnClickListener((View v) ->
                o.e.d(CrashActivity.this,
                        Objects.requireNonNull(o.e.c(getIntent())))
        );
    }

    private void showError() {
        new AlertDialog.Builder(this)
                .setTitle("错误信息")
                .setMessage(o.e.b(this, getIntent()))
                .setPositiveButton("关闭", null)
                .show();
    }

    public void initView() {
        restart = (Button) findViewById(pro.cysafen.open.R.id.restart);
        details = (Button) findViewById(pro.cysafen.open.R.id.details);
    }
}
