/*
 * Hashes text for cache keys: the MD5 digest of its UTF-8 bytes, written as 32 lower-case hex
 * digits.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    /** Lower-case hex MD5 of text, used as a cache key. */
    public static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros, so byte 0x0a gives "0a", and a negative byte such as
                // -1 prints as "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the key becomes String.hashCode in hex, which is shorter and
            // collides more easily.
            return Integer.toHexString(text.hashCode());
        }
    }
}
