package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class d_2 {

    /**
     * The uri and map are ignored, and the result is the plain createExtractors().
     */
    public static Extractor[] a(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    /**
     * These setters ignore their option and return the same factory, so calls still chain.
     */
    public static ExtractorsFactory b(ExtractorsFactory it, int i) {
        return it;
    }

    public static ExtractorsFactory c(ExtractorsFactory factory, boolean z) {
        return factory;
    }

    public static ExtractorsFactory d(ExtractorsFactory factory, SubtitleParser.Factory parserFactory) {
        return factory;
    }

    public static Extractor[] e() {
        return new Extractor[0];
    }
}
