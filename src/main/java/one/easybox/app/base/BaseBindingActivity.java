/*
 * Base activity that sizes its layout for a TV-style design. From the first screen it sees, it
 * computes the screen aspect ratio once per process and picks width-based scaling (1280dp) or
 * height-based scaling (720dp). onCreate applies the optional theme and that ratio before
 * inflating getLayoutResID(), styles the system bars, records the activity in
 * AppUtils.activityStack, and then calls the subclass's init().
 */
package one.easybox.app.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import app.common.base.bean.Config;

import app.common.util.AppUtils;

import com.p2p.R;

import java.util.Stack;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import text.StringUtils;

/**
 * Activity基类
 *
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements CustomAdapt {
    /**
     * A negative value means the ratio is not known yet; it is then set once as longer side over
     * shorter side and shared by every activity.
     */
    public static float screenRatio = -100f;
    public ImmersionBar mImmersionBar;
    public Config config;

    public abstract int getLayoutResID();

    public abstract void init();

    @Override
    public final Resources getResources() {
        // Density conversion is applied only on the main thread; calls from other threads get the
        // resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfCustomAdapt(super.getResources(), this);
        }
        return super.getResources();
    }

    @Override
    public final float getSizeInDp() {
        // Example: 1920x1080 gives a ratio of about 1.78, so the design is 1280dp wide; a ratio of
        // 4 or more switches to a 720dp height.
        return isBaseOnWidth() ? 1280 : 720;
    }

    @Override
    public final boolean isBaseOnWidth() {
        return !(screenRatio >= 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Check for Theme Type
        AppUtils.prepare();
        config = AppUtils.getConfig();
        if (config != null) {
            try {
                // The theme is applied only when the config's theme is "allYear", and it must be
                // set before super.onCreate and setContentView to take effect.
                if (config.getTheme() != null && !StringUtils.isEmpty(config.getTheme().getTheme()) && config.getTheme().getTheme().equals("allYear")) {
                    int mode = AppUtils.getThemeResId();
                    setTheme(mode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Computed before super.onCreate because getResources, and through it getSizeInDp,
            // runs during creation and inflation.
            if (screenRatio < 0) {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = Math.max(dm.widthPixels, dm.heightPixels);
                int height = Math.min(dm.widthPixels, dm.heightPixels);
                screenRatio = width / (float) height;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        // Immersion Bar Customization
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.common_bg_color);
        BarParams barConfig = mImmersionBar.getBarParams();
        barConfig.autoStatusBarDarkModeEnable = true;
        barConfig.autoStatusBarDarkModeAlpha = 0.2f;
        barConfig.autoNavigationBarDarkModeEnable = true;
        barConfig.autoNavigationBarDarkModeAlpha = 0.2f;
        mImmersionBar.statusBarDarkFont(true, 0.2f);

        // Transparent status bar, fitting system windows and the navigation-bar colour, applied by
        // init().
        ImmersionBar navigationBar = ImmersionBar.with(this);
        navigationBar.transparentStatusBar();
        navigationBar.fitsSystemWindows(true);
        navigationBar.navigationBarColor(R.color.common_bg_color);
        navigationBar.init();

        com.bumptech.glide.CutoutHelper.drawIntoShortEdgeCutout(this);
        //添加到堆栈中
        if (AppUtils.activityStack == null) {
            AppUtils.activityStack = new Stack<>();
        }
        // The activity is stacked before init() runs, so subclass setup already finds it in
        // AppUtils.activityStack.
        AppUtils.activityStack.add(this);
        init();
    }

    @Override
    public void onDestroy() {
        // Removed after super.onDestroy, which keeps the stack to activities that are not yet
        // destroyed.
        super.onDestroy();
        // 从堆栈中去除
        AppUtils.activityStack.remove(this);
    }
}
