/*
 * Loads one page of a category's video list from a source and marks each returned Vod with that
 * source. Type 3 sources call the spider's categoryContent; every other type sends an HTTP
 * parameter map through SourceViewModel.request and parses the reply with Result.fromType. Caught
 * failures are printed and the task returns null, so whoever reads its result must accept null.
 */
package app.task2;

import androidx.collection.ArrayMap;

import app.common.base.bean.SourceBean;
import app.core.SourceManager;

import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.utils.Util;

import java.io.IOException;
import java.util.concurrent.Callable;

import one.easybox.app.base.App;
import one.easybox.app.bean.Result;
import one.cysafen.app.bean.Vod;

public final class CategoryTask implements Callable {

    public final SourceViewModel loader;
    public final SourceBean source;
    public final one.easybox.app.bean.Class category;
    public final int page;

    public CategoryTask(SourceViewModel loader, SourceBean sourceBean, one.easybox.app.bean.Class category, int page) {
        this.loader = loader;
        this.source = sourceBean;
        this.category = category;
        this.page = page;
    }

    @Override
    public final Object call() {
        loader.getClass();
        SourceBean sourceBean = source;
        if (sourceBean.getType() == 3) {
            try {
                SourceManager.get().getClass();
                // Records this source as the recent one on BaseLoader before its spider is used.
                BaseLoader.get().setRecent(sourceBean);
                SourceManager.get().getClass();

                // The page number is passed as a string, and the third argument true asks the
                // spider to apply filters.
                String content = SourceManager.getSpider(sourceBean).categoryContent(category.getTypeId(), String.valueOf(page), true, category.getExtend());
                SpiderDebug.log(content);

                Result result = Result.fromJson(content);
                // The list must not be null here; an empty list just skips the tagging.
                if (!result.getList().isEmpty()) {
                    for (Vod vod : result.getList()) {
                        vod.setSite(sourceBean);
                    }
                }
                return result;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                ArrayMap<String, String> params = new ArrayMap<>();
                // Type 1 sends the selected filters as JSON under "f", but only when at least one
                // filter is set.
                if (sourceBean.getType() == 1 && !category.getExtend().isEmpty()) {
                    params.put("f", App.instance.gson.toJson(category.getExtend()));
                } else if (sourceBean.getType() == 4) {
                    // Type 4 sends the source's own ext under "extend" and the filters as base64
                    // JSON under "ext", an empty string when no filter is chosen.
                    params.put("extend", SourceViewModel.encodeExtend(sourceBean.getExt()));
                    params.put("ext", category.getExtend().size() > 0 ? Util.base64(App.instance.gson.toJson(category.getExtend())) : "");
                    params.put("filter", "true");
                }
                // Type 0 asks for "videolist"; every other non-spider type, including 1 and 4,
                // asks for "detail".
                params.put("ac", sourceBean.getType() == 0 ? "videolist" : "detail");
                params.put("t", category.getTypeId());
                params.put("pg", String.valueOf(page));
                String content = SourceViewModel.request(sourceBean, params);
                SpiderDebug.log(content);

                // fromType picks the reply parser from the source type, unlike the spider branch,
                // which always parses JSON.
                Result result = Result.fromType(sourceBean.getType(), content);
                if (!result.getList().isEmpty()) {
                    for (Vod vod : result.getList()) {
                        vod.setSite(sourceBean);
                    }
                }
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
