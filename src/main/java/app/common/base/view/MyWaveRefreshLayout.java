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

import m.b_2;

/**
 * Refresh header whose icon is drawn by a b_2 wave drawable that is started while refreshing.
 */
public class MyWaveRefreshLayout extends LinearLayout implements RefreshHeader {
    public final ImageView headerImage;
    public final b_2 waveDrawable;
    public boolean pullComplete = false;

    public MyWaveRefreshLayout(Context context) {
        this(context, null);
    }

    public MyWaveRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWaveRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		View header = inflate(context, R.layout.widget_custom_refresh_header, this);
		headerImage = header.findViewById(R.id.iv_refresh_header);
		Object xfermode = b_2.r;
		Context viewContext = getContext();
		int iconRes = R.drawable.ic_refresh;
		// 以刷新图标构建波浪 Drawable
		b_2 drawable = new b_2();
		// These three fields stay at Integer.MIN_VALUE unless the icon reports a positive
		// intrinsic size.
		drawable.d = Integer.MIN_VALUE;
		drawable.e = Integer.MIN_VALUE;
		drawable.f = Integer.MIN_VALUE;
		drawable.g = 0;
		drawable.h = 0;
		drawable.i = null;
		drawable.j = 0.3F;
		Matrix matrix = drawable.m = new Matrix();
		drawable.n = false;
		drawable.o = false;
		drawable.p = null;
		drawable.q = new m.a_2(drawable);
		// The icon must be set before its intrinsic size is read below.
		drawable.a = viewContext.getDrawable(iconRes);
		matrix.reset();
		(drawable.k = new Paint()).setFilterBitmap(false);
		drawable.k.setColor(-16777216);
		drawable.k.setXfermode(b_2.r);
		drawable.b = drawable.a.getIntrinsicWidth();
		int intrinsicHeight = drawable.a.getIntrinsicHeight();
		drawable.c = intrinsicHeight;
		int intrinsicWidth = drawable.b;
		// Sizes are derived only from a positive icon size. A 100x100 icon gives e = 100, d =
		// max(8, 20) = 20 and f = max(1, 2) = 2. A 30x30 icon gives d = 8 and f = 1.
		if (intrinsicWidth > 0 && intrinsicHeight > 0) {
			drawable.e = intrinsicWidth;
			drawable.d = Math.max(8, (int) (intrinsicHeight * 0.2F));
			drawable.f = Math.max(1, (int) (drawable.b * 0.02F));
			drawable.c(drawable.b, drawable.e, drawable.d);
		}
		drawable.b(0.0F);
		drawable.start();
		waveDrawable = drawable;
        headerImage.setImageDrawable(waveDrawable);
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                // Pulling turns the effect off and resets the level to 0.
                waveDrawable.a(false);
                waveDrawable.setLevel(0);
                break;
            case Refreshing:
                // 刷新中: 启动波浪动画
                waveDrawable.a(true);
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
        // Ends the refresh: the effect is turned off, the level is reset, the drawable is stopped
        // and the pull flag is cleared for the next pull.
        waveDrawable.a(false);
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
		return SpinnerStyle.FixedFront;
	}
}
