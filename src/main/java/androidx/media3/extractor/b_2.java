package androidx.media3.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class b_2 {

    /**
     * The extractor argument is not read.
     */
    public static List a(Extractor extractor) {
        return ImmutableList.of();
    }

    /**
     * Returns the given extractor unchanged.
     */
    public static Extractor b(Extractor it) {
        return it;
    }
}
