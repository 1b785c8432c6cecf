/*
 * Supplies default Extractor behaviour: no sniff failure details, and each extractor counts as its
 * own underlying implementation.
 */
package androidx.media3.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ExtractorDefaults {

    public static List getSniffFailureDetails(Extractor extractor) {
        return ImmutableList.of();
    }

    public static Extractor getUnderlyingImplementation(Extractor it) {
        return it;
    }
}
