/*
 * Runs one of several blocking tasks chosen by mode, either decoding or loading a bitmap, loading
 * a source's home listing, running a source action, or calling a quickjs Spider. target and
 * argument are untyped and are cast inside call(), so their runtime types must match the mode or
 * call() throws ClassCastException. The home-listing task (mode 2) returns null on a missing key,
 * an unknown source, a failed fetch or an unsupported source type. The action task (mode 3)
 * instead returns Result.empty() when it has nothing to do.
 */
package androidx.media3.datasource;

import android.net.Uri;

import androidx.collection.ArrayMap;

import app.common.base.bean.SourceBean;
import app.core.SourceManager;
import app.task2.SourceViewModel;

import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.net.OkHttp;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import one.easybox.app.bean.Result;
import one.cysafen.app.bean.Vod;

/**
 * Runs the task selected by mode. For 0 and 1, target and argument go to DataSourceBitmapLoader. For
 * 2, argument is a source key and home content is loaded. For 3, target is a source key and argument
 * an action. For 4 and every other value, a quickjs Spider is called with a list or a map.
 */
public final class MultiTaskCallable implements Callable {

    // selects which task call() runs
    public final int mode;
    /**
     * The object the task acts on, such as a DataSourceBitmapLoader, a source key or a Spider,
     * depending on mode.
     */
    public final Object target;
    /**
     * Input handed to the task, such as bytes, a Uri, a source key, an action string, a List or a
     * HashMap.
     */
    public final Object argument;

    /**
     * Arguments arrive as (target, argument, mode), not in field order.
     */
    public MultiTaskCallable(Object o, Object o2, int i) {
        mode = i;
        target = o;
        argument = o2;
    }

    @Override
    public final Object call() throws Exception {
        switch (mode) {
            case 0:
                // Any exception thrown by get() propagates out of call(), because only mode 2
                // catches anything.
                return ((DataSourceBitmapLoader) target).decodeBitmap((byte[]) argument).get();
            case 1:
                return ((DataSourceBitmapLoader) target).loadBitmap((Uri) argument).get();
            case 2: {
                String key = (String) argument;
                Result result = null;
                if (key != null) {
                    SourceBean sourceBean = SourceManager.get().getSource(key);
                    if (sourceBean != null) {
                        // Type 3 sources are read through a Spider. Types 0 and 1 are fetched over
                        // HTTP, type 4 through SourceViewModel.request, and every other type
                        // yields null.
                        if (sourceBean.getType() == 3) {
                            try {
                                SourceManager.get();
                                BaseLoader.get().setRecent(sourceBean);
                                SourceManager.get();
                                Spider spider = SourceManager.getSpider(sourceBean);
                                String homeContent = spider.homeContent(true);
                                SpiderDebug.log(homeContent);
                                Result homeResult = Result.fromJson(homeContent);
                                // When the home content has no items, the list is replaced by the
                                // Spider's home video list, and either way each Vod is tagged with
                                // its source.
                                if (homeResult.getList().size() > 0) {
                                    if (!homeResult.getList().isEmpty()) {
                                        for (Vod vod : homeResult.getList()) {
                                            vod.setSite(sourceBean);
                                        }
                                    }
                                } else {
                                    // fall back to the home video list
                                    String videoContent = spider.homeVideoContent();
                                    SpiderDebug.log(videoContent);
                                    homeResult.setList(Result.fromJson(videoContent).getList());
                                    if (!homeResult.getList().isEmpty()) {
                                        for (Vod vod : homeResult.getList()) {
                                            vod.setSite(sourceBean);
                                        }
                                    }
                                }
                                // This is reached only if parsing succeeded. An exception anywhere
                                // in the try block skips it, so result stays null.
                                result = homeResult;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            Result homeResult;
                            // Types 0 and 1 fall to the HTTP branch below. Type 4 continues here,
                            // and any other type returns null straight away.
                            if (sourceBean.getType() != 0 && sourceBean.getType() != 1) {
                                if (sourceBean.getType() != 4) {
                                    return result;
                                }
                                try {
                                    String extend = SourceViewModel.encodeExtend(sourceBean.getExt());
                                    // The request carries the encoded ext value and a filter flag
                                    // of "true".
                                    ArrayMap params = new ArrayMap<>();
                                    params.put("extend", extend);
                                    params.put("filter", "true");
                                    String content = SourceViewModel.request(sourceBean, params);
                                    SpiderDebug.log(content);
                                    homeResult = Result.fromJson(content);
                                    if (!homeResult.getList().isEmpty()) {
                                        for (Vod vod : homeResult.getList()) {
                                            vod.setSite(sourceBean);
                                        }
                                    }
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                    return result;
                                }
                            } else {
                                try {
                                    // The body is read in full as a string on the calling thread,
                                    // so call() should run off the main thread.
                                    String content = OkHttp.newCall(sourceBean.getApi(), sourceBean.getHeaders()).execute().body()
                                            .string();
                                    SpiderDebug.log(content);
                                    // fromType parses the body according to the source type, 0 or
                                    // 1, before processResult adjusts it for this source.
                                    homeResult = SourceViewModel.processResult(sourceBean, Result.fromType(sourceBean.getType(), content));
                                    if (!homeResult.getList().isEmpty()) {
                                        for (Vod vod : homeResult.getList()) {
                                            vod.setSite(sourceBean);
                                        }
                                    }
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                    return result;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    return result;
                                }
                            }
                            // This is reached only when the chosen branch produced a result
                            // without an exception.
                            result = homeResult;
                        }
                    }
                }
                return result;
            }
            case 3: {
                // A null target gives a null source, so the method returns Result.empty() without
                // a lookup.
                SourceBean sourceBean = target == null ? null : SourceManager.get().getSource((String) target);
                String action = (String) argument;
                if (sourceBean == null) {
                    return Result.empty();
                } else if (sourceBean.getType() == 3) {
                    // For type 3 the action runs on the source's Spider, which the loader first
                    // records as the recent source.
                    return Result.fromJson(BaseLoader.get().recent(sourceBean).action(action));
                } else if (sourceBean.getType() == 4) {
                    // For type 4 the action string is used as the URL, and the response text is
                    // parsed as the result.
                    return Result.fromJson(OkHttp.string(action));
                } else {
                    return Result.empty();
                }
            }
            case 4:
                // Modes 4 and up forward to the quickjs Spider. Mode 4 passes a List and every
                // other value passes a HashMap.
                return com.cysafen.quickjs.crawler.Spider.callWithList((com.cysafen.quickjs.crawler.Spider) target, (List) argument);
            // Every mode outside 0 to 4 ends here, so argument must be a HashMap.
            default:
                return com.cysafen.quickjs.crawler.Spider.callWithMap((com.cysafen.quickjs.crawler.Spider) target, (HashMap) argument);
        }
    }
}
