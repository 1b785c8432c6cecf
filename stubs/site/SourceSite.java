// Stands in for the outside video source sites (subscription, CMS JSON/XML APIs, spider jar, type-4 source, media, parse, live list, EPG): one local NanoHTTPD server answering from a catalogue file.
package site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import static site.Catalogue.empty;
import static site.Catalogue.enc;
import static site.Catalogue.str;

/**
 * Start with {@link #start(File)} / {@link #start(InputStream)} (127.0.0.1, a free port), reach it at {@link #url()},
 * end with {@link #stop()}; or run main(catalogue path, port). Paths: see {@link #route}.
 */
public final class SourceSite extends NanoHTTPD {
    private static final int SEGMENT = 2;
    private static final Pattern MEDIA = Pattern.compile("/media/[^/]+/\\d+/\\d+/(index\\.m3u8|seg(\\d+)\\.ts|video\\.mp4)");
    private static final Pattern LIVE = Pattern.compile("/live/(\\d+)/(\\d+)/(index\\.m3u8|(\\d+)\\.ts)");
    private static final String[] SPIDER_CLASSES = {"com/github/catvod/spider/LocalSite.class", "site/Catalogue.class"};
    private final String text;
    private Catalogue cat;
    private byte[] jar;

    private SourceSite(String text, int port) {
        // Listens on the loopback address only, so unlike the public source sites it stands in
        // for, it cannot be reached from another machine; a port of 0 lets the system pick any
        // free port, which url() and port() then report.
        super("127.0.0.1", port);
        this.text = text;
    }

    public static SourceSite start(File catalogue) throws IOException {
        try (InputStream in = new FileInputStream(catalogue)) {
            return start(in);
        }
    }

    public static SourceSite start(InputStream catalogue) throws IOException {
        return start(new String(catalogue.readAllBytes(), StandardCharsets.UTF_8), 0, true);
    }

    private static SourceSite start(String text, int port, boolean daemon) throws IOException {
        SourceSite site = new SourceSite(text, port);
        site.start(SOCKET_READ_TIMEOUT, daemon);
        site.cat = new Catalogue(text, site.url());
        return site;
    }

    /** java site.SourceSite CATALOGUE.json [PORT] */
    public static void main(String[] args) throws IOException {
        try (InputStream in = new FileInputStream(args[0])) {
            SourceSite site = start(new String(in.readAllBytes(), StandardCharsets.UTF_8), args.length > 1 ? Integer.parseInt(args[1]) : 0, false);
            System.out.println(site.url() + "/config.json");
        }
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> q = new HashMap<>();
        for (Map.Entry<String, List<String>> e : session.getParameters().entrySet()) q.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        try {
            Response r = route(session.getUri(), q, session.getHeaders().get("range"));
            return r != null ? r : text(Response.Status.NOT_FOUND, "text/plain", "not found: " + session.getUri());
        } catch (Exception e) {
            return text(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }

    private Response route(String path, Map<String, String> q, String range) throws IOException {
        String base = url();
        if (path.equals("/config.json")) return json(config(q.get("sites")));
        if (path.equals("/urls.json")) {
            JsonArray urls = new JsonArray();
            urls.add(line("全部", base + "/config.json"));
            urls.add(line("接口", base + "/config.json?sites=1,0,4"));
            urls.add(line("爬虫", base + "/config.json?sites=3"));
            JsonObject r = new JsonObject();
            r.add("urls", urls);
            return json(r);
        }
        if (path.equals("/store.json")) {
            JsonObject house = new JsonObject();
            house.addProperty("sourceName", name());
            house.addProperty("sourceUrl", base + "/urls.json");
            JsonArray store = new JsonArray();
            store.add(house);
            JsonObject r = new JsonObject();
            r.add("storeHouse", store);
            return json(r);
        }
        if (path.equals("/catalogue.json")) return text(Response.Status.OK, "application/json", text);
        if (path.equals("/spider.jar")) return bytes("application/java-archive", spiderJar(), range);
        if (path.startsWith("/api.php/provide/vod")) {
            JsonObject r = cms(q, q.containsKey("f") ? map(q.get("f")) : null);
            return path.contains("/at/xml") || "xml".equals(q.get("at")) ? text(Response.Status.OK, "text/xml", xml(r)) : json(r);
        }
        if (path.equals("/t4")) return json(t4(q));
        Matcher m = MEDIA.matcher(path);
        if (m.matches() && cat.episode(path) != null) return media(path, m, range);
        if (path.startsWith("/page/") && cat.episode(path) != null) {
            String[] ep = cat.episode(path);
            return text(Response.Status.OK, "text/html", "<html><head><title>" + esc(str(cat.vod(ep[0]), "name")) + "</title></head><body><h1>"
                    + esc(str(cat.vod(ep[0]), "name")) + "</h1><p>" + esc(episodeName(ep)) + "</p></body></html>");
        }
        if (path.startsWith("/play/") && cat.episode(path) != null) {
            JsonObject r = new JsonObject();
            r.addProperty("url", cat.resolve(path));
            return json(r);
        }
        if (path.equals("/parse")) {
            String media = cat.resolve(q.get("url"));
            JsonObject r = new JsonObject();
            r.addProperty("code", media == null ? 404 : 200);
            r.addProperty("msg", media == null ? "cannot parse: " + q.get("url") : "ok");
            if (media != null) r.addProperty("url", media);
            return json(r);
        }
        if (path.equals("/jx") || path.equals("/jx/")) {
            String media = cat.resolve(q.get("url"));
            return media == null ? null : text(Response.Status.OK, "text/html", "<html><body><video src=\"" + esc(media) + "\" autoplay controls></video></body></html>");
        }
        if (path.equals("/live.m3u") || path.equals("/live.txt")) return text(Response.Status.OK, "text/plain", liveList(path.endsWith(".m3u")));
        m = LIVE.matcher(path);
        if (m.matches()) return live(m, range);
        if (path.equals("/epg")) return json(epg(q.get("ch"), q.get("date")));
        if (path.startsWith("/epg/")) {
            String[] p = path.substring(5).split("/");
            return p.length == 2 ? json(epg(p[0], p[1])) : null;
        }
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            String id = path.substring(5, path.length() - 4);
            return cat.vod(id) == null ? null : bytes("image/png", Media.png(120, 160, id.hashCode()), range);
        }
        if (path.startsWith("/logo/") && path.endsWith(".png")) {
            String name = path.substring(6, path.length() - 4);
            return channel(name) == null ? null : bytes("image/png", Media.png(64, 64, name.hashCode()), range);
        }
        return null;
    }

    private String name() {
        String name = str(cat.root, "name");
        return name.isEmpty() ? "本地片库" : name;
    }

    private static JsonObject line(String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("url", url);
        return o;
    }

    /** The subscription: sites of the types listed in sites (default 1,0,3,4, in that order), lives, parses, flags, spider. */
    private JsonObject config(String sites) {
        String base = url();
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        for (String type : (empty(sites) ? "1,0,3,4" : sites).split(",")) {
            JsonObject s = new JsonObject();
            switch (type.trim()) {
                case "0" -> site(s, "xml", "XML", 0, base + "/api.php/provide/vod/at/xml/");
                case "1" -> site(s, "json", "JSON", 1, base + "/api.php/provide/vod/");
                case "3" -> {
                    site(s, "spider", "爬虫", 3, "csp_LocalSite");
                    s.addProperty("ext", base + "/catalogue.json");
                }
                case "4" -> site(s, "t4", "T4", 4, base + "/t4");
                default -> {
                    continue;
                }
            }
            list.add(s);
        }
        r.addProperty("spider", base + "/spider.jar");
        r.add("sites", list);
        JsonArray lives = new JsonArray();
        for (String kind : new String[]{"m3u", "txt"}) {
            JsonObject live = line("直播" + kind.toUpperCase(), base + "/live." + kind);
            live.addProperty("epg", base + "/epg/{name}/{date}");
            live.addProperty("logo", base + "/logo/{name}.png");
            lives.add(live);
        }
        r.add("lives", lives);
        JsonArray parses = new JsonArray();
        JsonObject jsonParse = line("JSON解析", base + "/parse?url=");
        jsonParse.addProperty("type", 1);
        JsonObject webParse = line("网页解析", base + "/jx/?url=");
        webParse.addProperty("type", 0);
        parses.add(jsonParse);
        parses.add(webParse);
        r.add("parses", parses);
        JsonArray flags = new JsonArray();
        for (JsonObject f : cat.flags()) if ("page".equals(str(f, "kind"))) flags.add(str(f, "name"));
        r.add("flags", flags);
        if (cat.root.has("describe")) r.addProperty("describe", str(cat.root, "describe"));
        return r;
    }

    private void site(JsonObject s, String key, String label, int type, String api) {
        s.addProperty("key", key);
        s.addProperty("name", name() + "·" + label);
        s.addProperty("type", type);
        s.addProperty("api", api);
        s.addProperty("searchable", 1);
        s.addProperty("quickSearch", 1);
        s.addProperty("filterable", 1);
    }

    /** CMS answer: no ac or ac=list adds classes and filters; ids gives details; videolist/detail give full vods. */
    private JsonObject cms(Map<String, String> q, Map<String, String> filters) {
        String ac = q.get("ac"), ids = q.get("ids");
        JsonObject r;
        if (!empty(ids)) {
            r = cat.page(cat.byIds(ids), 1, true, 0);
        } else {
            int pg = 1;
            try {
                pg = Integer.parseInt(q.getOrDefault("pg", "1"));
            } catch (NumberFormatException ignored) {
            }
            r = cat.page(cat.select(q.get("t"), q.get("wd"), filters), pg, "detail".equals(ac) || "videolist".equals(ac));
        }
        if (empty(ac) || "list".equals(ac)) {
            r.add("class", cat.classes());
            r.add("filters", cat.filters());
        }
        return r;
    }

    private static Map<String, String> map(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        if (empty(json)) return map;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) map.put(e.getKey(), e.getValue().getAsString());
        return map;
    }

    /** A type-4 source: play=&flag= plays, ac=find&value= runs the find action, else as the CMS API with filters in ext (base64 JSON). */
    private JsonObject t4(Map<String, String> q) {
        if (q.containsKey("play")) return cat.play(q.get("flag"), q.get("play"));
        String ac = q.get("ac");
        if (!empty(ac) && !ac.equals("detail") && !ac.equals("list") && !ac.equals("videolist")) return action(ac, q.getOrDefault("value", ""));
        String ext = q.get("ext");
        JsonObject r = cms(q, empty(ext) ? null : map(new String(Base64.getDecoder().decode(ext.replace(' ', '+')), StandardCharsets.UTF_8)));
        if (empty(ac) && empty(q.get("wd"))) {
            JsonObject find = new JsonObject();
            find.addProperty("vod_id", "{\"actionId\":\"find\",\"type\":\"input\",\"title\":\"找片\",\"id\":\"wd\",\"tip\":\"片名\"}");
            find.addProperty("vod_name", "找片");
            find.addProperty("vod_tag", "action");
            r.getAsJsonArray("list").add(find);
        }
        return r;
    }

    /** find: the first vod whose name holds the typed text opens in detail (__detail__), else the form stays (__keep__). */
    private JsonObject action(String ac, String value) {
        JsonObject r = new JsonObject();
        if (!ac.equals("find")) {
            r.addProperty("message", "unknown action: " + ac);
            return r;
        }
        String word = value;
        if (value.trim().startsWith("{")) word = str(JsonParser.parseString(value).getAsJsonObject(), "wd");
        List<JsonObject> found = word.isEmpty() ? List.of() : cat.select(null, word, null);
        JsonObject next = new JsonObject();
        if (found.isEmpty()) {
            next.addProperty("actionId", "__keep__");
            next.addProperty("msg", "没有找到: " + word);
        } else {
            next.addProperty("actionId", "__detail__");
            next.addProperty("skey", "t4");
            next.addProperty("ids", str(found.get(0), "id"));
            r.addProperty("toast", str(found.get(0), "name"));
        }
        r.addProperty("action", next.toString());
        return r;
    }

    /** The CMS answer as type-0 XML: rss / list(page, pagecount, pagesize, recordcount) / video ... dl/dd(flag), class/ty(id). */
    private static String xml(JsonObject r) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><rss version=\"5.1\"><list page=\"").append(str(r, "page"))
                .append("\" pagecount=\"").append(str(r, "pagecount")).append("\" pagesize=\"").append(str(r, "limit")).append("\" recordcount=\"").append(str(r, "total")).append("\">");
        String[][] fields = {{"id", "vod_id"}, {"tid", "type_id"}, {"name", "vod_name"}, {"type", "type_name"}, {"pic", "vod_pic"}, {"lang", "vod_lang"}, {"area", "vod_area"},
                {"year", "vod_year"}, {"note", "vod_remarks"}, {"actor", "vod_actor"}, {"director", "vod_director"}, {"des", "vod_content"}};
        for (JsonElement e : r.getAsJsonArray("list")) {
            JsonObject v = e.getAsJsonObject();
            sb.append("<video>");
            for (String[] f : fields) if (v.has(f[1])) sb.append('<').append(f[0]).append('>').append(esc(str(v, f[1]))).append("</").append(f[0]).append('>');
            if (v.has("vod_play_from")) {
                sb.append("<dl>");
                String[] from = str(v, "vod_play_from").split("\\$\\$\\$"), urls = str(v, "vod_play_url").split("\\$\\$\\$");
                for (int i = 0; i < from.length && i < urls.length && !from[i].isEmpty(); i++) sb.append("<dd flag=\"").append(esc(from[i])).append("\">").append(esc(urls[i])).append("</dd>");
                sb.append("</dl>");
            }
            sb.append("</video>");
        }
        sb.append("</list>");
        if (r.has("class")) {
            sb.append("<class>");
            for (JsonElement e : r.getAsJsonArray("class")) sb.append("<ty id=\"").append(esc(str(e.getAsJsonObject(), "type_id"))).append("\">").append(esc(str(e.getAsJsonObject(), "type_name"))).append("</ty>");
            sb.append("</class>");
        }
        return sb.append("</rss>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String episodeName(String[] ep) {
        JsonArray eps = cat.vod(ep[0]).getAsJsonObject("play").getAsJsonArray(str(cat.flags().get(Integer.parseInt(ep[1])), "name"));
        return eps.get(Integer.parseInt(ep[2])).getAsString();
    }

    /** HLS (2 s segments) or MP4 of the catalogue's length (seconds); the picture's shade follows the episode. */
    private Response media(String path, Matcher m, String range) {
        int seconds = cat.seconds(), segments = (seconds + SEGMENT - 1) / SEGMENT, seed = path.substring(0, path.lastIndexOf('/')).hashCode();
        if (m.group(1).equals("video.mp4")) return bytes("video/mp4", Media.mp4(seconds, seed), range);
        if (m.group(2) != null) {
            int i = Integer.parseInt(m.group(2));
            if (i >= segments) return null;
            int frames = Math.min(seconds - i * SEGMENT, SEGMENT) * Media.FPS;
            return bytes("video/mp2t", Media.ts((long) i * SEGMENT * Media.FPS, frames, seed), range);
        }
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT + "\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < segments; i++) sb.append("#EXTINF:").append(Math.min(seconds - i * SEGMENT, SEGMENT)).append(".0,\nseg").append(i).append(".ts\n");
        return text(Response.Status.OK, "application/vnd.apple.mpegurl", sb.append("#EXT-X-ENDLIST\n").toString());
    }

    /** Every channel, in list order, as {group label, channel}. */
    private List<Object[]> channels() {
        List<Object[]> out = new ArrayList<>();
        for (JsonObject g : cat.list("live")) {
            String label = str(g, "group") + (str(g, "password").isEmpty() ? "" : "_" + str(g, "password"));
            for (JsonElement c : g.getAsJsonArray("channels")) out.add(new Object[]{label, c.getAsJsonObject()});
        }
        return out;
    }

    private static List<String> sources(JsonObject channel) {
        List<String> out = new ArrayList<>();
        if (channel.has("sources")) for (JsonElement s : channel.getAsJsonArray("sources")) out.add(s.getAsString());
        if (out.isEmpty()) out.add("up");
        return out;
    }

    private JsonObject channel(String name) {
        String key = name.replaceAll("[-\\s]", "").toUpperCase();
        for (Object[] c : channels()) if (str((JsonObject) c[1], "name").replaceAll("[-\\s]", "").toUpperCase().equals(key)) return (JsonObject) c[1];
        return null;
    }

    /** The live list as M3U (#EXTINF with group-title, tvg-name, tvg-logo) or text ("group,#genre#" then "name,url#url"); a group with a password is labelled group_password. */
    private String liveList(boolean m3u) {
        String base = url();
        StringBuilder sb = new StringBuilder(m3u ? "#EXTM3U x-tvg-url=\"" + base + "/epg\"\n" : "");
        String group = null;
        List<Object[]> channels = channels();
        for (int n = 0; n < channels.size(); n++) {
            String label = (String) channels.get(n)[0], name = str((JsonObject) channels.get(n)[1], "name");
            List<String> urls = new ArrayList<>();
            for (int s = 0; s < sources((JsonObject) channels.get(n)[1]).size(); s++) urls.add(base + "/live/" + n + "/" + s + "/index.m3u8");
            if (m3u) {
                for (String u : urls) sb.append("#EXTINF:-1 tvg-name=\"").append(name).append("\" tvg-logo=\"").append(base).append("/logo/").append(enc(name)).append(".png\" group-title=\"")
                        .append(label).append("\",").append(name).append('\n').append(u).append('\n');
            } else {
                if (!label.equals(group)) sb.append(group = label).append(",#genre#\n");
                sb.append(name).append(',').append(String.join("#", urls)).append('\n');
            }
        }
        return sb.toString();
    }

    /** A live HLS playlist sliding with the clock (3 segments of 2 s); a source marked "down" answers 404. */
    private Response live(Matcher m, String range) {
        List<Object[]> channels = channels();
        int n = Integer.parseInt(m.group(1)), s = Integer.parseInt(m.group(2));
        if (n >= channels.size()) return null;
        List<String> sources = sources((JsonObject) channels.get(n)[1]);
        if (s >= sources.size() || sources.get(s).equals("down")) return null;
        int seed = (n * 31 + s) * 0x10101 + 0x303030;
        if (m.group(4) != null) return bytes("video/mp2t", Media.ts(Long.parseLong(m.group(4)) * SEGMENT * Media.FPS, SEGMENT * Media.FPS, seed), range);
        long seq = System.currentTimeMillis() / 1000 / SEGMENT - 2;
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT + "\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
        for (long i = seq; i < seq + 3; i++) sb.append("#EXTINF:").append(SEGMENT).append(".0,\n").append(i).append(".ts\n");
        return text(Response.Status.OK, "application/vnd.apple.mpegurl", sb.toString());
    }

    /** The channel's daily programmes for date: {channel_name, date, epg_data:[{title,start,end,desc}]} (empty for an unknown channel). */
    private JsonObject epg(String name, String date) {
        JsonObject channel = empty(name) ? null : channel(name);
        JsonObject r = new JsonObject();
        r.addProperty("channel_name", channel == null ? name : str(channel, "name"));
        r.addProperty("date", date);
        JsonArray data = new JsonArray();
        if (channel != null && channel.has("epg")) {
            for (JsonElement e : channel.getAsJsonArray("epg")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (!p.has("desc")) p.addProperty("desc", "");
                data.add(p);
            }
        }
        r.add("epg_data", data);
        return r;
    }

    /** A jar of the LocalSite spider and the catalogue reader it uses, built from their class files on this class path. */
    private synchronized byte[] spiderJar() throws IOException {
        if (jar != null) return jar;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JarOutputStream zip = new JarOutputStream(out)) {
            for (String name : SPIDER_CLASSES) {
                try (InputStream in = SourceSite.class.getClassLoader().getResourceAsStream(name)) {
                    if (in == null) throw new IOException("not on the class path: " + name);
                    zip.putNextEntry(new ZipEntry(name));
                    zip.write(in.readAllBytes());
                    zip.closeEntry();
                }
            }
        }
        return jar = out.toByteArray();
    }

    private static Response json(JsonElement body) {
        return text(Response.Status.OK, "application/json", body.toString());
    }

    private static Response text(Response.Status status, String mime, String body) {
        return newFixedLengthResponse(status, mime + "; charset=utf-8", body);
    }

    /** Bytes with Range support (bytes=a-b, a-, -n): 206 with Content-Range, or 416. */
    private static Response bytes(String mime, byte[] data, String range) {
        int from = 0, to = data.length - 1;
        Response.Status status = Response.Status.OK;
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split(",")[0].trim().split("-", -1);
            try {
                if (p[0].isEmpty()) {
                    from = Math.max(0, data.length - Integer.parseInt(p[1]));
                } else {
                    from = Integer.parseInt(p[0]);
                    if (!p[1].isEmpty()) to = Math.min(to, Integer.parseInt(p[1]));
                }
            } catch (NumberFormatException e) {
                from = data.length;
            }
            if (from > to) {
                Response r = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                r.addHeader("Content-Range", "bytes */" + data.length);
                return r;
            }
            status = Response.Status.PARTIAL_CONTENT;
        }
        Response r = newFixedLengthResponse(status, mime, new ByteArrayInputStream(data, from, to - from + 1), to - from + 1);
        r.addHeader("Accept-Ranges", "bytes");
        if (status == Response.Status.PARTIAL_CONTENT) r.addHeader("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        return r;
    }
}
