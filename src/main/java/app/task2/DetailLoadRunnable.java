/*
 * Resolves the source under sourceKey. It fetches the raw detail text from the spider (type 3) or
 * over HTTP through SourceViewModel.request, parses it with Result.fromType, and attaches the
 * source to every video.
 */
package app.task2;

import androidx.collection.ArrayMap;

import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.SpiderDebug;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.common.base.bean.SourceBean;
import app.core.SourceManager;
import one.cysafen.app.bean.Vod;
import one.easybox.app.bean.Result;

/**
 * Loads the detail of one video (vodId) of the source under sourceKey: a type 3 spider's
 * detailContent, or the source's api with ac=detail (type 0: videolist) and ids.
 */
public final class DetailLoadRunnable implements Callable<Result> {
    public final SourceViewModel loader;
    public final String sourceKey;
    public final String vodId;

    public DetailLoadRunnable(SourceViewModel loader, String sourceKey, String vodId) {
        this.loader = loader;
        this.sourceKey = sourceKey;
        this.vodId = vodId;
    }

    @Override
    public Result call() throws Exception {
        SourceBean bean = SourceManager.get().getSource(sourceKey);
        // When the registry has no "push_agent" source, a push source is made on the spot; any
        // other unknown key answers an empty Result.
        if (bean == null && "push_agent".equals(sourceKey)) bean = SourceBean.createPush();
        if (bean == null) return Result.empty();
        String content;
        if (bean.getType() == 3) {
            BaseLoader.get().setRecent(bean);
            content = SourceManager.getSpider(bean).detailContent(Collections.singletonList(vodId));
        } else {
            ArrayMap<String, String> params = new ArrayMap<>();
            // A type 4 source gets extend, and still gets ac and ids below. encodeExtend may fetch
            // the text behind an http ext.
            if (bean.getType() == 4) params.put("extend", SourceViewModel.encodeExtend(bean.getExt()));
            // Type 0 asks for videolist and other types ask for detail. For example, a type 1
            // source gets ac=detail&ids=<vodId>.
            params.put("ac", bean.getType() == 0 ? "videolist" : "detail");
            params.put("ids", vodId);
            content = SourceViewModel.request(bean, params);
        }
        SpiderDebug.log(content);
        Result result = Result.fromType(bean.getType(), content);
        // Each parsed video is given its source, so later calls know which site it came from.
        for (Vod vod : result.getList()) vod.setSite(bean);
        return result;
    }
}
