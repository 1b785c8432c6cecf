/*
 * Runs the launch screen: it fetches an encrypted remote config, then moves on to MainActivity
 * after a 500 ms pause, whether or not the config arrived. On success the config is decrypted,
 * cached under "config", and may first require privacy consent through a dialog. loadConfig then
 * uses the config's subscribe section to drop blocked subscription sources and install a default
 * one. Both the Hawk keys "api_url" (stored source) and "api_select_url" (selected source) and the
 * subscribe table are shared state here. UMConfigure.preInit runs first, and every path that
 * reaches MainActivity calls UMConfigure.init before the jump.
 */
package one.easybox.app.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.base.bean.Config;

import callback.JsonCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.UMConfigure;

import app.data.dao.AppDbHelper;
import app.data.dao.SubscribeDao;
import app.data.dao.VodCategory;
import app.data.db.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import request.GetRequest;
import model.HttpResponse;
import com.gyf.immersionbar.ImmersionBar;
import text.StringUtils;

import okhttp3.Response;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.data.AppDataBase_Impl;
import one.cysafen.app.ui.PrivilegeDialog.PrivacyDialogFragment;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.util.EncryptUtil;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

/**
 * Visible while the config request is in flight; progressLayout spins from initData until
 * ConfigCallback reports a result.
 */
public class SplashActivity extends BaseActivity {
    private ProgressLayout progressLayout;

    void initTurnToMain() {
        turnToMain();
    }

    void loadConfigTurnToMain() {
        turnToMain();
    }

    /**
     * finish() after starting MainActivity removes the splash from the back stack, so pressing
     * back from the main screen does not return here.
     */
    public void turnToMain() {
        jumpActivity(MainActivity.class);
        finish();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_splash;
    }

    /**
     * initView must run before initData, because initData calls progressLayout.showProgress() and
     * the field is null until findViewById assigns it.
     */
    @Override
    public void init() {
        initView();
        // Seeds the selected source from the stored one when nothing is selected yet; e.g. api_url
        // "x" and api_select_url "" leave api_select_url as "x", while two empty values write
        // nothing.
        if (StringUtils.isEmpty(Hawk.get("api_select_url", ""))) {
            String apiUrl = Hawk.get("api_url", "");
            if (!StringUtils.isEmpty(apiUrl)) {
                Hawk.put("api_select_url", apiUrl);
            }
        }
        // Only preInit here; the full UMConfigure.init is held back until the config path has
        // settled whether privacy consent is needed.
        UMConfigure.preInit(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android");
        // The remote config is asked first; its answer (after any privacy consent it asks for) or its
        // failure leads on to MainActivity.
        initData();
    }

    /**
     * Sends a GET to the decrypted base address plus "/config.php" with the version name (empty
     * when none), the version code and "_" set to the current millis, so each request URL is
     * distinct; ConfigCallback handles the reply.
     */
    private void initData() {
        // Stays in the progress state until onError or onSuccess calls showContent.
        progressLayout.showProgress();
        // noinspection all
        String url = EncryptUtil.decrypt("92cvBYAu66a9pP9koEQ0cVeWkd3j/qd6JLgq7pE1uW0=") + "/config.php";
        // noinspection all
        ((GetRequest) ((GetRequest) ((GetRequest) new GetRequest(url)
                .params("version", !StringUtils.isEmpty(com.bumptech.glide.AppHelpers.getVersionName(this)) ? com.bumptech.glide.AppHelpers.getVersionName(this) : "", new boolean[0]))
                .params(
                        "versionCode",
                        com.bumptech.glide.AppHelpers.getVersionCode(this).toString(), new boolean[0]))
                .params(
                        "_",
                        System.currentTimeMillis(), new boolean[0])).execute(new ConfigCallback());
    }

    /** The remote-config answer; SplashTaskRunnable names it. */
    class ConfigCallback extends JsonCallback {
        ConfigCallback() {
            super(0);
        }

        /**
         * A failed request skips loadConfig entirely, so subscription sources stay as they are and
         * the app still opens MainActivity.
         */
        @Override
        public void onError(HttpResponse response) {
            super.onError(response);
            progressLayout.showContent();
            UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
            // Posted with a 500 ms delay instead of calling turnToMain directly, which keeps the
            // splash on screen briefly, matching the other exit paths.
            App.mainHandler.postDelayed(this::turnToMainAfterErrorDelay, 500L);
        }

        void turnToMainAfterErrorDelay() {
            turnToMain();
        }

        /**
         * Expects a JSON object whose "data" member is an encrypted string; once decrypted, that
         * string is the Config JSON.
         */
        @Override
        public void onSuccess(HttpResponse response) {
            progressLayout.showContent();
            Config config = null;
            try {
                if (response.exception == null) {
                    // A body that is not a JSON object, lacks "data" or holds no string there
                    // throws here and lands in the catch below, which still leads to MainActivity.
                    String json = EncryptUtil.decrypt(JsonParser.parseString((String) response.body).getAsJsonObject().get("data").getAsString());
                    config = GsonUtils.fromJson(json, Config.class);
                    // The parsed config is cached before the privacy branch, so it is stored even
                    // if the user later declines consent.
                    AppDbHelper.insertCache(config, "config");
                    // Without the privacy flag the config goes straight to loadConfig, which also
                    // copes with a null config by just scheduling MainActivity.
                    if (null != config && config.isPrivacyPolicyFlag()) {
                        handlePermission(config);
                    } else {
                        UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
                        loadConfig(config);
                    }
                } else {
                    // A response that carries an exception goes to MainActivity without touching
                    // subscription sources.
                    UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
                    App.mainHandler.postDelayed(this::turnToMainAfterSuccess, 500L);
                }
            } catch (Throwable th2) {
                // Any failure in parsing, caching or applying the config ends here, and the app
                // still continues to MainActivity after the delay.
                th2.printStackTrace();
                UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
                App.mainHandler.postDelayed(this::turnToMainAfterSuccessDelay, 500L);
            }
        }

        void turnToMainAfterSuccess() {
            turnToMain();
        }

        void turnToMainAfterSuccessDelay() {
            turnToMain();
        }

        @Override
        public String convertResponse(Response response) throws Throwable {
            try {
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    private void initView() {
        progressLayout = findViewById(R.id.progressLayout);
    }

    /**
     * Transparent status bar with light icons (dark font off) and the home bar colour on the
     * navigation bar.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.statusBarDarkFont(false);
        with.navigationBarColor(com.p2p.R.color.home_bar_color);
        with.init();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Consent is remembered in the cache under "one"; the dialog appears only until the user has
     * accepted once.
     */
    private void handlePermission(Config config) {
        Object value = AppDbHelper.getCache("one");
        // Example: no cached value or false shows the dialog, while true goes straight to
        // UMConfigure.init and loadConfig.
        if (value == null ? true : !((boolean) value)) {
            PrivacyDialogFragment.showPrivacyDialog(this, new PrivacyDialogFragment.PrivacyReadStateListener() {
                @Override
                public void onAccept() {
                    UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
                    // Storing TRUE before loadConfig means the next launch skips the dialog.
                    AppDbHelper.insertCache(Boolean.TRUE, "one");
                    loadConfig(config);
                }

                @Override
                public void onNotAccept() {
                    // Declining finishes the splash without UMConfigure.init and without starting
                    // MainActivity.
                    finish();
                }
            });
        } else {
            UMConfigure.init(getBaseContext(), "YOUR_UMENG_APP_KEY", "Android", UMConfigure.DEVICE_TYPE_PHONE, "");
            loadConfig(config);
        }
    }

    /**
     * Works in two phases, blocked sources and then the default source, and schedules MainActivity
     * at the end in every case, including a null config.
     */
    private void loadConfig(Config config) {
        if (null != config) {
            try {
                //禁止订阅源处理
                if (null != config.getSubscribe() && null != config.getSubscribe().getDisableSubscribeUrlList()
                        && config.getSubscribe().getDisableSubscribeUrlList().size() > 0) {
                    // Read once before the loop, so every list entry is compared with the source
                    // that was stored when the loop began.
                    String apiUrl = Hawk.get("api_url", "");
                    for (String url : config.getSubscribe().getDisableSubscribeUrlList()) {
                        // Blank entries are skipped because contains("") would match any source.
                        if (StringUtils.isEmpty(url)) {
                            continue;
                        }
                        if (apiUrl.contains(url)) {
                            Hawk.delete("api_url");
                            Hawk.delete("api_select_url");
                            AppDbHelper.deleteSubscribeByUrl(apiUrl);
                        } else {
                            // Database access runs off the main thread
                            new Thread(() -> removeSubscribesMatching(url)).start();
                        }
                    }
                }
            } catch (Exception e) {
                // This catch covers only the blocked-source phase, so a failure there still lets
                // the default-source phase run.
                e.printStackTrace();
            }

            //默认订阅源处理
            if (null != config.getSubscribe() && null != config.getSubscribe().getDefaultSubscribe() && config.getSubscribe().getDefaultSubscribe().isEnabled()) {
                // Reads the subscribe currently flagged as default
                SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
                // One placeholder, bound to 1 just below, selects at most one row flagged as
                // default.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from subscribe where `defaultSubscribe`=? limit 1", 1);
                query.bindLong(1, 1);
                // The query runs synchronously on the calling thread through Room's generated
                // database object; assertNotSuspendingTransaction is Room's guard against mixing
                // with a suspending transaction.
                RoomDatabase database = (AppDataBase_Impl) subscribeDao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                VodCategory defaultSubSourceVodCategory;
                try {
                    // Column indexes are looked up once by name; getColumnIndexOrThrow fails if
                    // the table lacks any of them.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int describeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
                    int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int defaultSubscribeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultSubscribe");
                    int sonNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonName");
                    int sonUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonUrl");
                    int topColumn = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                    int liveIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveIndex");
                    int liveNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveName");
                    int liveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "live");
                    // An empty result leaves the default null, meaning no default source is stored
                    // yet.
                    if (cursor.moveToFirst()) {
                        defaultSubSourceVodCategory = new VodCategory();
                        defaultSubSourceVodCategory.setId(cursor.getInt(idColumn));
                        // Nullable columns are checked with isNull so they map to null rather than
                        // 0 or an empty value; updateTime, top and liveIndex are read directly.
                        if (cursor.isNull(typeColumn)) {
                            defaultSubSourceVodCategory.type = null;
                        } else {
                            defaultSubSourceVodCategory.type = cursor.getInt(typeColumn);
                        }
                        if (cursor.isNull(nameColumn)) {
                            defaultSubSourceVodCategory.name = null;
                        } else {
                            defaultSubSourceVodCategory.name = cursor.getString(nameColumn);
                        }
                        if (cursor.isNull(urlColumn)) {
                            defaultSubSourceVodCategory.url = null;
                        } else {
                            defaultSubSourceVodCategory.url = cursor.getString(urlColumn);
                        }
                        if (cursor.isNull(describeColumn)) {
                            defaultSubSourceVodCategory.describe = null;
                        } else {
                            defaultSubSourceVodCategory.describe = cursor.getString(describeColumn);
                        }
                        defaultSubSourceVodCategory.updateTime = cursor.getLong(updateTimeColumn);
                        // Booleans are stored as integers, and any non-zero value reads as true.
                        defaultSubSourceVodCategory.defaultSubscribe = cursor.getInt(defaultSubscribeColumn) != 0;
                        if (cursor.isNull(sonNameColumn)) {
                            defaultSubSourceVodCategory.sonName = null;
                        } else {
                            defaultSubSourceVodCategory.sonName = cursor.getString(sonNameColumn);
                        }
                        if (cursor.isNull(sonUrlColumn)) {
                            defaultSubSourceVodCategory.sonUrl = null;
                        } else {
                            defaultSubSourceVodCategory.sonUrl = cursor.getString(sonUrlColumn);
                        }
                        defaultSubSourceVodCategory.top = cursor.getInt(topColumn);
                        defaultSubSourceVodCategory.liveIndex = cursor.getInt(liveIndexColumn);
                        if (cursor.isNull(liveNameColumn)) {
                            defaultSubSourceVodCategory.liveName = null;
                        } else {
                            defaultSubSourceVodCategory.liveName = cursor.getString(liveNameColumn);
                        }
                        defaultSubSourceVodCategory.live = cursor.getInt(liveColumn) != 0;
                    } else {
                        defaultSubSourceVodCategory = null;
                    }
                } finally {
                    // Closing the cursor and releasing the pooled query in finally frees both even
                    // if mapping a column throws.
                    cursor.close();
                    query.release();
                }
                // Replacement happens only when no default is stored or its url differs; e.g.
                // stored "A" with config "B" proceeds, while "B" with "B" changes nothing.
                if (defaultSubSourceVodCategory == null || !defaultSubSourceVodCategory.url.equals(config.getSubscribe().getDefaultSubscribe().getUrl())) {
                    String nowUseSource = Hawk.get("api_select_url", "");
                    // Read before the old default is deleted, so the list can still include that
                    // row when checked for emptiness below.
                    List<VodCategory> subscribes = AppDbHelper.getSubscribes(false);
                    if (null != defaultSubSourceVodCategory) {
                        // If the user was on the old default, api_url is removed and re-read as
                        // "", which lets the new default become the selected source below.
                        if (!StringUtils.isEmpty(nowUseSource)
                                && nowUseSource.equals(defaultSubSourceVodCategory.url)) {
                            Hawk.delete("api_url");
                            nowUseSource = Hawk.get("api_url", "");
                        }
                        AppDbHelper.deleteSubscribe(defaultSubSourceVodCategory);
                    }
                    // With other sources present, the new default is always written with top 100
                    // but takes over the Hawk keys only when nothing is selected; with none, it is
                    // written only when nothing is selected.
                    if (!subscribes.isEmpty()) {
                        VodCategory vc = new VodCategory();
                        vc.name = config.getSubscribe().getDefaultSubscribe().getName();
                        vc.url = config.getSubscribe().getDefaultSubscribe().getUrl();
                        vc.defaultSubscribe = true;
                        vc.top = 100;
                        AppDbHelper.updateSubscribe(vc);
                        if (StringUtils.isEmpty(nowUseSource)) {
                            Hawk.put("api_url", vc.url);
                            Hawk.put("api_select_url", vc.url);
                        }
                    } else {
                        if (StringUtils.isEmpty(nowUseSource)) {
                            VodCategory vc = new VodCategory();
                            vc.name = config.getSubscribe().getDefaultSubscribe().getName();
                            vc.url = config.getSubscribe().getDefaultSubscribe().getUrl();
                            vc.defaultSubscribe = true;
                            vc.top = 100;
                            AppDbHelper.updateSubscribe(vc);
                            Hawk.put("api_url", vc.url);
                            Hawk.put("api_select_url", vc.url);
                        }
                    }
                }
            }
        }
        // Reached on every path through loadConfig, so MainActivity opens 500 ms later regardless
        // of what the config contained.
        App.mainHandler.postDelayed(this::loadConfigTurnToMain, 500L);
    }

    /**
     * Runs on the background thread started by loadConfig; it reads every row, newest updateTime
     * first, and deletes each whose url contains the given fragment.
     */
    static void removeSubscribesMatching(String url) {
        // Reads all subscribes, newest first
        SubscribeDao subscribeDao = AppDatabase.getInstance().getSubscribeDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from subscribe order by updateTime desc", 0);
        RoomDatabase database = (AppDataBase_Impl) subscribeDao.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<VodCategory> subscribes;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int describeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "describe");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int defaultSubscribeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultSubscribe");
            int sonNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonName");
            int sonUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sonUrl");
            int topColumn = CursorUtil.getColumnIndexOrThrow(cursor, "top");
            int liveIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveIndex");
            int liveNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveName");
            int liveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            // Sized to the row count up front; the rows are fully copied and the cursor closed
            // before any delete runs.
            subscribes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                VodCategory category = new VodCategory();
                category.setId(cursor.getInt(idColumn));
                if (cursor.isNull(typeColumn)) {
                    category.type = null;
                } else {
                    category.type = cursor.getInt(typeColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    category.name = null;
                } else {
                    category.name = cursor.getString(nameColumn);
                }
                if (cursor.isNull(urlColumn)) {
                    category.url = null;
                } else {
                    category.url = cursor.getString(urlColumn);
                }
                if (cursor.isNull(describeColumn)) {
                    category.describe = null;
                } else {
                    category.describe = cursor.getString(describeColumn);
                }
                category.updateTime = cursor.getLong(updateTimeColumn);
                category.defaultSubscribe = cursor.getInt(defaultSubscribeColumn) != 0;
                if (cursor.isNull(sonNameColumn)) {
                    category.sonName = null;
                } else {
                    category.sonName = cursor.getString(sonNameColumn);
                }
                if (cursor.isNull(sonUrlColumn)) {
                    category.sonUrl = null;
                } else {
                    category.sonUrl = cursor.getString(sonUrlColumn);
                }
                category.top = cursor.getInt(topColumn);
                category.liveIndex = cursor.getInt(liveIndexColumn);
                if (cursor.isNull(liveNameColumn)) {
                    category.liveName = null;
                } else {
                    category.liveName = cursor.getString(liveNameColumn);
                }
                category.live = cursor.getInt(liveColumn) != 0;
                subscribes.add(category);
            }
        } finally {
            cursor.close();
            query.release();
        }
        for (VodCategory category : subscribes) {
            if (category.url.contains(url)) {
                AppDbHelper.deleteSubscribe(category);
            }
        }
    }

}
