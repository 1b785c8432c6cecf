package one.easybox.app;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Robolectric plugin (META-INF/services): before each test's Application is created, makes the host look
 * like a freshly started phone. Robolectric keeps static state between tests, so the singleton that
 * App.onCreate sets once per process (Picasso's) is cleared; and its package manager lacks the platform's
 * permission groups whose labels PermissionX's reason dialog shows, which are added (label ids looked up
 * once the framework resources are loaded). Robolectric 4.18 does not start the manifest's content providers
 * as the phone does; installProviders() does.
 */
public class PhoneHost implements TestEnvironmentLifecyclePlugin {
    private static final String[][] GROUPS = {{"STORAGE", "storage"}, {"CAMERA", "camera"}, {"LOCATION", "location"},
            {"NOTIFICATIONS", "notifications"}, {"READ_MEDIA_VISUAL", "readMediaVisual"}};

    @Override
    @SuppressWarnings({"unchecked", "serial"})
    public void onSetupApplicationState() {
        try {
            if (Looper.getMainLooper() != null) { // not the sandbox's first test: Picasso may be set (and can initialise)
                Field singleton = Picasso.class.getDeclaredField("singleton");
                singleton.setAccessible(true);
                singleton.set(null, null);
            }
            Field field = ShadowPackageManager.class.getDeclaredField("permissionGroups");
            field.setAccessible(true);
            Map<String, PermissionGroupInfo> groups = new HashMap<>((Map<String, PermissionGroupInfo>) field.get(null)) {
                @Override
                public PermissionGroupInfo get(Object name) {
                    PermissionGroupInfo info = super.get(name);
                    for (String[] g : GROUPS) {
                        if (info != null && info.labelRes == 0 && info.name.endsWith("." + g[0])) {
                            info.labelRes = Resources.getSystem().getIdentifier("permgrouplab_" + g[1], "string", "android");
                        }
                    }
                    return info;
                }
            };
            for (String[] g : GROUPS) {
                PermissionGroupInfo info = new PermissionGroupInfo();
                info.name = "android.permission-group." + g[0];
                info.packageName = "android";
                groups.put(info.name, info);
            }
            field.set(null, groups);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts each content provider of the manifest, as the phone does when the process starts. */
    public static void installProviders() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (ProviderInfo p : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
    }
}
