// Stands in for a video source site's data: reads the stand-in site's catalogue JSON and answers category, list, detail, search and play requests from it (shared by SourceSite and the LocalSite spider).
package site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Catalogue {
    private static final Pattern EPISODE = Pattern.compile("/(media|page|play)/([^/?#]+)/(\\d+)/(\\d+)");
    public final JsonObject root;
    /** The site's address, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public final String base;

    /** Years written "+0" or "-1" are counted from the current year. */
    public Catalogue(String json, String base) {
        root = JsonParser.parseString(json).getAsJsonObject();
        this.base = base;
        for (JsonObject v : vods()) {
            String year = str(v, "year");
            if (year.matches("[+-]\\d+")) v.addProperty("year", String.valueOf(LocalDate.now().getYear() + Integer.parseInt(year)));
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The comma- or slash-separated parts of a field. */
    public static List<String> parts(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("[,/，]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    public List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement a = root.get(key);
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> vods() {
        return list("vods");
    }

    public List<JsonObject> flags() {
        return list("flags");
    }

    public JsonObject vod(String id) {
        for (JsonObject v : vods()) if (str(v, "id").equals(id)) return v;
        return null;
    }

    public int limit() {
        int limit = root.has("limit") ? root.get("limit").getAsInt() : 20;
        return limit > 0 ? limit : 20;
    }

    public int seconds() {
        return root.has("seconds") ? Math.max(1, root.get("seconds").getAsInt()) : 4;
    }

    /** The vods of class t (all when empty) whose name holds wd (all when empty) and whose fields hold each chosen filter value. */
    public List<JsonObject> select(String t, String wd, Map<String, String> filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vods()) {
            boolean ok = (empty(t) || t.equals(str(v, "class"))) && (empty(wd) || str(v, "name").toLowerCase().contains(wd.toLowerCase()));
            if (filters != null) {
                for (Map.Entry<String, String> f : filters.entrySet()) {
                    if (!empty(f.getValue()) && !parts(str(v, f.getKey())).contains(f.getValue())) ok = false;
                }
            }
            if (ok) out.add(v);
        }
        return out;
    }

    public List<JsonObject> byIds(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject v = vod(id.trim());
            if (v != null) out.add(v);
        }
        return out;
    }

    public JsonArray classes() {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("classes")) {
            JsonObject o = new JsonObject();
            o.addProperty("type_id", str(c, "id"));
            o.addProperty("type_name", str(c, "name"));
            out.add(o);
        }
        return out;
    }

    /** Per class id, its filters with the options the class's vods hold ("全部" = no choice first). */
    public JsonObject filters() {
        JsonObject out = new JsonObject();
        for (JsonObject c : list("classes")) {
            if (!c.has("filters")) continue;
            JsonArray filters = new JsonArray();
            for (JsonElement d : c.getAsJsonArray("filters")) {
                String key = str(d.getAsJsonObject(), "key");
                LinkedHashSet<String> seen = new LinkedHashSet<>();
                for (JsonObject v : select(str(c, "id"), null, null)) seen.addAll(parts(str(v, key)));
                JsonArray values = new JsonArray();
                values.add(option("全部", ""));
                for (String s : seen) values.add(option(s, s));
                JsonObject f = new JsonObject();
                f.addProperty("key", key);
                f.addProperty("name", str(d.getAsJsonObject(), "name"));
                f.add("value", values);
                filters.add(f);
            }
            out.add(str(c, "id"), filters);
        }
        return out;
    }

    private static JsonObject option(String n, String v) {
        JsonObject o = new JsonObject();
        o.addProperty("n", n);
        o.addProperty("v", v);
        return o;
    }

    /** A vod in CMS form; full adds people, content and the play lists. */
    public JsonObject vodJson(JsonObject v, boolean full) {
        JsonObject o = new JsonObject();
        String id = str(v, "id"), type = str(v, "class");
        o.addProperty("vod_id", id);
        o.addProperty("vod_name", str(v, "name"));
        o.addProperty("type_id", type);
        for (JsonObject c : list("classes")) if (str(c, "id").equals(type)) o.addProperty("type_name", str(c, "name"));
        o.addProperty("vod_pic", v.has("pic") ? str(v, "pic") : base + "/img/" + enc(id) + ".png");
        o.addProperty("vod_remarks", str(v, "remarks"));
        o.addProperty("vod_year", str(v, "year"));
        o.addProperty("vod_area", str(v, "area"));
        o.addProperty("vod_lang", str(v, "lang"));
        if (!full) return o;
        o.addProperty("vod_actor", str(v, "actor"));
        o.addProperty("vod_director", str(v, "director"));
        o.addProperty("vod_content", str(v, "content"));
        List<String> from = new ArrayList<>(), urls = new ArrayList<>();
        JsonObject play = v.has("play") ? v.getAsJsonObject("play") : new JsonObject();
        for (String flag : play.keySet()) {
            int fi = flagIndex(flag);
            if (fi < 0) continue;
            List<String> eps = new ArrayList<>();
            JsonArray names = play.getAsJsonArray(flag);
            for (int ei = 0; ei < names.size(); ei++) eps.add(names.get(ei).getAsString() + "$" + episodeUrl(id, fi, ei));
            from.add(flag);
            urls.add(String.join("#", eps));
        }
        o.addProperty("vod_play_from", String.join("$$$", from));
        o.addProperty("vod_play_url", String.join("$$$", urls));
        return o;
    }

    public int flagIndex(String flag) {
        List<JsonObject> flags = flags();
        for (int i = 0; i < flags.size(); i++) if (str(flags.get(i), "name").equals(flag)) return i;
        return -1;
    }

    /** The play id of an episode, by its flag's kind: m3u8 / mp4 media, a page that needs parsing, or a json address. */
    public String episodeUrl(String id, int fi, int ei) {
        String path = enc(id) + "/" + fi + "/" + ei;
        switch (str(flags().get(fi), "kind")) {
            case "mp4":
                return base + "/media/" + path + "/video.mp4";
            case "page":
                return base + "/page/" + path + ".html";
            case "json":
                return base + "/play/" + path + "?type=json";
            default:
                return base + "/media/" + path + "/index.m3u8";
        }
    }

    /** {vod id, flag index, episode index, kind} of an episode address of this site, or null. */
    public String[] episode(String url) {
        Matcher m = url == null ? null : EPISODE.matcher(url);
        if (m == null || !m.find()) return null;
        String id = URLDecoder.decode(m.group(2), StandardCharsets.UTF_8);
        JsonObject v = vod(id);
        int fi = Integer.parseInt(m.group(3)), ei = Integer.parseInt(m.group(4));
        if (v == null || !v.has("play") || fi >= flags().size()) return null;
        JsonElement eps = v.getAsJsonObject("play").get(str(flags().get(fi), "name"));
        if (eps == null || ei >= eps.getAsJsonArray().size()) return null;
        return new String[]{id, String.valueOf(fi), String.valueOf(ei), str(flags().get(fi), "kind")};
    }

    /** The media address behind an episode address (page, json or media), or null when it is none of this site's. */
    public String resolve(String url) {
        String[] ep = episode(url);
        if (ep == null) return null;
        return base + "/media/" + enc(ep[0]) + "/" + ep[1] + "/" + ep[2] + ("mp4".equals(ep[3]) ? "/video.mp4" : "/index.m3u8");
    }

    /** A play answer: pages must still be parsed (parse = jx = 1), the rest give their media. */
    public JsonObject play(String flag, String id) {
        JsonObject r = new JsonObject();
        String[] ep = episode(id);
        if (ep == null) {
            r.addProperty("msg", "no such episode: " + id);
            return r;
        }
        boolean page = "page".equals(ep[3]);
        r.addProperty("parse", page ? 1 : 0);
        r.addProperty("jx", page ? 1 : 0);
        r.addProperty("flag", flag);
        r.addProperty("url", page ? id : resolve(id));
        return r;
    }

    /** One page (from 1) of vods: page, pagecount, limit, total, list; limit 0 = all on one page. */
    public JsonObject page(List<JsonObject> vods, int pg, boolean full, int limit) {
        if (limit <= 0) limit = Math.max(1, vods.size());
        int pages = Math.max(1, (vods.size() + limit - 1) / limit);
        JsonArray list = new JsonArray();
        for (int i = (pg - 1) * limit; i >= 0 && i < vods.size() && i < pg * limit; i++) list.add(vodJson(vods.get(i), full));
        JsonObject r = new JsonObject();
        r.addProperty("page", pg);
        r.addProperty("pagecount", pages);
        r.addProperty("limit", limit);
        r.addProperty("total", vods.size());
        r.add("list", list);
        return r;
    }

    public JsonObject page(List<JsonObject> vods, int pg, boolean full) {
        return page(vods, pg, full, limit());
    }

    /** The home answer: classes, filters (when asked) and the first page of all vods. */
    public JsonObject home(boolean filter) {
        JsonObject r = page(vods(), 1, false);
        r.add("class", classes());
        if (filter) r.add("filters", filters());
        return r;
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
