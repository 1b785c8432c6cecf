/*
 * Lets Gson serialize every class and every field except two, seriesFlags and seriesMap, and only
 * when VodInfo itself declares them.
 */
package app.data.dao;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import one.cysafen.app.bean.VodInfo;

// Keeps the series fields of VodInfo out of Gson serialization.
public final class VodFieldExclusion implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipClass(Class clazz) {
        // Whole classes are never skipped; filtering happens only per field.
        return false;
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        // The declaring class is compared by identity, so a same-named field declared in another
        // class is still serialized.
        if (f.getDeclaringClass() == VodInfo.class && f.getName()
                .equals("seriesFlags")) {
            return true;
        } else if (f.getDeclaringClass() == VodInfo.class && f.getName()
                .equals("seriesMap")) {
            return true;
        }
        return false;
    }

    public VodFieldExclusion() {}

    public VodFieldExclusion(int ignored) {}
}
