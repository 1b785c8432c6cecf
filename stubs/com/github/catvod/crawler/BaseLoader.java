// Stands in for the catvod spider SDK's BaseLoader: picks the loader for a site (JS, jar, or a jar of the app's assets, whose spider classes ship with the app) and remembers the site used last.
package com.github.catvod.crawler;

import app.common.base.bean.SourceBean;

import com.github.catvod.Init;

import java.util.concurrent.ConcurrentHashMap;

public class BaseLoader {
    private static final BaseLoader INSTANCE = new BaseLoader();
    private final ConcurrentHashMap<String, Spider> bundled = new ConcurrentHashMap<>();
    private volatile String recentKey;

    public static BaseLoader get() {
        return INSTANCE;
    }

    public Spider getSpider(String key, String api, String ext, String jar) {
        if (api.contains(".js")) return JsLoader.getInstance().getSpider(key, api, ext, jar);
        if (jar.startsWith("assets://")) return bundled.computeIfAbsent(key, k -> bundled(api, ext));
        return JarLoader.getInstance().getSpider(key, api, ext, jar);
    }

    public void setRecent(SourceBean bean) {
        recentKey = bean.getKey();
    }

    public Spider recent(SourceBean bean) {
        return getSpider(bean.getKey(), bean.getApi(), bean.getExt(), bean.getJar());
    }

    private static Spider bundled(String api, String ext) {
        try {
            Spider spider = (Spider) Class.forName("com.github.catvod.spider." + api.replace("csp_", "")).getDeclaredConstructor().newInstance();
            spider.init(Init.context(), ext);
            return spider;
        } catch (Throwable e) {
            SpiderDebug.log(e);
            return new Spider();
        }
    }
}
