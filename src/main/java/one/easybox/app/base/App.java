/*
 * Sets up process-wide services when the application starts and offers static helpers that run
 * work on a five-thread pool or on the main thread. attachBaseContext hands the base context to
 * Init before onCreate runs. onCreate then assigns mainHandler and instance, which every static
 * helper reads, so those helpers must not be called earlier. After that it sets up storage, the
 * shared OkHttp client and its common request parameters, the Picasso singleton, the EPG name
 * index, the loading views, screen scaling, the update checker, logging and crash handling, in
 * that order. onTerminate clears the four loader singletons.
 */
package one.easybox.app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import app.common.base.app.BaseApplication;

import app.common.util.AppUtils;
import util.EpgData;
import util.FileDeleteTask;

import com.bumptech.glide.AppHelpers;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateModel;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;

import com.github.catvod.Init;
import com.github.catvod.bean.Doh;
import com.github.catvod.crawler.JarLoader;
import com.github.catvod.crawler.JsLoader;
import com.github.catvod.net.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.hawk.Hawk;
import com.p2p.R;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.undcover.freedom.pyramid.PyLoader;
import com.undcover.freedom.pyramid.PythonLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import okhttp3.OkHttp3Connection;
import okhttp3.OkHttpClient;

import one.cysafen.app.bean.VodInfo;
import one.easybox.app.callback.EmptyCallback;
import one.easybox.app.callback.SubscribeCallback;
import one.easybox.app.callback.LoadingCallback;
import one.easybox.app.callback.PlayLoadingCallback;
import one.easybox.app.callback.SplashLoadingCallback;
import one.easybox.app.ui.activity.CrashActivity;
import one.easybox.app.util.EncryptUtil;

import app.server.ServerConnection;
import app.core.AppHub;
import app.data.db.AppDatabase;
import ui.popup.PopupColors;
import http.RequestCanceler;
import http.RequestManager;
import request.RequestParams;
import checks.Checks;
import text.StringUtils;
import com.squareup.picasso.OkHttp3Downloader;
import logging.LogFormatConfig;
import logging.LogRegistry;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

public class App extends BaseApplication {
    /**
     * Created in onCreate on the main looper as an async handler, so its messages are not held
     * back by synchronous barriers; it stays null until then.
     */
    public static Handler mainHandler;
    /**
     * Assigned in onCreate; the static helpers below dereference it and fail before that point.
     */
    public static App instance;
    public VodInfo vodInfo;

    /**
     * Fixed pool of five threads behind runOnBackground; a task submitted while all five are busy
     * waits in the pool's queue.
     */
    public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(5);
    public Activity currentActivity;

    public static String baseUrl;
    public final Gson gson = new Gson();

    /**
     * ======== 对外工具：线程池 / 主线程 / Toast ========
     */

    public static void runOnBackground(Runnable task) {
        instance.backgroundExecutor.execute(task);
    }

    public static void runOnMainThread(Runnable runnable) {
        App.mainHandler.post(runnable);
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delay) {
        // Removing first keeps at most one pending copy of this runnable, so repeated calls
        // restart the delay rather than stacking runs. A negative delay only cancels: with -1 the
        // pending copy is removed and nothing new is posted.
        App.mainHandler.removeCallbacks(runnable);
        if (delay < 0) return;
        App.mainHandler.postDelayed(runnable, delay);
    }

    public static void showToast(String message) {
        // Posting lets callers on any thread show a toast, because the Toast must be created and
        // shown on the main thread; it is built with the application context.
        App.mainHandler.post(() -> android.widget.Toast.makeText(instance, message, android.widget.Toast.LENGTH_SHORT).show());
    }

    /**
     * ======== 生命周期：attachBaseContext / onCreate / onTerminate ========
     */

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so Init already holds a context when later setup code uses it.
        Init.set(base);
    }

    public final void initHawk() {
        Hawk.init(this).build();
        // The debug flag is reset to false on every start, while play_type is only seeded with 1
        // when no value is stored yet.
        Hawk.put("debug_open", false);
        if (!Hawk.contains("play_type")) Hawk.put("play_type", 1);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Drops whatever each loader singleton holds when the process is shut down.
        JarLoader.getInstance().clear();
        PyLoader.getInstance().clear();
        PythonLoader.getInstance().clear();
        JsLoader.getInstance().clear();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must be assigned before any runOnMainThread or showToast call.
        mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
        instance = this;

        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Android");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        initHawk();
        // OKHTTP 默认配置
        OkHttp.get().setProxy(Hawk.get("proxy_url", ""));
        OkHttp.get().setDoh(Doh.objectFrom(Hawk.get("doh", "")));

        RequestManager requestManager = RequestCanceler.instance;
        OkHttpClient client = OkHttp.client();
        Checks.checkNotNull(client, "okHttpClient == null");
        // Request handling shares the same client that OkHttp.client() returns.
        requestManager.okHttpClient = client;
        RequestParams commonParams = new RequestParams();
        String appVersion = AppHelpers.getVersionName(BaseApplication.appInstance);
        Long appVersionCode = AppHelpers.getVersionCode(BaseApplication.appInstance);
        // An empty or missing version name is sent as "", while the version code is always sent as
        // text, for example 42 becomes "42".
        commonParams.put("version", StringUtils.isEmpty(appVersion) ? "" : appVersion, new boolean[0]);
        commonParams.put("versionCode", appVersionCode.toString(), new boolean[0]);
        commonParams.put("sdkVersion", Build.VERSION.SDK_INT, new boolean[0]);
        // Created here when absent, so the merge below never runs against a null parameter set.
        if (requestManager.commonParams == null) {
            requestManager.commonParams = new RequestParams();
        }
        requestManager.commonParams.put(commonParams);
        // 图片网络加载统一
        OkHttpClient okHttpClient = OkHttp.client();
        // Picasso reuses this client, so up to ten requests may run against one host at once
        // instead of OkHttp's default of five.
        okHttpClient.dispatcher().setMaxRequestsPerHost(10);
        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient);

        // 初始化 Picasso
        Context context = instance;
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        context = context.getApplicationContext();
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("Bitmap config must not be null.");
        }

        Context fContext = context;
        LruCache cache = new LruCache(context);
        // Picasso's default executor: three threads over a priority queue.
        Picasso picasso = new Picasso.Builder(fContext).defaultBitmapConfig(config).downloader(downloader).memoryCache(cache).build();
        // Throws IllegalStateException("Singleton instance already exists.") when one is set.
        Picasso.setSingletonInstance(picasso);
        // =============== 加载epg配置 ===============
        if (EpgData.json == null) {
            // The asset is parsed only once per process; a set EpgData.json skips all of this.
            try {
                InputStream inputStream = instance.getAssets().open("epg_data.json");
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) sb.append(line);
                reader.close();
                inputStreamReader.close();

                // Lines are joined without separators, which is harmless for JSON. An empty asset
                // leaves EpgData.json null.
                String jsonContent = sb.toString();
                if (!jsonContent.isEmpty()) {
                    Gson gson = new Gson();
                    EpgData.json = gson.fromJson(jsonContent, JsonObject.class);
                    JsonArray epgs = EpgData.json.get("epgs").getAsJsonArray();
                    for (JsonElement element : epgs) {
                        JsonObject obj = (JsonObject) element;
                        // Only the whole name string is trimmed before splitting, so "A, B" is
                        // indexed under "A" and " B", with the leading space kept.
                        for (String name : obj.get("name").getAsString().trim().split(",")) {
                            EpgData.byName.put(name, obj);
                        }
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here; a JSON syntax error or a missing "epgs" key is
                // thrown out of onCreate.
                e.printStackTrace();
            }
        }
        ServerConnection.app = this;
        // =============== 数据库 & Loading & 屏幕适配 ===============
        AppDatabase.init();

        // Registers the views that LoadSir can later swap in for empty, subscribe, loading,
        // play-loading and splash states.
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new SubscribeCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new PlayLoadingCallback())
                .addCallback(new SplashLoadingCallback())
                .commit();

        // Scaling uses millimetre subunits only, with dp and sp conversion switched off.
        AutoSizeConfig
                .getInstance()
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);

        FileDeleteTask.start();

        PopupColors.darkBackground = getResources().getColor(R.color.colorAccent);

        // OkhttpClient Builder
        OkHttpClient.Builder viewBuilder = new OkHttpClient.Builder()
                .connectTimeout(1000 * 30L, TimeUnit.MILLISECONDS)
                .readTimeout(1000 * 30L, TimeUnit.MILLISECONDS)
                .writeTimeout(1000 * 30L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);

        // AutoUpdate
        HashMap params = new HashMap<>();
        // Any exception here leaves the map with only the entries already added, and the update
        // checker still starts with that partial map.
        try {
            String version = AppHelpers.getVersionName(this);
            Long versionCode = AppHelpers.getVersionCode(this);

            params.put("version", StringUtils.isEmpty(version) ? "" : version);
            params.put("versionCode", versionCode.toString());
            params.put("packageName", getPackageName());
            params.put("abi", Build.CPU_ABI);
        } catch (Exception e) {
        }
        // The update endpoint is the decrypted base address followed by "/update.php". Downloads
        // go through a connection built from the builder above, which has 30-second connect, read
        // and write timeouts and retries on connection failure.
        AppUpdateUtils.init(this,
                new UpdateConfig()
                        .setDebug(false)
                        .setBaseUrl(EncryptUtil.decrypt("92cvBYAu66a9pP9koEQ0cVeWkd3j/qd6JLgq7pE1uW0=") + "/update.php")
                        .setMethodType(21)
                        .setDataSourceType(11)
                        .setShowNotification(true)
                        .setNotificationIconRes(pro.cysafen.open.R.mipmap.ic_launcher)
                        .setUiThemeType(303)
                        .setRequestHeaders(null)
                        .setRequestParams(params)
                        .setAutoDownloadBackground(false)
                        .setNeedFileMD5Check(false)
                        .setCustomDownloadConnectionCreator(new OkHttp3Connection.Creator(viewBuilder))
                        .setModelClass(new UpdateModel())

        );

        // =============== ijkcaches 和 thunder 缓存清理 ===============
        String ijkCachePath = instance.getCacheDir().getAbsolutePath() + "/ijkcaches/";
        // Both player cache folders under the app cache directory are deleted on every start.
        String thunderCachePath = instance.getCacheDir().getAbsolutePath() + "/thunder/";
        File ijkCacheDir = new File(ijkCachePath);
        File thunderCacheDir = new File(thunderCachePath);
        try {
            // Each folder is deleted in its own try, so a failure on the first does not stop the
            // second.
            if (ijkCacheDir.exists()) AppUtils.deleteFile(ijkCacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (thunderCacheDir.exists()) AppUtils.deleteFile(thunderCacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both loaders receive the application before any of them are used.
        PyLoader.getInstance().setApplication(this);
        PythonLoader.getInstance().setApplication(this);
        try {
            // The read is done only to test the stored value; if it cannot be read as a boolean,
            // the entry is deleted so later reads fall back to the default.
            boolean progress = Hawk.get("player_progress", false);
        } catch (Exception e) {
            Hawk.delete("player_progress");
        }
        // 日志输出配置
        LogFormatConfig logConfig = new LogFormatConfig();
        logConfig.count = 0;
        logConfig.verbose = false;
        logConfig.tag = "";

        // A newly built config has no strategy yet, so one is always supplied here.
        if (logConfig.strategy == null) {
            logConfig.strategy = new AppHub(21);
        }
        LogFormatConfig formatConfig = new LogFormatConfig(logConfig);
        // The adapter is added to the registry's list, so log calls made after this point pass
        // through it.
        ApiException adapter = new ApiException(formatConfig);
        ((ArrayList) LogRegistry.instance.adapters).add(adapter);

        // 崩溃页配置
        CaocConfig initialConfig = CustomActivityOnCrash.getConfig();
        // Starts from a copy of the current crash settings, then replaces some of them below.
        CaocConfig newConfig = new CaocConfig();
        int backgroundMode = initialConfig.getBackgroundMode();
        newConfig.setBackgroundMode(backgroundMode);
        boolean enabled = initialConfig.isEnabled();
        newConfig.setEnabled(enabled);
        boolean showErrorDetails = initialConfig.isShowErrorDetails();
        newConfig.setShowErrorDetails(showErrorDetails);
        boolean showRestartButton = initialConfig.isShowRestartButton();
        newConfig.setShowRestartButton(showRestartButton);
        boolean logErrorOnRestart = initialConfig.isLogErrorOnRestart();
        newConfig.setLogErrorOnRestart(logErrorOnRestart);
        boolean trackActivities = initialConfig.isTrackActivities();
        newConfig.setTrackActivities(trackActivities);
        int minTimeBetweenCrashesMs = initialConfig.getMinTimeBetweenCrashesMs();
        newConfig.setMinTimeBetweenCrashesMs(minTimeBetweenCrashesMs);
        newConfig.setErrorDrawable(initialConfig.getErrorDrawable());
        Class<? extends android.app.Activity> errorActivityClass = initialConfig.getErrorActivityClass();
        newConfig.setErrorActivityClass(errorActivityClass);
        initialConfig.getCustomCrashDataCollector();
        // The custom crash data collector and the event listener are cleared rather than copied
        // over.
        newConfig.setCustomCrashDataCollector(null);
        newConfig.setRestartActivityClass(initialConfig.getRestartActivityClass());
        initialConfig.getEventListener();
        newConfig.setEventListener(null);
        // Overrides the copied background mode: crashes while the app is in the background do not
        // open the error screen, and in the foreground CrashActivity is shown.
        newConfig.setBackgroundMode(CaocConfig.BACKGROUND_MODE_SILENT);
        newConfig.setErrorActivityClass(CrashActivity.class);
        CustomActivityOnCrash.setConfig(newConfig);
        // Registered last, so only activities created after full setup are seen.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }
}
