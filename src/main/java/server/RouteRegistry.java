/*
 * Serves the built-in routes LocalServer tries after its own route list declines. handle
 * dispatches on the exact path: the two m3u8 routes fetch a playlist with the client's forwarded
 * headers and return it filtered, proxy relays a spider answer from JarLoader, and any /file/ path
 * is resolved under the storage root. owner must be set before a folder is listed, since dates use
 * its dateFormat; LocalServer.start sets it.
 */
package server;

import android.net.Uri;

import app.common.util.AdRuleMatcher;
import app.common.util.M3u8Filter;
import app.server.ResultObserver;

import com.github.catvod.crawler.JarLoader;
import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Path;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Response;

/**
 * The server's built-in GET routes: "m3u8?url=" (drops the segments that the subscription's ad
 * rules name), "m3u8AutoAd?url=" (M3u8Filter's automatic ad filter), "file/..." (files under the
 * storage root; a folder is listed as JSON) and "proxy" (a spider's proxy answer).
 */
public class RouteRegistry implements ResultObserver {
    private static final String M3U8 = "application/vnd.apple.mpegurl";
    public LocalServer owner;

    @Override
    public boolean canHandle(NanoHTTPD.IHTTPSession session, String uri) {
        // The /file/ prefix needs its trailing slash, so a bare "/file" is not claimed here.
        return uri.equals("/m3u8") || uri.equals("/m3u8AutoAd") || uri.startsWith("/file/") || uri.equals("/proxy");
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String uri, Map files) {
        Map<String, String> params = files;
        try {
            if (uri.equals("/m3u8")) {
                return text(M3U8, filterByRules(params.get("url"), forwardHeaders(session)));
            } else if (uri.equals("/m3u8AutoAd")) {
                return text(M3U8, M3u8Filter.resolveM3u8(params.get("url"), "", forwardHeaders(session)));
            } else if (uri.equals("/proxy")) {
                // The spider result is read as status code, MIME type and body stream, in that
                // order; null means it has no answer.
                Object[] result = JarLoader.getInstance().proxyInvoke(params);
                if (result == null) return notFound();
                return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.lookup((Integer) result[0]), (String) result[1], (InputStream) result[2]);
            }
            // Both paths are made canonical so ".." segments and symbolic links are resolved
            // before the containment check below.
            File root = new File(Path.rootPath(), ".").getCanonicalFile();
            File target = new File(root, uri.substring("/file/".length())).getCanonicalFile();
            // Accepts the root itself or a path strictly under it; for root /a, /a/b passes but
            // /ab does not, because the separator is appended before comparing.
            if (!target.equals(root) && !target.getPath().startsWith(root.getPath() + File.separator)) return notFound();
            return file(target);
        } catch (Exception e) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    /** The playlist with its lines made absolute, less each segment (and its tag line) that a rule regex finds. */
    static String filterByRules(String url, Map<String, String> headers) throws IOException {
        String base;
        String content;
        try (Response res = OkHttp.newCall(url, M3u8Filter.buildHeaders(headers)).execute()) {
            // The URL after any redirects is the base for relative segment lines.
            base = res.request().url().toString();
            content = res.body().string();
        }
        List<Pattern> rules = new ArrayList<>();
        for (String regex : AdRuleMatcher.from(Uri.parse(url)).getRegex()) rules.add(Pattern.compile(regex));
        List<String> lines = new ArrayList<>();
        for (String line : content.trim().split("\n")) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("#")) {
                lines.add(line);
                continue;
            }
            String abs = androidx.media3.common.util.UriUtil.resolve(base, line);
            boolean ad = false;
            // A segment counts as an ad if any rule finds a match anywhere in its absolute URL.
            for (Pattern rule : rules) ad |= rule.matcher(abs).find();
            if (!ad) {
                lines.add(abs);
            } else if (!lines.isEmpty() && lines.get(lines.size() - 1).startsWith("#EXTINF")) {
                lines.remove(lines.size() - 1);
            }
        }
        return String.join("\n", lines);
    }

    private NanoHTTPD.Response file(File file) throws IOException {
        if (file.isDirectory()) {
            JsonArray list = new JsonArray();
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error; that case is listed as an empty array.
            for (File child : children == null ? new File[0] : children) {
                JsonObject item = new JsonObject();
                item.addProperty("name", child.getName());
                item.addProperty("dir", child.isDirectory());
                item.addProperty("size", child.length());
                item.addProperty("time", owner.dateFormat.format(new Date(child.lastModified())));
                list.add(item);
            }
            return text("application/json", list.toString());
        }
        if (!file.isFile()) return notFound();
        // Streams the file with its known length; the MIME type is guessed from the file name's
        // extension.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
    }

    private static Map<String, String> forwardHeaders(NanoHTTPD.IHTTPSession session) {
        Map<String, String> headers = new HashMap<>();
        // Only these three headers are forwarded, looked up by the lowercase names NanoHTTPD
        // stores them under.
        for (String name : new String[]{"user-agent", "referer", "cookie"}) {
            if (session.getHeaders().containsKey(name)) headers.put(name, session.getHeaders().get(name));
        }
        return headers;
    }

    private static NanoHTTPD.Response text(String mime, String body) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mime, body);
    }

    private static NanoHTTPD.Response notFound() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Error 404, file not found.");
    }
}
