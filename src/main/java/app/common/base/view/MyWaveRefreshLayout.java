/*
 * Pull-to-refresh header that MySwipeRefreshLayout installs as the default. It shows the refresh
 * icon through a WaveDrawable, scales the image with the pull fraction and switches the drawable
 * into indeterminate mode while refreshing. The constructor builds the drawable field by field,
 * sizes its wave from the icon's intrinsic dimensions and sets it on the header image.
 * SmartRefreshLayout then drives the header: onMoving on each drag step, onStateChanged on each
 * transition, and onFinish when refreshing ends, which returns the drawable to level 0,
 * non-indeterminate and stopped.
 */
package app.common.base.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.base.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import m.WaveDrawable;

/**
 * Refresh header whose icon is drawn by a WaveDrawable that is started while refreshing.
 */
public class MyWaveRefreshLayout extends LinearLayout implements RefreshHeader {
    public final ImageView headerImage;
    /**
     * Created once in the constructor and reused for every refresh cycle; every state change in
     * this class goes through this one instance.
     */
    public final WaveDrawable waveDrawable;
    /**
     * Set when the pull reaches full height; cleared when the pull drops below it and in onFinish.
     */
    public boolean pullComplete = false;

    public MyWaveRefreshLayout(Context context) {
        this(context, null);
    }

    public MyWaveRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWaveRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		// inflate attaches the layout to this view, so the image is looked up among this header's
		// own children.
		View header = inflate(context, R.layout.widget_custom_refresh_header, this);
		headerImage = header.findViewById(R.id.iv_refresh_header);
		Object xfermode = WaveDrawable.MASK_XFERMODE;
		Context viewContext = getContext();
		int iconRes = R.drawable.ic_refresh;
		// 以刷新图标构建波浪 Drawable
		WaveDrawable drawable = new WaveDrawable();
		// The three sizes start at Integer.MIN_VALUE and are replaced only when the icon reports
		// positive dimensions. Otherwise they keep that value and updateMask is not called.
		drawable.waveHeight = Integer.MIN_VALUE;
		drawable.waveLength = Integer.MIN_VALUE;
		drawable.waveStep = Integer.MIN_VALUE;
		drawable.waveOffset = 0;
		drawable.waterHeight = 0;
		drawable.indeterminateAnimator = null;
		drawable.fadedAlpha = 0.3F;
		Matrix matrix = drawable.maskMatrix = new Matrix();
		drawable.running = false;
		drawable.indeterminate = false;
		drawable.colorFilter = null;
		drawable.animatorUpdateListener = new m.WaveAnimatorUpdateListener(drawable);
		// The icon is loaded through the view's own context, and its intrinsic width and height
		// feed the wave sizes below.
		drawable.icon = viewContext.getDrawable(iconRes);
		matrix.reset();
		(drawable.maskPaint = new Paint()).setFilterBitmap(false);
		drawable.maskPaint.setColor(-16777216);
		drawable.maskPaint.setXfermode(WaveDrawable.MASK_XFERMODE);
		drawable.iconWidth = drawable.icon.getIntrinsicWidth();
		int intrinsicHeight = drawable.icon.getIntrinsicHeight();
		drawable.iconHeight = intrinsicHeight;
		int intrinsicWidth = drawable.iconWidth;
		// Sizes are derived only from a positive icon size. A 100x100 icon gives waveLength = 100,
		// waveHeight = max(8, 20) = 20 and waveStep = max(1, 2) = 2. A 30x30 icon gives waveHeight
		// = 8 and waveStep = 1.
		if (intrinsicWidth > 0 && intrinsicHeight > 0) {
			drawable.waveLength = intrinsicWidth;
			drawable.waveHeight = Math.max(8, (int) (intrinsicHeight * 0.2F));
			drawable.waveStep = Math.max(1, (int) (drawable.iconWidth * 0.02F));
			drawable.updateMask(drawable.iconWidth, drawable.waveLength, drawable.waveHeight);
		}
		// Progress is set to 0 and start() is called here, at construction. start() is called
		// again on each Refreshing state, and stop() is called only in onFinish.
		drawable.setProgress(0.0F);
		drawable.start();
		waveDrawable = drawable;
        headerImage.setImageDrawable(waveDrawable);
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only these two states act; any other state leaves the drawable as it is.
        switch (newState) {
            case PullDownToRefresh:
                // Pulling turns the effect off and resets the level to 0.
                waveDrawable.setIndeterminate(false);
                waveDrawable.setLevel(0);
                break;
            case Refreshing:
                // 刷新中: 启动波浪动画
                waveDrawable.setIndeterminate(true);
                waveDrawable.start();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

	@Override
	public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
		// Below full pull, the image scale follows the fraction; for example, percent 0.4 draws it
		// at 40 percent size. At or past 1 no scale is set, so the last value below 1 stays.
		if (percent < 1) {
			headerImage.setScaleX(percent);
			headerImage.setScaleY(percent);

			if (pullComplete) {
				pullComplete = false;
			}
		}
		if (percent >= 1 && !pullComplete) {
			pullComplete = true;
		}
	}

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Resets the drawable the same way as PullDownToRefresh, also stops it, and clears the
        // pull flag so the next pull starts fresh. Returning 0 reports that finishing takes no
        // extra time.
        waveDrawable.setIndeterminate(false);
        waveDrawable.setLevel(0);
        waveDrawable.stop();
        pullComplete = false;
        return 0;
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @NonNull
    @Override
    public View getView() {
		return this;
	}

	@Override
	public SpinnerStyle getSpinnerStyle() {
		// FixedFront keeps the header fixed in place and drawn in front of the content.
		return SpinnerStyle.FixedFront;
	}
}
