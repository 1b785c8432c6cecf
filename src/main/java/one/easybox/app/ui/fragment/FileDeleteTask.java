/*
 * Pairs an untyped target with an action code so one Runnable class can defer several unrelated
 * calls; run casts the target to whatever type the chosen code needs.
 */
package one.easybox.app.ui.fragment;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.io.File;

// Runnable for source loading, group selection restore and cache file deletion
public final class FileDeleteTask implements Runnable {
    public final Object target;
    public final int action;

    public FileDeleteTask(Object target, int actionType) {
        this.action = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: ((HomeSitePicker) target).loadSelectedSource(); break;
            case 1: LiveControlCallback.restoreGroupSelection((TvRecyclerView) target); break;
            // Every code other than 0 and 1, negatives included, treats the target as a File.
            default: MyFragment.deleteCacheFile((File) target); break;
        }
    }
}
