// Stand-in for androidx.window's SplitPairFilter (the window library is not in the build): matches a
// primary activity and a secondary activity or intent by component name and optional intent action.
package androidx.window.embedding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

public final class SplitPairFilter {
    private final ComponentName primaryActivityName;
    private final ComponentName secondaryActivityName;
    private final String secondaryActivityIntentAction;

    public SplitPairFilter(ComponentName primaryActivityName, ComponentName secondaryActivityName, String secondaryActivityIntentAction) {
        this.primaryActivityName = primaryActivityName;
        this.secondaryActivityName = secondaryActivityName;
        this.secondaryActivityIntentAction = secondaryActivityIntentAction;
    }

    public boolean matchesActivityPair(Activity primaryActivity, Activity secondaryActivity) {
        return ActivityFilter.matches(primaryActivityName, primaryActivity.getComponentName())
                && new ActivityFilter(secondaryActivityName, secondaryActivityIntentAction).matchesActivity(secondaryActivity);
    }

    public boolean matchesActivityIntentPair(Activity primaryActivity, Intent secondaryActivityIntent) {
        return ActivityFilter.matches(primaryActivityName, primaryActivity.getComponentName())
                && new ActivityFilter(secondaryActivityName, secondaryActivityIntentAction).matchesIntent(secondaryActivityIntent);
    }
}
