/*
 * A player view that sizes itself in onMeasure from the stored video size and a scale mode chosen
 * with setScaleType, then measures a second time with exact dimensions. Setting the video size or
 * the scale mode requests a new layout. The resize mode changes only through super calls inside
 * onMeasure, because the public setter ignores its callers.
 */
package xyz.doikki.videoplayer.exo;

import static androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
import static androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

public class ExoPlayerView extends PlayerView {

    private int mVideoWidth;
    private int mVideoHeight;

    private int mCurrentScreenScale;

    private FrameLayout exoFrameLayout;
    public ExoPlayerView(Context context) {
        super(context);
    }

    public ExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until a positive video size has been set, the first measurement stands.
        if (mVideoHeight == 0 || mVideoWidth == 0) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // > 0: the video is relatively wider than the view, < 0: relatively narrower
        float s = (float) mVideoWidth / (float) mVideoHeight / (((float) width) / height) - 1.0f;
        Math.abs(s);
        switch (mCurrentScreenScale) {
            // Mode 0 fits the video inside the view. Example: a 1920x1080 video in a 1000x1000
            // view gives s = 1.78 / 1 - 1 = 0.78, which is above 0, so the width stays 1000 and
            // the height becomes 1000 / 1.78 = 562.
            case 0:
                if (s > 0) {
                    height = (int) (width / ((float) mVideoWidth / mVideoHeight));
                } else {
                    width = (int) (height * ((float) mVideoWidth / mVideoHeight));
                }
                super.setResizeMode(RESIZE_MODE_FIT);
                break;
            case 1: //16:9
                height = (int) (width / (16f / 9f));
                super.setResizeMode(RESIZE_MODE_FILL);
                break;
            case 2: //4:3
                // Modes 2 and 3 read the frame layout's measured size, so setExoFrameLayout must
                // be called before the view is measured in either mode.
                height = exoFrameLayout.getMeasuredHeight();
                width = (int) (height * (4f / 3f));
                super.setResizeMode(RESIZE_MODE_FILL);
                break;
            case 3: //全屏
                width = exoFrameLayout.getMeasuredWidth();
                height = exoFrameLayout.getMeasuredHeight();
                super.setResizeMode(RESIZE_MODE_FILL);
                break;
            // Mode 4 is the reverse of mode 0 and covers the view: the same example keeps the
            // height at 1000 and widens to 1777, past the view's width.
            case 4:
                if (s > 0) {
                    width = (int) (height * ((float) mVideoWidth / mVideoHeight));
                } else {
                    height = (int) (width / ((float) mVideoWidth / mVideoHeight));
                }
                super.setResizeMode(RESIZE_MODE_FIT);
                break;
            default:
                super.setResizeMode(RESIZE_MODE_FIT);
                break;
        }
        // The second pass forces the computed size; for unknown modes this is still the first
        // measurement.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
    public void setExoFrameLayout(FrameLayout exoFrameLayout) {
        this.exoFrameLayout = exoFrameLayout;
    }

    public void setScaleType(int scaleType) {
        mCurrentScreenScale = scaleType;
        requestLayout();
    }
    public void setVideoRotation(int degree) {
        setRotation(degree);
    }
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }


    /**
     * Left empty so outside calls cannot replace the mode chosen in onMeasure.
     */
    @Override
    public void setResizeMode(int resizeMode) {

    }
}
