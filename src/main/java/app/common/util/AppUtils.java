package app.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import app.common.base.app.BaseApplication;
import app.common.base.bean.AdConfig;
import app.common.base.bean.Config;
import app.common.base.bean.More;
import app.common.base.bean.MultiItemInfo;
import app.common.base.bean.Style;
import app.common.base.bean.Subscribe;
import app.common.base.bean.Theme;
import app.data.dao.AppDbHelper;
import app.server.ServerConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.activity.DrpyActionActivity;
import one.cysafen.app.ui.action.bean.Action;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.easybox.app.base.App;
import one.easybox.app.ui.activity.AnalysisWebViewActivity;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.FastSearchActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.easybox.app.ui.alone.activity.AloneFastSearchActivity;
import one.easybox.app.ui.alone.activity.AloneHomeActivity;

import pro.cysafen.open.R;

/** App-wide helpers: cached remote config, open screens, item routing, images, files, theme. */
public class AppUtils {
    /** Open screens, pushed by the base activity in onCreate and removed in onDestroy. */
    public static Stack<Activity> activityStack;
    /** History sizes offered in settings, picked by the Hawk "history_num" index. */
    public static final int[] historyLimits = {20, 50, 100};
    private static final String DEFAULT_UA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";
    private static String lastPendingUri;

    /** The remote Config SplashActivity cached under "config", or null when none is stored. */
    public static Config getConfig() {
        try {
            Object cached = AppDbHelper.getCache("config");
            return cached instanceof Config ? (Config) cached : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A Config with no URLs set and empty sub-objects, for screens that run without a cached one. */
    public static Config getDefaultConfig() {
        Config config = new Config();
        config.setAdConfig(new AdConfig());
        config.setMore(new More());
        config.setTheme(new Theme());
        config.setSubscribe(new Subscribe());
        config.setTabs(new ArrayList<>());
        return config;
    }

    /** Applies the stored dark-mode choice ("app_them_dark": 0 system, 1 on, 2 off) before a screen is created. */
    public static void prepare() {
        int theme = Hawk.get("app_them_dark", 0);
        int mode = theme == 1 ? AppCompatDelegate.MODE_NIGHT_YES : theme == 2 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if (AppCompatDelegate.getDefaultNightMode() != mode) AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static boolean isDarkMode() {
        int theme = Hawk.get("app_them_dark", 0);
        if (theme != 0) return theme == 1;
        return (BaseApplication.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The theme set for the config's seasonal theme. */
    public static int getThemeResId() {
        return R.style.AppTheme;
    }

    /** Blocks a second click on the same view for half a second. */
    public static void preventDoubleClick(View view) {
        if (view == null) return;
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), 500L);
    }

    public static void toast(String msg) {
        App.showToast(msg);
    }

    public static void log(String msg) {
        Log.d("AppUtils", msg);
    }

    public static String getUserAgent() {
        String ua = Hawk.get("user_agent", "");
        return TextUtils.isEmpty(ua) ? DEFAULT_UA : ua;
    }

    public static String getHistoryNumName(int index) {
        return (index >= 0 && index < historyLimits.length ? historyLimits[index] : historyLimits[0]) + "条";
    }

    /** Keeps the write-storage permission state ("有"/"无") as a flag. */
    public static void recordStoragePermission(String state) {
        Hawk.put("storage_permission", state);
    }

    /** Starts cls from activity, or from the application in a new task when there is no activity. */
    public static void jumpActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Context context = activity != null ? activity : BaseApplication.instance;
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shares the app name and the configured share URL through the system chooser. */
    public static void share(Activity activity) {
        Config config = getConfig();
        String url = config != null ? config.getShareUrl() : null;
        String text = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        if (!TextUtils.isEmpty(url)) text += "\n" + url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Opens a configured entry: a video id goes to its detail page (a title search without a source,
     * a search in its source for "msearch:" ids), a page URL to the web view (parsed when analysis
     * is set; other schemes go to the system), a video URL to the player, a bare source key to that
     * source's home, anything else to a title search.
     */
    public static void openItem(Activity activity, MultiItemInfo info) {
        if (activity == null || info == null) return;
        Bundle bundle = new Bundle();
        String vodId = info.getVodId(), sourceKey = info.getSourceKey(), url = info.getUrl();
        if (!TextUtils.isEmpty(vodId)) {
            bundle.putString("title", info.getName());
            if (TextUtils.isEmpty(sourceKey)) {
                jumpActivity(activity, FastSearchActivity.class, bundle);
            } else {
                bundle.putString("id", vodId);
                bundle.putString("sourceKey", sourceKey);
                jumpActivity(activity, vodId.startsWith("msearch:") ? AloneFastSearchActivity.class : DetailActivity.class, bundle);
            }
        } else if (!TextUtils.isEmpty(url)) {
            if (info.isAnalysis() || url.startsWith("http")) {
                bundle.putString("url", url);
                bundle.putBoolean("analysis", info.isAnalysis());
                jumpActivity(activity, AnalysisWebViewActivity.class, bundle);
            } else {
                openUrl(activity, url);
            }
        } else if (!TextUtils.isEmpty(info.getVideo())) {
            bundle.putString("name", info.getName());
            bundle.putString("url", info.getVideo());
            jumpActivity(activity, PlayerActivity.class, bundle);
        } else if (!TextUtils.isEmpty(sourceKey)) {
            bundle.putString("sourceKey", sourceKey);
            jumpActivity(activity, AloneHomeActivity.class, bundle);
        } else if (!TextUtils.isEmpty(info.getName())) {
            bundle.putString("title", info.getName());
            jumpActivity(activity, FastSearchActivity.class, bundle);
        }
    }

    /** Opens a source's follow-up action (select, menu, input, multiInput) in a new action screen. */
    public static void handleAction(Activity activity, ActionResult result) {
        Action action = new Gson().fromJson(result.getAction(), Action.class);
        Vod vod = new Vod();
        vod.setVodId(result.getAction());
        vod.setVodName(action.getTitle());
        vod.setSite(!TextUtils.isEmpty(result.getSourceKey()) ? result.getSourceKey() : action.getSkey());
        Intent intent = new Intent(activity, DrpyActionActivity.class);
        intent.putExtra("data", vod);
        activity.startActivity(intent);
    }

    /** A subscribe:// link on the clipboard, offered once per copied link; null when there is none. */
    public static String getPendingUri(Activity activity) {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
            String text = clip.getItemAt(0).getText().toString().trim();
            if (!text.startsWith("subscribe://") || text.equals(lastPendingUri)) return null;
            lastPendingUri = text;
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Loads an image URL ("url@Header=value@..." carries request headers) into view. */
    public static void loadImage(String name, String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.ic_default_pic);
            return;
        }
        Object model = url;
        String[] parts = url.split("@(?=[A-Za-z-]+=)");
        if (parts.length > 1) {
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                headers.addHeader(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
            model = new GlideUrl(parts[0], headers.build());
        }
        Glide.with(view).load(model).signature(new ObjectKey(name == null ? "" : name))
                .placeholder(R.drawable.img_loading_placeholder).error(R.drawable.ic_default_pic).into(view);
    }

    /** Columns for a source's item style: one for lists, fewer for landscape cards. */
    public static int getSpanCount(Activity activity, Style style) {
        if (style == null || style.isList()) return 1;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return Math.max(2, (int) (dm.widthPixels / dm.density / (style.isLand() ? 160 : 110)));
    }

    /** {width, height} in px of one card for the style. */
    public static int[] getItemSize(Activity activity, Style style) {
        int width = activity.getResources().getDisplayMetrics().widthPixels / getSpanCount(activity, style);
        return new int[]{width, style == null || style.isList() ? width : (int) (width / style.getRatio())};
    }

    public static int getSubtitleSize(Activity activity) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics());
    }

    public static int getFullScreenSubtitleSize(Activity activity) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics());
    }

    /** Search words for a title: the title itself, then its parts split at spaces and punctuation. */
    public static List<String> splitSearchWords(String title) {
        List<String> words = new ArrayList<>();
        if (TextUtils.isEmpty(title)) return words;
        words.add(title);
        for (String word : title.split("[\\s\\p{Punct}：，。！？、（）《》【】·]+")) {
            if (word.length() > 1 && !words.contains(word)) words.add(word);
        }
        return words;
    }

    /** The file-system path behind a picked file's Uri, or "" when it has none. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return "";
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        try {
            if (DocumentsContract.isDocumentUri(context, uri) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1)
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
            }
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath() == null ? "" : uri.getPath();
    }

    /** A file:// address (relative to the storage root) as served by the local server. */
    public static String resolvePath(String url) {
        return ServerConnection.getInstance().buildServerUrl(true) + "file/" + url.replaceFirst("^file:/+", "");
    }

    /** A ./relative path joined to base, or to the subscription address when base is empty. */
    public static String joinPath(String base, String path) {
        if (TextUtils.isEmpty(base)) base = Hawk.get("api_url", "");
        if (path.startsWith("./")) path = path.substring(2);
        int query = base.indexOf('?');
        if (query >= 0) base = base.substring(0, query);
        int slash = base.lastIndexOf('/');
        if (slash < base.indexOf("://") + 3) return base + "/" + path;
        return base.substring(0, slash + 1) + path;
    }

    /** Deletes a file or a whole directory tree. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteFile(child);
        file.delete();
    }

    public static void copy(File from, File to) throws Exception {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            for (int r; n < data.length && (r = in.read(data, n, data.length - n)) > 0; ) n += r;
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeBytes(File file, byte[] data) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
