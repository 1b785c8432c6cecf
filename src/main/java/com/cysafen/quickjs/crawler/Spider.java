package com.cysafen.quickjs.crawler;

import com.github.catvod.Init;
import com.github.catvod.crawler.SpiderDebug;

import java.util.List;
import java.util.Map;

/**
 * A spider of a JS site, with the catvod spider calls. The static calls are what its callables
 * (SpiderCallable, SpiderMapCallable, androidx.media3.datasource.MultiTaskCallable) run off the calling thread;
 * a failing call is logged and answers null.
 */
public class Spider extends com.github.catvod.crawler.Spider {

    /** A local proxy answer {code, content type, stream}; none unless the site serves one. */
    public Object[] proxy(Map<String, String> params) throws Exception {
        return null;
    }

    public static Object callWithList(Spider spider, List ids) {
        try {
            return spider.detailContent(ids);
        } catch (Exception e) {
            SpiderDebug.log(e);
            return null;
        }
    }

    public static Object callWithMap(Spider spider, Map params) {
        try {
            return spider.proxy(params);
        } catch (Exception e) {
            SpiderDebug.log(e);
            return null;
        }
    }

    public static Object runFirstMapCall(Spider spider, Map params) {
        return callWithMap(spider, params);
    }

    public static Object runMapCall(Spider spider, Map params) {
        return callWithMap(spider, params);
    }

    /** Initialises the spider with its ext. */
    public static Object runFirstStringCall(Spider spider, String ext) {
        try {
            spider.init(Init.context(), ext);
        } catch (Exception e) {
            SpiderDebug.log(e);
        }
        return null;
    }

    public static Object runSecondStringCall(Spider spider, String action) {
        try {
            return spider.action(action);
        } catch (Exception e) {
            SpiderDebug.log(e);
            return null;
        }
    }

    public static Object runStringCall(Spider spider, String key) {
        try {
            return spider.searchContent(key, false);
        } catch (Exception e) {
            SpiderDebug.log(e);
            return null;
        }
    }
}
