/*
 * Application subclass that sets up shared services when the process starts. Init receives the
 * base context in attachBaseContext. onCreate then initializes MMKV storage and publishes the
 * application through two static fields.
 */
package app.common.base.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.github.catvod.Init;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends MultiDexApplication {
    public final Gson gson;
    public static BaseApplication instance;
    public static BaseApplication appInstance;

    public BaseApplication() {
        this.gson = new Gson();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Init.set(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);

        // Both static fields point to the same object and stay null until onCreate has run, so
        // code reading them earlier sees null.
        instance = this;
        appInstance = this;

        float originalDensity = getResources().getDisplayMetrics().density;
        float appDensity = getApplicationContext().getResources().getDisplayMetrics().density;
        float instDensity = getApplicationContext().getResources().getDisplayMetrics().density;
    }
}
