/*
 * Lets one click listener class serve many buttons on the settings screen. Each instance is bound
 * to the activity and a mode, and onClick calls the matching instance handler with the clicked
 * view.
 */
package one.easybox.app.ui.activity;

import android.view.View;

public final class NewSettingClickListener implements View.OnClickListener {
    public final NewSettingActivity activity;
    /**
     * Values 0 to 14 map to the cases below. Any other value, such as 15 or -1, runs
     * handleAliTokenClick, because the constructor never checks the range.
     */
    public final int mode;

    public NewSettingClickListener(NewSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // The listener does no work itself and keeps no state beyond its two final fields. Adding
        // a button means adding a case here and a handler in the activity, using a mode not
        // already taken; otherwise the new value falls into the default.
        switch (mode) {
            case 0: activity.handleThemeClick(v); break;
            case 1: activity.handleLongSpeedClick(v); break;
            case 2: activity.handleQuarkClick(v); break;
            case 3: activity.handleHomeSourceClick(v); break;
            case 4: activity.handleHomeRecClick(v); break;
            case 5: activity.handleSearchThreadClick(v); break;
            case 6: activity.handleCodecClick(v); break;
            case 7: activity.handlePlayerClick(v); break;
            case 8: activity.handleSniffingClick(v); break;
            case 9: activity.handleDnsClick(v); break;
            case 10: activity.handleExoBufferClick(v); break;
            case 11: activity.handleHomeRecRankClick(v); break;
            case 12: activity.handleUaClick(v); break;
            case 13: activity.handleBackClick(v); break;
            case 14: activity.handleWsdClick(v); break;
            default: activity.handleAliTokenClick(v); break;
        }
    }
}
