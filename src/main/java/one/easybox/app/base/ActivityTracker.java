/*
 * Records the most recently created or resumed activity in App.currentActivity and clears it when
 * that activity is destroyed.
 */
package one.easybox.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps App.currentActivity on the activity in front.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Pause and stop leave the field alone, so it can still point at a stopped activity while
        // the app is in the background.
        app.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only on a match, so destroying an activity behind the front one does not wipe the
        // current one.
        if (app.currentActivity == activity) app.currentActivity = null;
    }
}
