/*
 * Posts one of two static PlayFragment steps as a Runnable, passing the stored fragment in.
 */
package one.easybox.app.ui.fragment;

// Runnable for PlayFragment
public final class PlayFragmentRunnable implements Runnable {
    public final PlayFragment fragment;
    public final int action;

    public PlayFragmentRunnable(PlayFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Code 0 resumes playback; any other code checks play state instead.
        switch (action) {
            case 0: PlayFragment.resumePlay(fragment); break;
            default: PlayFragment.checkPlayState(fragment); break;
        }
    }
}
