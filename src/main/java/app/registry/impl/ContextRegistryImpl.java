package app.registry.impl;

import android.content.Context;

import app.registry.ContextRegistry;

/** The registry of one application package; keys are scoped by the package name. */
public final class ContextRegistryImpl extends ContextRegistry {
    public final Context context;
    public final String packageName;

    public ContextRegistryImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String buildKey(String str) {
        return packageName + "." + str;
    }
}
