/*
 * Screen that hosts the download page. initView hides the clear button, wires the back arrow to
 * the normal back behaviour and swaps a fresh DownloadPageFragment into the fl_download container.
 * onCreate styles the status and navigation bars through ImmersionBar.
 */
package one.cysafen.app.ui.download;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.base.view.MyImageView;

import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.ui.download.fragment.DownloadPageFragment;

import pro.cysafen.open.R;

import com.gyf.immersionbar.ImmersionBar;

public class NewDownloadActivity extends BaseActivity {
    public static final String TAG = "NewDownloadActivity";
    MyImageView iv_back;
    TextView tv_clear;
    FrameLayout frameLayout;


    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_clear = findViewById(R.id.tv_clear);
        frameLayout = findViewById(R.id.fl_download);
        tv_clear.setVisibility(View.GONE);

        iv_back.setOnClickListener(this::goBack);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        DownloadPageFragment fragment = new DownloadPageFragment();
        // replace removes any fragment already in fl_download, so repeated calls leave only one
        // page fragment there.
        transaction.replace(R.id.fl_download, fragment);
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, at the cost that the swap may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_download;
    }


    @Override
    public void init() {
        initView();
    }



    private void goBack(View v) {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings accumulate on the ImmersionBar builder and take effect only when init() runs at
        // the end.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(true);
        bar.statusBarColor(com.p2p.R.color.common_bg2_color);
        bar.navigationBarColor(com.p2p.R.color.common_bg_color);
        bar.init();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
