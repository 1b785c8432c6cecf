/*
 * Turns a play id into a PlayResult for the player. It stops the shared player Source, finds the
 * source bean by key (building a push source for "push_agent" when none is registered), and then
 * branches on type: 3 asks the spider for player content, 0 and 1 build the result locally from
 * the play id, and 4 sends the play id and flag through SourceViewModel.request. Spider and type 4
 * replies have their final url produced by Source.get().fetch and take the source's header.
 * Failures and unknown types return null.
 */
package app.task2;

import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.common.base.bean.SourceBean;
import app.common.util.VideoPatterns;
import app.core.SourceManager;

import com.blankj.utilcode.util.GsonUtils;
import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.net.OkHttp;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import one.easybox.app.base.App;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;
import one.easybox.app.bean.Url;
import one.easybox.app.player.Source;

import text.StringUtils;

public final class PlayerTask implements Callable {

    public final String flag;
    public final String playId;
    public final String proKey;
    public final String sourceKey;
    public final String subtKey;
    /**
     * Zero keeps a failed spider call silent; any other value shows a failure toast.
     */
    public final int mode;

    public final SourceViewModel loader;

    public PlayerTask(SourceViewModel loader, String sourceKey, String flag, String playId, String proKey, String subtKey, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.sourceKey = sourceKey;
        this.flag = flag;
        this.playId = playId;
        this.proKey = proKey;
        this.subtKey = subtKey;
    }

    @Override
    public final Object call() {
        loader.getClass();
        Source.get().stop();
        SourceBean bean = SourceManager.get().getSource(sourceKey);
        // An unregistered "push_agent" key gets a fresh push source; any other unknown key ends
        // the task with null.
        if (bean == null && sourceKey.equals("push_agent")) {
            bean = SourceBean.createPush();
        } else if (bean == null) {
            return null;
        }
        if (bean.getType() == 3) {
            try {
                SourceManager.get().getClass();
                BaseLoader.get().setRecent(bean);

                SourceManager.get().getClass();
                Spider spider = SourceManager.getSpider(bean);
                List<String> vipFlags = SourceManager.get().vipFlags;
                // A missing vipFlags list is replaced by an empty one, so the spider always
                // receives a list.
                String content = spider.playerContent(flag, playId, vipFlags == null ? Collections.emptyList() : vipFlags);
                SpiderDebug.log(content);

                // This inner catch handles parse and fetch failures by printing them and returning
                // null, without the toast that the outer catch shows for a failed spider call.
                try {
                    PlayResult result = GsonUtils.fromJson(content, PlayResult.class);
                    result.setProKey(proKey);
                    result.setSubtKey(subtKey);
                    // A flag given in the reply is kept; otherwise the requested flag is used.
                    if (StringUtils.isEmpty(result.getFlag())) {
                        result.setFlag(flag);
                    }
                    result.setUrl(Source.get().fetch(result));
                    result.setHeader(bean.getHeader());
                    // In this branch the key is the source key, while types 0, 1 and 4 use the
                    // play id as the key.
                    result.setKey(sourceKey);
                    return result;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // any mode other than 0 tells the user that loading failed
                if (mode != 0) {
                    App.showToast("获取数据失败");
                }
            }
        } else if (bean.getType() == 0 || bean.getType() == 1) {
                // By default the play id itself is the address to play.
                Url url = Url.create().add(playId);
                PlayResult result = new PlayResult();
                try {
                    // A play id whose query has type=json is fetched with the source headers, and
                    // the url from the parsed body replaces it.
                    if ("json".equals(Uri.parse(playId).getQueryParameter("type"))) {
                        url = Result.fromJson(OkHttp.newCall(playId, bean.getHeaders()).execute().body().string()).getUrl();
                    }
                    result.setKey(playId);
                    result.setProKey(proKey);
                    // The trim makes a play url of only spaces count as empty below.
                    String playUrl = bean.getPlayUrl().trim();
                    result.setUrl(url);
                    result.setPlayUrl(playUrl);
                    String current = url.v();
                    // a direct video link needs no parsing unless the source sets a parse url
                    boolean isVideo = !TextUtils.isEmpty(Uri.parse(current).getPath()) && VideoPatterns.VIDEO_FORMAT.matcher(current).find();
                    // Parse is 0 only for a direct video with no play url: such a link gives 0,
                    // but the same link with a play url set gives 1, as does a link with no path.
                    result.setParse(isVideo && result.getPlayUrl().isEmpty() ? 0 : 1);
                    result.setFlag(flag);
                    return result;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if (bean.getType() == 4) {
                try {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    // Type 4 requests carry the source's encoded ext alongside the play id and
                    // flag.
                    params.put("extend", SourceViewModel.encodeExtend(bean.getExt()));
                    params.put("play", playId);
                    params.put("flag", flag);
                    String content = SourceViewModel.request(bean, params);
                    SpiderDebug.log(content);
                    PlayResult result = PlayResult.fromJson(content);
                    result.setUrl(Source.get().fetch(result));
                    result.setHeader(bean.getHeader());
                    result.setKey(playId);
                    result.setProKey(proKey);
                    if (StringUtils.isEmpty(result.getFlag())) {
                        result.setFlag(flag);
                    }
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        return null;
    }
}
