package app.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.orhanobut.hawk.Hawk;

import app.common.base.bean.Config;
import app.common.base.bean.SourceBean;
import app.core.SourceManager;
import one.easybox.app.bean.Class;
import one.easybox.app.bean.Result;
import text.TextHelper;

public final class VideoPatterns {
    /** A media file extension at the end of the path, before any query or fragment. */
    public static final Pattern VIDEO_FORMAT = Pattern.compile("\\.(m3u8|mp4|mkv|flv|avi|mov|wmv|rmvb|rm|mpg|mpeg|ts|m4v|webm|mpd|mp3|m4a|aac|flac)(\\?|#|$)", Pattern.CASE_INSENSITIVE);

    private VideoPatterns() {
    }

    /**
     * Prepares a home result of source sourceKey: each category gets its filters, when the
     * source lists categories only those are kept, in the listed order, and as on the home tab a
     * leading "my0" page goes first unless home_rec is 4 (1 the source's list, 2 watch history,
     * 3 favourites, any other value the hot list); the single-source screens keep it only beside
     * a list, so it is added only then.
     */
    public static void apply(String sourceKey, Result result) {
        for (Class category : result.getTypes()) {
            if (result.getFilters().containsKey(category.getTypeId())) {
                category.setFilters((List) result.getFilters().get(category.getTypeId()));
            }
        }
        SourceBean bean = sourceKey == null ? null : SourceManager.get().getSource(sourceKey);
        ArrayList<String> names = bean == null ? null : bean.getCategories();
        if (names != null && !names.isEmpty()) {
            ArrayList<Class> kept = new ArrayList<>();
            for (String name : names) {
                for (Class category : result.getTypes()) {
                    if (TextHelper.normalize(name).equals(category.getTypeName())) {
                        kept.add(category);
                    }
                }
            }
            result.setTypes(kept);
        }
        Config config = AppUtils.getConfig();
        int homeRec = Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0);
        if (homeRec != 4 && !result.getList().isEmpty()) {
            result.getTypes().add(0, new Class("my0", homeRec == 1 ? "推荐" : homeRec == 2 ? "观看历史" : homeRec == 3 ? "我的收藏" : "豆瓣热播"));
        }
    }
}
