package app.task2;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.catvod.crawler.BaseLoader;
import com.github.catvod.crawler.SpiderDebug;
import com.github.catvod.net.OkHttp;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.base.bean.SourceBean;
import app.core.SourceManager;
import event.EventMessage;
import okhttp3.HttpUrl;
import okhttp3.Response;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;

/**
 * Runs source requests off the main thread and posts their answers: home and category lists to
 * result, details to detailLiveData, play answers to downloadLiveData,
 * action replies to actionResult. Search answers go out on the event bus (type 7 quick, 6 full).
 */
public class SourceViewModel extends ViewModel {
    public final MutableLiveData<Result> result = new MutableLiveData<>();
    public final MutableLiveData<Result> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlayResult> downloadLiveData = new MutableLiveData<>();
    public final MutableLiveData<ActionResult> actionResult = new MutableLiveData<>();
    public ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs task (which answers a Result) with the 30 s limit and posts its answer to liveData. */
    public void execute(MutableLiveData liveData, Callable task) {
        executor.execute(new TimedLoadTask(this, liveData, task, 0));
    }

    /** The home categories and videos of the source under key; null when it has none. */
    public Result homeContent(String key) throws Exception {
        return (Result) new androidx.media3.datasource.MultiTaskCallable(this, key, 2).call();
    }

    /** Sends an action of a type 4 source; the reply goes to actionResult. */
    public void submitAction(String key, String action, String value) {
        executor.execute(() -> {
            try {
                actionResult.postValue((ActionResult) new ActionTask(this, key, action, value).call());
            } catch (Exception e) {
                e.printStackTrace();
                actionResult.postValue(ActionResult.error(String.valueOf(e.getMessage())));
            }
        });
    }

    /** Searches the source under key for wd and posts its answer (empty on failure) on the bus. */
    public void search(String key, String wd, boolean quick) {
        Result answer = Result.empty();
        SourceBean bean = SourceManager.get().getSource(key);
        if (bean == null) return;
        try {
            String content;
            if (bean.getType() == 3) {
                BaseLoader.get().setRecent(bean);
                content = SourceManager.getSpider(bean).searchContent(wd, quick);
            } else {
                ArrayMap<String, String> params = new ArrayMap<>();
                if (bean.getType() == 4) {
                    params.put("extend", encodeExtend(bean.getExt()));
                    params.put("quick", String.valueOf(quick));
                } else {
                    params.put("ac", bean.getType() == 0 ? "videolist" : "detail");
                }
                params.put("wd", wd);
                content = request(bean, params);
            }
            SpiderDebug.log(content);
            answer = Result.fromType(bean.getType(), content);
            for (Vod vod : answer.getList()) vod.setSite(bean);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new EventMessage(quick ? 7 : 6, answer, wd));
    }

    /** A type 4 source's ext for its "extend" parameter: the text behind an http(s) ext, else ext. */
    public static String encodeExtend(String ext) {
        if (!ext.startsWith("http")) return ext;
        String text = OkHttp.string(ext);
        return text.isEmpty() ? ext : text;
    }

    /** GETs the source's api with params as query and its headers; answers the body. */
    public static String request(SourceBean bean, ArrayMap<String, String> params) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(bean.getApi()).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) url.addQueryParameter(param.getKey(), param.getValue());
        try (Response res = OkHttp.newCall(url.build().toString(), bean.getHeaders()).execute()) {
            return res.body().string();
        }
    }

    /**
     * A CMS home list carries no pictures: when its first video has none, the listed ids are asked
     * again as details and that list takes their place.
     */
    public static Result processResult(SourceBean bean, Result result) throws IOException {
        if (result.getList().isEmpty() || !TextUtils.isEmpty(result.getList().get(0).getVodPic())) return result;
        ArrayList<String> ids = new ArrayList<>();
        for (Vod vod : result.getList()) ids.add(vod.getVodId());
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ac", bean.getType() == 0 ? "videolist" : "detail");
        params.put("ids", TextUtils.join(",", ids));
        result.setList(Result.fromType(bean.getType(), request(bean, params)).getList());
        return result;
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }
}
