package common;

import java.util.regex.Pattern;

/** Names derived from a live channel's display name. */
public final class ChannelNameUtils {
    /** Bracketed notes, quality tags, blanks and dashes, none of which are part of a guide name. */
    public static final Pattern NOISE = Pattern.compile(
            "[\\[(（【].*?[\\])）】]|(?i)\\b(?:FHD|UHD|HD|SD|4K|8K)\\b|高清|超清|标清|蓝光|[\\s\\-_]+");

    /**
     * Returns {logo address, EPG name}, or null for an empty name. The name gives no logo address,
     * so the first part is empty (callers then fill their logo template with the full name); the
     * second is the name without NOISE, e.g. "CCTV-1 HD" gives "CCTV1".
     */
    public static String[] splitEpgName(String channelName) {
        if (channelName == null || channelName.trim().isEmpty()) {
            return null;
        }
        return new String[]{"", NOISE.matcher(channelName).replaceAll("")};
    }
}
