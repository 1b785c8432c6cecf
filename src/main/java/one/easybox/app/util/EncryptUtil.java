package one.easybox.app.util;

/**
 * No cipher and no key here: decrypt hands its argument back unchanged. Requests built on an
 * encrypted address therefore reach no server and take their error path; plain payloads pass.
 */
public final class EncryptUtil {
    private EncryptUtil() {
    }

    public static String decrypt(String text) {
        return text;
    }
}
