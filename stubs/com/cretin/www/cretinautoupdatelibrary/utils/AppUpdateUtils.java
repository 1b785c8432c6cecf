// Stands in for the CretinAutoUpdateLibrary's AppUpdateUtils; plain: checkUpdate asks the configured URL in the
// background, reads the reply into the configured model class and, for a newer version, shows a dialog whose button
// opens the download link (no in-app download). A forced update gives a dialog that cannot be left.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.cretin.www.cretinautoupdatelibrary.model.LibraryUpdateEntity;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private Application app;
    private UpdateConfig config;
    private WeakReference<Activity> top = new WeakReference<>(null);

    public static void init(Application application, UpdateConfig config) {
        INSTANCE.app = application;
        INSTANCE.config = config;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { INSTANCE.top = new WeakReference<>(a); }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return config;
    }

    /** tips: also tell the user when there is no update or the check failed. */
    public void checkUpdate(boolean tips) {
        if (config == null) return;
        new Thread(() -> {
            LibraryUpdateEntity entity = null;
            try {
                entity = request();
            } catch (Exception e) {
                Log.w("AppUpdateUtils", "update check failed", e);
            }
            LibraryUpdateEntity result = entity;
            new Handler(Looper.getMainLooper()).post(() -> report(result, tips));
        }).start();
    }

    /**
     * Always fetches the base URL over the network, because dataSourceType is never read; the
     * library can also take the update data as a JSON string or as a ready model.
     */
    private LibraryUpdateEntity request() throws Exception {
        Map<String, String> params = config.getRequestParams();
        Request.Builder req = new Request.Builder();
        if (config.getRequestHeaders() != null) req.headers(Headers.of(config.getRequestHeaders()));
        if (config.getMethodType() == UpdateConfig.METHOD_GET) {
            HttpUrl.Builder url = HttpUrl.get(config.getBaseUrl()).newBuilder();
            if (params != null) for (Map.Entry<String, String> e : params.entrySet()) url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            req.url(url.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
            req.url(config.getBaseUrl()).post(form.build());
        }
        try (Response res = new OkHttpClient().newCall(req.build()).execute()) {
            if (!res.isSuccessful()) throw new IllegalStateException("HTTP " + res.code());
            JsonElement json = JsonParser.parseString(res.body().string());
            // A reply may wrap the model in "data".
            if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
                JsonElement data = json.getAsJsonObject().get("data");
                json = data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()) : data;
            }
            return new Gson().fromJson(json, config.getModelClass().getClass());
        }
    }

    private void report(LibraryUpdateEntity entity, boolean tips) {
        if (entity == null) {
            if (tips) Toast.makeText(app, "检查更新失败", Toast.LENGTH_SHORT).show();
            return;
        }
        long current;
        try {
            current = PackageInfoCompat.getLongVersionCode(app.getPackageManager().getPackageInfo(app.getPackageName(), 0));
        } catch (Exception e) {
            current = 0;
        }
        Activity activity = top.get();
        if (entity.getAppVersionCode() <= current || activity == null || activity.isFinishing()) {
            if (tips) Toast.makeText(app, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean forced = entity.forceAppUpdateFlag() != 0;
        String url = entity.getAppApkUrls() == null || entity.getAppApkUrls().isEmpty() ? entity.getWebAppApkUrls() : entity.getAppApkUrls();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("发现新版本 " + entity.getAppVersionName())
                .setMessage(entity.getAppUpdateLog()).setCancelable(!forced).setPositiveButton("立即更新", null);
        if (!forced) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.show();
        // A forced update keeps its dialog open after the button opens the link.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(app, "无法打开下载地址", Toast.LENGTH_SHORT).show();
            }
            if (!forced) dialog.dismiss();
        });
    }
}
