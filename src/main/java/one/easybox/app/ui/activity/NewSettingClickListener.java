package one.easybox.app.ui.activity;

import android.view.View;

public final class NewSettingClickListener implements View.OnClickListener {
    public final NewSettingActivity activity;
    /**
     * Values 0 to 14 map to the cases below. Any other value, such as 15 or -1, runs
     * onAliTokenClick, because the constructor never checks the range.
     */
    public final int mode;

    public NewSettingClickListener(NewSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: NewSettingActivity.onThemeClick(activity, v); break;
            case 1: NewSettingActivity.onLongSpeedClick(activity, v); break;
            case 2: NewSettingActivity.onQuarkClick(activity, v); break;
            case 3: NewSettingActivity.onHomeSourceClick(activity, v); break;
            case 4: NewSettingActivity.onHomeRecClick(activity, v); break;
            case 5: NewSettingActivity.onSearchThreadClick(activity, v); break;
            case 6: NewSettingActivity.onCodecClick(activity, v); break;
            case 7: NewSettingActivity.onPlayerClick(activity, v); break;
            case 8: NewSettingActivity.onSniffingClick(activity, v); break;
            case 9: NewSettingActivity.onDnsClick(activity, v); break;
            case 10: NewSettingActivity.onExoBufferClick(activity, v); break;
            case 11: NewSettingActivity.onHomeRecRankClick(activity, v); break;
            case 12: NewSettingActivity.onUaClick(activity, v); break;
            case 13: NewSettingActivity.onBackClick(activity, v); break;
            case 14: NewSettingActivity.onWebSocketDebugClick(activity, v); break;
            // A new settings row needs its own case above this line, or it silently runs the Ali
            // token handler.
            default: NewSettingActivity.onAliTokenClick(activity, v); break;
        }
    }
}
