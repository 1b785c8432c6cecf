/*
 * start reads the list text, clears earlier groups and chooses the parser by whether the trimmed
 * text begins with #EXTM3U. Both parsers resolve labels through group(), which reuses an existing
 * group of the same name and adds new ones at the end, so groups keep first-seen order. Channels
 * are merged through Group.find.
 */
package one.easybox.app.bean.live;

import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Path;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Reads a live list (http(s) address with the list's headers, or a local file) into groups and
 * channels. M3U: "#EXTINF:... group-title="G",Name" followed by the address line. Text: a
 * "G,#genre#" line opens group G, "Name,url#url$source" lines add channels. A group label
 * "name_password" gives the group a password. Lines of one name in one group join one channel.
 */
public final class LiveParser {
    private static final Pattern GROUP_TITLE = Pattern.compile("group-title=\"([^\"]*)\"");

    public static void start(Live live) throws IOException {
        String text = read(live);
        // Cleared so a second start on the same Live replaces the groups instead of appending to
        // them.
        live.getGroups().clear();
        if (text.trim().startsWith("#EXTM3U")) {
            m3u(live, text);
        } else {
            txt(live, text);
        }
    }

    private static String read(Live live) throws IOException {
        String url = live.getUrl();
        // No url gives empty text, which the text parser turns into no groups.
        if (url == null) return "";
        if (url.startsWith("http")) {
            // The response is closed by the try block; the request carries the list's own headers.
            try (Response response = OkHttp.newCall(url, Headers.of(live.getHeaders())).execute()) {
                return response.body().string();
            }
        }
        return Path.read(new File(url.startsWith("file://") ? url.substring(7) : url));
    }

    private static void m3u(Live live, String text) {
        String groupName = "";
        String channelName = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                Matcher matcher = GROUP_TITLE.matcher(line);
                // The group is taken per entry; with no group-title it is "", which group() maps
                // to the default label.
                groupName = matcher.find() ? matcher.group(1) : "";
                // Example: '#EXTINF:-1 group-title="News",CCTV 1' gives group "News" and channel
                // "CCTV 1", taken after the last comma.
                channelName = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (!line.isEmpty() && !line.startsWith("#") && channelName != null) {
                group(live, groupName).find(channelName).getUrls().add(line);
                // Reset so that only the first address line after an #EXTINF is used; further bare
                // lines are ignored until the next #EXTINF.
                channelName = null;
            }
        }
    }

    private static void txt(Live live, String text) {
        Group group = null;
        for (String line : text.split("\n")) {
            int sep = line.indexOf(',');
            // Lines without a comma, such as blank lines, are skipped.
            if (sep < 0) continue;
            String name = line.substring(0, sep).trim();
            String value = line.substring(sep + 1).trim();
            if (value.startsWith("#genre#")) {
                group = group(live, name);
                continue;
            }
            // Channels listed before any #genre# line go into the default group.
            if (group == null) group = group(live, "");
            Channel channel = group.find(name);
            for (String url : value.split("#")) {
                if (!url.trim().isEmpty()) channel.getUrls().add(url.trim());
            }
        }
    }

    private static Group group(Live live, String label) {
        if (label.isEmpty()) label = "未分组";
        // The label is split at the last underscore only when it is not the first character:
        // "Sports_1234" gives name "Sports" and pass "1234", "a_b_c" gives "a_b" and "c", and "_x"
        // stays whole with no password.
        int sep = label.lastIndexOf('_');
        String name = sep > 0 ? label.substring(0, sep) : label;
        for (Group group : live.getGroups()) {
            // Groups match by name only, so a later label with a different password reuses the
            // first group and keeps its password.
            if (group.getName().equals(name)) return group;
        }
        Group group = new Group(name, sep > 0 ? label.substring(sep + 1) : "");
        live.getGroups().add(group);
        return group;
    }
}
