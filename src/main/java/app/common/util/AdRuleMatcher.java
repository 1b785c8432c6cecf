package app.common.util;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The subscription's "rules": each names hosts and the regexes that mark the ad or video addresses
 * on those hosts. setRules is handed the config's "rules" array when a subscription loads.
 */
public final class AdRuleMatcher {
    private static final List<AdRuleMatcher> RULES = new ArrayList<>();
    private static final AdRuleMatcher NONE = new AdRuleMatcher();
    private final List<String> hosts = new ArrayList<>();
    private final List<String> regex = new ArrayList<>();

    public static synchronized void setRules(JsonArray rules) {
        RULES.clear();
        if (rules == null) {
            return;
        }
        for (JsonElement element : rules) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject object = element.getAsJsonObject();
            AdRuleMatcher rule = new AdRuleMatcher();
            addAll(rule.hosts, object.get("hosts"));
            addAll(rule.hosts, object.get("host"));
            addAll(rule.regex, object.get("regex"));
            RULES.add(rule);
        }
    }

    private static void addAll(List<String> into, JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                into.add(item.getAsString());
            }
        } else {
            into.add(element.getAsString());
        }
    }

    /** The rule whose hosts include the uri's host, or a rule with no regex. */
    public static synchronized AdRuleMatcher from(Uri uri) {
        String host = uri.getHost();
        if (host != null) {
            for (AdRuleMatcher rule : RULES) {
                for (String h : rule.hosts) {
                    if (host.contains(h)) {
                        return rule;
                    }
                }
            }
        }
        return NONE;
    }

    /** True when a regex of the url's rule is found in the url. */
    public static boolean matches(String url) {
        for (String r : from(Uri.parse(url)).regex) {
            if (Pattern.compile(r).matcher(url).find()) {
                return true;
            }
        }
        return false;
    }

    public List<String> getRegex() {
        return regex;
    }
}
