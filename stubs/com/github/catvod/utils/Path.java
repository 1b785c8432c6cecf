// Stands in for the catvod spider SDK's Path: the app's cache files (user data under cache/, spider jars under cache/jar, media under cache/exo) and the storage root.
package com.github.catvod.utils;

import android.os.Environment;

import com.github.catvod.Init;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class Path {
    public static String rootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static File cache(String name) {
        return new File(Init.context().getCacheDir(), name);
    }

    public static File jar() {
        return mkdirs(cache("jar"));
    }

    public static File exo() {
        return mkdirs(cache("exo"));
    }

    /** Drops the downloaded spider jars. */
    public static void clearCache() {
        delete(cache("jar"));
    }

    /** The file's text, or "" when it cannot be read. */
    public static String read(File file) {
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(data, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static File write(File file, byte[] data) {
        mkdirs(file.getParentFile());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
