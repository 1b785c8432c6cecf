/*
 * Keeps one registry per package name in a static map, creating a ContextRegistryImpl on first
 * request so later callers share it.
 */
package app.registry;

import android.content.Context;

import app.registry.impl.ContextRegistryImpl;

import java.util.HashMap;

public abstract class ContextRegistry {
    public static final HashMap cache = new HashMap();
    public static final Object lock = new Object();

    public static ContextRegistry getInstance(Context bridge) {
        // Caches with the application context when there is one, so the registry does not hold on
        // to the caller's context.
        Context applicationContext = bridge.getApplicationContext();
        if (applicationContext != null) {
            bridge = applicationContext;
        }
        String packageName = bridge.getPackageName();
        ContextRegistry registry;
        // Lookup and insert share one lock, so concurrent first calls for a package create only
        // one registry.
        synchronized (lock) {
            HashMap hashMap = cache;
            registry = (ContextRegistry) hashMap.get(packageName);
            if (registry == null) {
                registry = new ContextRegistryImpl(bridge, packageName);
                hashMap.put(packageName, registry);
            }
        }
        return registry;
    }

    public ContextRegistry() {
    }

    public abstract String buildKey(String str);

    public ContextRegistry(int i) {
    }
}
