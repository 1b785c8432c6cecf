/*
 * Renders video onto a SurfaceView. The player given to attachToPlayer gets the surface holder as
 * its display when the surface is created, and loses it when the surface is destroyed.
 * MeasureHelper receives the video size, rotation and scale type, and computes the view's size in
 * onMeasure. doScreenShot always returns null, and release does nothing.
 */
package xyz.doikki.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/**
 * SurfaceView实现，暂未实现提取帧
 */
public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {

    private final MeasureHelper mMeasureHelper = new MeasureHelper();
    private AbstractPlayer mMediaPlayer;

    public SurfaceRenderView(Context context) {
        super(context);
        // Registering the view as its own holder callback is what drives surfaceCreated and
        // surfaceDestroyed below.
        getHolder().addCallback(this);
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer mediaPlayer) {
        // attachToPlayer has to come before the surface is created, since the display is handed
        // over only in surfaceCreated.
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
        // requestLayout makes onMeasure run again with the new scale type.
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        mMeasureHelper.setVideoRotation(degree);
        // MeasureHelper gets the degree for its measurement, and setRotation turns the view
        // itself.
        setRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are ignored, keeping the last valid one. setFixedSize makes the
        // surface buffer match the video, for example 1920×1080, while the view's size still comes
        // from onMeasure.
        if (videoWidth > 0 && videoHeight > 0) {
            mMeasureHelper.setVideoSize(videoWidth, videoHeight);
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (mMediaPlayer != null) {
            // Clearing the display keeps the player from drawing into a surface that is being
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
