/*
 * A GLSurfaceView-based render view that passes its surface holder to the attached player and
 * leaves size calculation to MeasureHelper. Changes to video size, rotation and scale go to the
 * helper and request a new layout, while the surface callbacks keep the player's display in step
 * with the surface's lifetime. doScreenShot returns null and release does nothing.
 */
package xyz.doikki.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * GLSurface实现，暂未实现提取帧及对应操作
 */
public class GLSurfaceRenderView extends GLSurfaceView implements IRenderView, SurfaceHolder.Callback {

    private MeasureHelper mMeasureHelper;
    private AbstractPlayer mMediaPlayer;
    private int mFormat;
    private boolean mIsFormatChanged;

    public GLSurfaceRenderView(Context context) {
        this(context, null);
    }

    public GLSurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMeasureHelper = new MeasureHelper();
        // Registering this view as the holder's callback is what routes surface events to the
        // player.
        getHolder().addCallback(this);
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer mediaPlayer) {
        // Only stores the player: if the surface already exists, the player receives it at the
        // next surfaceChanged, not here.
        mMediaPlayer = mediaPlayer;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] measuredDimension = mMeasureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measuredDimension[0], measuredDimension[1]);
    }

    @Override
    public void setScaleType(int scaleType) {
        mMeasureHelper.setScreenScale(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        mMeasureHelper.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            // Sets the surface buffer to the video's pixel size, independent of the view's
            // measured size.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        mIsFormatChanged = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        mIsFormatChanged = true;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        mIsFormatChanged = false;
        if (mMediaPlayer != null) {
            // Clears the player's display so it stops drawing to a surface that is being
            // destroyed.
            mMediaPlayer.setDisplay(null);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        return null;
    }

    @Override
    public void release() {
    }
}
