// Stands in for DKPlayer's VideoView in the generic form the app uses (VideoView<P>); shadows the served 3.3.7
// VideoView, which is BaseVideoView<AbstractPlayer> with the same erasure, so the served classes keep working.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView<P extends AbstractPlayer> extends BaseVideoView<P> {
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The address last set with setUrl (null before any). */
    public String getUrl() {
        return mUrl;
    }

    /** Releases the player when the live tab hides it; setUrl and start play again. */
    public void releaseTv() {
        release();
    }
}
