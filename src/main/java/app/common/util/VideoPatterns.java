package app.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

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
     * Prepares a home result of source sourceKey: each category gets its filters, and when the
     * source lists categories only those are kept, in the listed order.
     */
    public static void apply(String sourceKey, Result result) {
        for (Class category : result.getTypes()) {
            if (result.getFilters().containsKey(category.getTypeId())) {
                category.setFilters((List) result.getFilters().get(category.getTypeId()));
            }
        }
        SourceBean bean = sourceKey == null ? null : SourceManager.get().getSource(sourceKey);
        ArrayList<String> names = bean == null ? null : bean.getCategories();
        if (names == null || names.isEmpty()) {
            return;
        }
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
}
