// Stands in for the catvod spider SDK's Util: Base64 of UTF-8 text.
package com.github.catvod.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Util {
    public static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
