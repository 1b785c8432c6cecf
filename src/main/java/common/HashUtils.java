package common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digest and lower-case hex digits for file names made from URLs. */
public final class HashUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final MessageDigest DIGEST;

    static {
        try {
            DIGEST = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
