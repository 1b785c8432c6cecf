package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * With a of 0, the input must be a Map.Entry. With 1 or any other value, it must be a String.
 */
public final class f implements Predicate {

    // selects which check apply() runs
    public final int a;

    public f(int type) {
        a = type;
    }

    @Override
    public final boolean apply(Object p1) {
        switch (a){
            case 0:return DefaultHttpDataSource.NullFilteringHeadersMap.a((Map.Entry)p1);
             case 1:return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) p1);
            default:return g_2.a((String)p1);
        }
    }
}
