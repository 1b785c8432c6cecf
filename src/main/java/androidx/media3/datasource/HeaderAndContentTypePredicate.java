package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * With kind 0, the input must be a Map.Entry. With 1 or any other value, it must be a String.
 */
public final class HeaderAndContentTypePredicate implements Predicate {

    // selects which check apply() runs
    public final int kind;

    public HeaderAndContentTypePredicate(int type) {
        kind = type;
    }

    @Override
    public final boolean apply(Object p1) {
        switch (kind){
            case 0:return ((Map.Entry)p1).getKey() != null;
             case 1:return p1 != null;
            default:return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String)p1);
        }
    }
}
