// Stand-in for androidx.window's ActivityFilter (the window library is not in the build): matches an
// activity or intent by component name ("*" and "prefix.*" wildcards) and optional intent action.
package androidx.window.embedding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

public final class ActivityFilter {
    private final ComponentName componentName;
    private final String intentAction;

    public ActivityFilter(ComponentName componentName, String intentAction) {
        this.componentName = componentName;
        this.intentAction = intentAction;
    }

    public boolean matchesActivity(Activity activity) {
        return matches(componentName, activity.getComponentName())
                && (intentAction == null || intentAction.equals(activity.getIntent() == null ? null : activity.getIntent().getAction()));
    }

    public boolean matchesIntent(Intent intent) {
        return matches(componentName, intent.getComponent()) && (intentAction == null || intentAction.equals(intent.getAction()));
    }

    static boolean matches(ComponentName rule, ComponentName name) {
        return name != null && part(rule.getPackageName(), name.getPackageName()) && part(rule.getClassName(), name.getClassName());
    }

    private static boolean part(String rule, String value) {
        return rule.equals("*") || rule.equals(value) || (rule.endsWith("*") && value.startsWith(rule.substring(0, rule.length() - 1)));
    }
}
