// Stands in for the catvod spider SDK's JsLoader: plain, there is no JS spider engine here, so every JS site gets an empty Spider.
package com.github.catvod.crawler;

public class JsLoader {
    private static final JsLoader INSTANCE = new JsLoader();

    public static JsLoader getInstance() {
        return INSTANCE;
    }

    public Spider getSpider(String key, String api, String ext, String jar) {
        SpiderDebug.log("no JS engine, cannot load " + api);
        return new Spider();
    }

    public void clear() {
    }
}
