package app.core;

import com.github.catvod.bean.Doh;
import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.JarLoader;
import com.github.catvod.crawler.Spider;
import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Json;
import com.github.catvod.utils.Path;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.common.base.bean.MultiItem;
import app.common.base.bean.SourceBean;
import app.common.util.AdRuleMatcher;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;
import codec.PlayerOptions;
import okhttp3.Headers;
import okhttp3.Response;
import one.cysafen.app.bean.LiveChannelGroup;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.live.Live;
import source.LoadCallback;

/**
 * The loaded subscription (Hawk "api_url"): its sites, home site (kept as Hawk "home_api"), parses,
 * flags, lives, spider jar, DoH servers, ijk codecs, ad rules and "more" items. The JSON comes from
 * http(s), "file:" (a path under the storage root) or "clan://" addresses; relative "./" addresses
 * inside it are taken against the subscription address. A document that only lists "urls" or a
 * "storeHouse" is followed to its first entry.
 */
public class SourceManager {
    private static final Gson GSON = new Gson();
    private static final SourceManager INSTANCE = new SourceManager();

    public final LinkedHashMap<String, SourceBean> sourceBeanMap = new LinkedHashMap<>();
    public final ArrayList<LiveChannelGroup> channelGroups = new ArrayList<>();
    public final ArrayList<Live> liveList = new ArrayList<>();
    public final ArrayList<PlayerOptions> ijkCodecs = new ArrayList<>();
    /** The config's "more" items. */
    public ArrayList<MultiItem> moreItems = new ArrayList<>();
    /** The config's "flags": play flags whose addresses must go through a parse. */
    public List<String> vipFlags = new ArrayList<>();
    public String jarUrl = "";
    public String logoUrl = "";
    public String configJson;
    private final ArrayList<Parse> parses = new ArrayList<>();
    private final ArrayList<Doh> dohList = new ArrayList<>();
    /** The push source (remote do=push, the push dialog, the Ali token), kept when the subscription names no "push_agent". */
    private final SourceBean push = SourceBean.createPush();
    private SourceBean home;
    private Live live;

    private SourceManager() {
        clear();
    }

    public static SourceManager get() {
        return INSTANCE;
    }

    public static Spider getSpider(SourceBean bean) {
        return BaseLoader.get().getSpider(bean.getKey(), bean.getApi(), bean.getExt(), bean.getJar());
    }

    /** Loads the config's spider jar as the default jar of type 3 sites. */
    public static void loadJar(String jarUrl, LoadCallback callback) {
        if (JarLoader.getInstance().load("", jarUrl)) callback.success();
        else callback.error("jar");
    }

    public static String resolveClanUrl(String url) {
        return AppHub.resolveUrl(url);
    }

    /** The text behind a subscription, live list or other config address. */
    public static String fetchText(String url) throws IOException {
        if (url.startsWith("file:") || url.startsWith("clan://localhost/")) {
            File file = new File(Path.rootPath(), url.replaceFirst("^(file:|clan://localhost)/*", ""));
            if (!file.isFile()) throw new IOException("no file " + file);
            return Path.read(file);
        }
        if (url.startsWith("clan")) url = resolveClanUrl(url);
        try (Response res = OkHttp.newCall(url, Headers.of("User-Agent", "okhttp/3.15")).execute()) {
            if (!res.isSuccessful()) throw new IOException("HTTP " + res.code() + " " + url);
            return res.body().string();
        }
    }

    /**
     * Loads the subscription from apiUrl and keeps its text in cacheFile. When the network load
     * fails, an existing cacheFile is used instead; with neither, callback gets an error.
     */
    public void loadConfig(String apiUrl, File cacheFile, LoadCallback callback) {
        try {
            String text = fetchText(apiUrl);
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            String next = json.has("sites") ? null : json.has("urls") ? first(json, "urls", "url") : json.has("storeHouse") ? first(json, "storeHouse", "sourceUrl") : null;
            if (next != null && !next.equals(apiUrl)) {
                loadConfig(resolve(apiUrl, next), cacheFile, callback);
                return;
            }
            parseConfig(apiUrl, json, text);
            if (cacheFile != null) Path.write(cacheFile, text.getBytes(StandardCharsets.UTF_8));
            callback.success();
        } catch (Throwable e) {
            e.printStackTrace();
            if (cacheFile != null && cacheFile.isFile()) {
                try {
                    loadConfigCache(cacheFile, apiUrl);
                    callback.success();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            callback.error("配置加载失败");
        }
    }

    /** Reads the subscription from the cache file written by loadConfig; throws when it cannot. */
    public void loadConfigCache(File cacheFile, String apiUrl) throws IOException {
        String text = Path.read(cacheFile);
        if (text.isEmpty()) throw new IOException("empty cache " + cacheFile);
        parseConfig(apiUrl, JsonParser.parseString(text).getAsJsonObject(), text);
    }

    private static String first(JsonObject json, String list, String key) {
        JsonArray array = json.getAsJsonArray(list);
        return array.size() == 0 ? null : Json.safeString(array.get(0).getAsJsonObject(), key);
    }

    private static String resolve(String base, String url) {
        if (url == null || !url.startsWith("./") && !url.startsWith("../")) return url;
        return URI.create(base).resolve(url).toString();
    }

    private static void resolveIn(String base, JsonObject obj, String key) {
        if (obj.has(key) && obj.get(key).isJsonPrimitive()) obj.addProperty(key, resolve(base, obj.get(key).getAsString()));
    }

    private synchronized void parseConfig(String apiUrl, JsonObject json, String text) {
        clear();
        configJson = text;
        jarUrl = resolve(apiUrl, Json.safeString(json, json.has("spider") ? "spider" : "jar"));
        logoUrl = Json.safeString(json, "logo");
        if (json.has("sites")) {
            for (JsonElement element : json.getAsJsonArray("sites")) {
                JsonObject obj = element.getAsJsonObject();
                resolveIn(apiUrl, obj, "jar");
                resolveIn(apiUrl, obj, "ext");
                resolveIn(apiUrl, obj, "api");
                SourceBean bean = SourceBean.objectFrom(obj);
                if (bean.getKey() != null && !bean.getKey().isEmpty()) sourceBeanMap.put(bean.getKey(), bean);
            }
        }
        home = sourceBeanMap.get(Hawk.get("home_api", ""));
        if (home == null && !sourceBeanMap.isEmpty()) setHomeSourceBean(sourceBeanMap.values().iterator().next());
        if (json.has("parses")) {
            for (JsonElement element : json.getAsJsonArray("parses")) parses.add(GSON.fromJson(element, Parse.class));
        }
        if (json.has("flags")) {
            for (JsonElement element : json.getAsJsonArray("flags")) vipFlags.add(element.getAsString());
        }
        if (json.has("lives")) {
            for (JsonElement element : json.getAsJsonArray("lives")) {
                if (!element.isJsonObject() || !element.getAsJsonObject().has("url")) continue;
                resolveIn(apiUrl, element.getAsJsonObject(), "url");
                liveList.add(GSON.fromJson(element, Live.class));
            }
        }
        if (json.has("doh")) {
            for (JsonElement element : json.getAsJsonArray("doh")) dohList.add(GSON.fromJson(element, Doh.class));
        }
        if (json.has("more")) {
            for (JsonElement element : json.getAsJsonArray("more")) moreItems.add(GSON.fromJson(element, MultiItem.class));
        }
        if (json.has("ijk")) {
            ijkCodecs.clear();
            for (JsonElement element : json.getAsJsonArray("ijk")) {
                JsonObject group = element.getAsJsonObject();
                LinkedHashMap<String, String> options = new LinkedHashMap<>();
                if (group.has("options")) {
                    for (JsonElement option : group.getAsJsonArray("options")) {
                        JsonObject o = option.getAsJsonObject();
                        options.put(Json.safeString(o, "category") + "|" + Json.safeString(o, "name"), Json.safeString(o, "value"));
                    }
                }
                ijkCodecs.add(new PlayerOptions(Json.safeString(group, "group"), options));
            }
        }
        AdRuleMatcher.setRules(json.has("rules") ? json.getAsJsonArray("rules") : null);
    }

    /** Forgets the loaded subscription and the spiders built from it. */
    public synchronized void clear() {
        sourceBeanMap.clear();
        home = null;
        parses.clear();
        vipFlags.clear();
        liveList.clear();
        moreItems.clear();
        dohList.clear();
        dohList.add(Doh.objectFrom("{\"name\":\"系统默认\"}"));
        ijkCodecs.clear();
        ijkCodecs.add(new PlayerOptions("软解码", codec(0)));
        ijkCodecs.add(new PlayerOptions("硬解码", codec(1)));
        jarUrl = "";
        logoUrl = "";
        configJson = null;
        clearSource();
        AdRuleMatcher.setRules(null);
        JarLoader.getInstance().clear();
    }

    private static LinkedHashMap<String, String> codec(int mediacodec) {
        LinkedHashMap<String, String> options = new LinkedHashMap<>();
        options.put("4|mediacodec", String.valueOf(mediacodec));
        return options;
    }

    /** Drops the chosen live list and its channels, so the next getLive picks again. */
    public void clearSource() {
        live = null;
        channelGroups.clear();
    }

    public SourceBean getSource(String key) {
        if ("push_agent".equals(key) && !sourceBeanMap.containsKey(key)) return push;
        return key == null ? null : sourceBeanMap.get(key);
    }

    /** The home site; an empty bean while no subscription is loaded. */
    public SourceBean getHomeSourceBean() {
        return home == null ? new SourceBean() : home;
    }

    public void setHomeSourceBean(SourceBean bean) {
        home = bean;
        if (bean != null && bean.getKey() != null && !bean.getKey().isEmpty()) Hawk.put("home_api", bean.getKey());
    }

    public ArrayList<SourceBean> getSourceBeanList() {
        return new ArrayList<>(sourceBeanMap.values());
    }

    public List<Parse> getParseList() {
        return parses;
    }

    /** The DoH servers; the first is the system resolver. */
    public List<Doh> getDohList() {
        return dohList;
    }

    /** The live list of the selected subscription's live index (the first when out of range). */
    public Live getLive() {
        if (live == null && !liveList.isEmpty()) {
            VodCategory subscribe = AppDbHelper.getSubscribeByUrl(Hawk.get("api_select_url", ""));
            int index = subscribe == null ? 0 : subscribe.liveIndex;
            live = liveList.get(index >= 0 && index < liveList.size() ? index : 0);
        }
        return live;
    }
}
