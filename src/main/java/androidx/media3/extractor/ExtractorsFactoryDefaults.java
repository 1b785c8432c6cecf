/*
 * Static default behaviour for ExtractorsFactory: the uri-and-map form of createExtractors drops
 * both extra arguments and falls back to the no-argument form, and noExtractors returns a new
 * empty array on each call.
 */
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class ExtractorsFactoryDefaults {

    public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }

    /**
     * Each setter here returns the factory it was given without changing it, so the value passed
     * in has no effect.
     */
    public static ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(ExtractorsFactory it, int i) {
        return it;
    }

    public static ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(ExtractorsFactory factory, boolean z) {
        return factory;
    }

    public static ExtractorsFactory setSubtitleParserFactory(ExtractorsFactory factory, SubtitleParser.Factory parserFactory) {
        return factory;
    }

    public static Extractor[] noExtractors() {
        return new Extractor[0];
    }
}
