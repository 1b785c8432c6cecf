/*
 * Shows one category of a source's results by placing a GridFragment in the container. start only
 * launches when the result exists and has at least one type; it passes the key and the result as
 * extras. initTitle reads them back, using the first type for both the header and the fragment.
 * The activity registers with EventBus in initView and unregisters in onDestroy, but its handler
 * does nothing.
 */
package one.easybox.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import event.EventMessage;

import one.easybox.app.base.BaseActivity;
import one.easybox.app.bean.Result;
import one.easybox.app.ui.fragment.GridFragment;

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

public class FolderActivity extends BaseActivity {

    TextView tvTitle;
    ImageView ivBack;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_folder;
    }

    private String getKey() {
        return getIntent().getStringExtra("key");
    }

    private Result getResult() {
        return (Result) getIntent().getSerializableExtra("result");
    }

    private void initData() {
    }

    void onBackClick(View v) {
        onBackPressed();
    }

    private void initTitle() {
        // Relies on a non-empty types list, which only start checks; launching by other means
        // without one throws here.
        one.easybox.app.bean.Class homeClass = getResult().getTypes().get(0);
        tvTitle = (TextView) findViewById(R.id.tv_common_title);
        tvTitle.setText(homeClass.getTypeName());
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> onBackClick(v));
        GridFragment contentFragment = GridFragment.newInstance(homeClass, getKey());
        // commitAllowingStateLoss does not throw if state was already saved, but then the fragment
        // may be missing after the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(com.p2p.R.id.container, contentFragment, "0").commitAllowingStateLoss();
    }

    private void initView() {
        // EventBus rejects a class without an @Subscribe method, which the empty refresh below
        // provides.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    public static void start(Activity activity, String key, Result result) {
        // A null result or one without types opens nothing.
        if (result == null || result.getTypes().isEmpty())
            return;
        Intent intent = new Intent(activity, FolderActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("result", result);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {

    }

    @Override
    public void init() {
        initTitle();
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
