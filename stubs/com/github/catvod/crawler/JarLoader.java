// Stands in for the catvod spider SDK's JarLoader: loads spider classes (csp_XXX -> com.github.catvod.spider.XXX) from plain JVM jars and keeps one initialised spider per site key.
package com.github.catvod.crawler;

import com.github.catvod.Init;
import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Path;

import java.io.File;
import java.io.IOException;
import java.net.URLClassLoader;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Headers;
import okhttp3.Response;

public class JarLoader {
    private static final JarLoader INSTANCE = new JarLoader();
    private final ConcurrentHashMap<String, URLClassLoader> loaders = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Spider> spiders = new ConcurrentHashMap<>();

    public static JarLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the jar at url (http(s), a local path, or "file:" + a path under Path.rootPath(); any
     * ";md5;..." suffix is dropped) under jarKey. Returns false when it cannot be had.
     */
    public synchronized boolean load(String jarKey, String url) {
        try {
            File file = fetch(url.split(";")[0]);
            if (!file.isFile()) return false;
            URLClassLoader old = loaders.put(jarKey, new URLClassLoader(new URL[]{file.toURI().toURL()}, JarLoader.class.getClassLoader()));
            if (old != null) old.close();
            return true;
        } catch (Exception e) {
            SpiderDebug.log(e);
            return false;
        }
    }

    /**
     * The spider for a site key; jar names the site's own jar ("" = the one loaded under "").
     * A spider that cannot be loaded or initialised comes back as a plain Spider, which is not kept.
     */
    public Spider getSpider(String key, String api, String ext, String jar) {
        Spider spider = spiders.get(key);
        if (spider != null) return spider;
        String jarKey = jar == null ? "" : jar;
        if (!jarKey.isEmpty() && !loaders.containsKey(jarKey)) load(jarKey, jarKey);
        URLClassLoader loader = loaders.get(jarKey);
        if (loader == null) return new Spider();
        try {
            spider = (Spider) loader.loadClass("com.github.catvod.spider." + api.replace("csp_", "")).getDeclaredConstructor().newInstance();
            spider.init(Init.context(), ext);
            spiders.put(key, spider);
            return spider;
        } catch (Throwable e) {
            SpiderDebug.log(e);
            return new Spider();
        }
    }

    /** The answer of a loaded jar's com.github.catvod.spider.Proxy.proxy(params) (code, mime, body), or null. */
    public Object[] proxyInvoke(java.util.Map<String, String> params) {
        for (URLClassLoader loader : loaders.values()) {
            try {
                return (Object[]) loader.loadClass("com.github.catvod.spider.Proxy").getMethod("proxy", java.util.Map.class).invoke(null, params);
            } catch (ClassNotFoundException ignored) {
            } catch (Throwable e) {
                SpiderDebug.log(e);
            }
        }
        return null;
    }

    public synchronized void clear() {
        for (Spider spider : spiders.values()) spider.destroy();
        spiders.clear();
        for (URLClassLoader loader : loaders.values()) {
            try {
                loader.close();
            } catch (IOException ignored) {
            }
        }
        loaders.clear();
    }

    private static File fetch(String url) throws IOException {
        if (url.startsWith("file:")) return new File(Path.rootPath(), url.substring(5).replaceFirst("^/+", ""));
        if (!url.startsWith("http")) return new File(url);
        File file = new File(Path.jar(), Integer.toHexString(url.hashCode()) + ".jar");
        try (Response res = OkHttp.newCall(url, Headers.of()).execute()) {
            if (!res.isSuccessful()) throw new IOException("HTTP " + res.code() + " " + url);
            Path.write(file, res.body().bytes());
        }
        return file;
    }
}
