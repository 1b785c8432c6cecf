// Stands in for the catvod spider SDK's BaseLoader: picks the loader for a site (JS or jar) and remembers the site used last.
package com.github.catvod.crawler;

import app.common.base.bean.SourceBean;

public class BaseLoader {
    private static final BaseLoader INSTANCE = new BaseLoader();
    private volatile String recentKey;

    public static BaseLoader get() {
        return INSTANCE;
    }

    public Spider getSpider(String key, String api, String ext, String jar) {
        if (api.contains(".js")) return JsLoader.getInstance().getSpider(key, api, ext, jar);
        return JarLoader.getInstance().getSpider(key, api, ext, jar);
    }

    public void setRecent(SourceBean bean) {
        recentKey = bean.getKey();
    }

    public Spider recent(SourceBean bean) {
        return getSpider(bean.getKey(), bean.getApi(), bean.getExt(), bean.getJar());
    }
}
