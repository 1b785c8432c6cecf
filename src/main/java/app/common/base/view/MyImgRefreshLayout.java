/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a single image. While the user pulls,
 * the image grows with the pull fraction; once the pull reaches full height it shows the first
 * loading frame, and during refresh it plays a frame animation that onFinish stops. The layout
 * calls onMoving on each drag step, onStateChanged on each state transition and onFinish when
 * refreshing ends. The imageLoaded flag carries state between these calls, so the frame is set
 * once per pull rather than on every move.
 */
package app.common.base.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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

public class MyImgRefreshLayout extends LinearLayout implements RefreshHeader {
    public final ImageView headerImage;
    /**
     * Null until the first Refreshing state; onFinish checks for null before stopping it.
     */
    public AnimationDrawable animation;
    /**
     * True once the first frame has been set during the current pull. It is cleared when the pull
     * drops below full height and again in onFinish.
     */
    public boolean imageLoaded = false;

    public MyImgRefreshLayout(Context context) {
        this(context, null);
    }

    public MyImgRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImgRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns this, so the lookup searches this
        // header's own children.
        View header = inflate(context, R.layout.widget_custom_img_refresh_header, this);
        headerImage = header.findViewById(R.id.iv_refresh_header);
    }

    @Override
	public final void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only these two states act; every other state leaves the header image unchanged.
        switch (newState) {
            case PullDownToRefresh:
                headerImage.setImageResource(R.drawable.loading_space_00);
                break;
            case Refreshing:
                // 刷新中: 播放帧动画
                headerImage.setImageResource(R.drawable.anim_pull_refreshing);
                // The cast requires anim_pull_refreshing to be an AnimationDrawable. It is kept in
                // a field so onFinish() can stop it.
                animation = (AnimationDrawable) headerImage.getDrawable();
                animation.start();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

	@Override
	public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
		// Below full pull, the image scale tracks the fraction; for example, percent 0.25 draws it
		// at a quarter of its size. Dropping back below 1 clears the flag, so crossing the
		// threshold again reloads the frame.
		if (percent < 1) {
			headerImage.setScaleX(percent);
			headerImage.setScaleY(percent);

			if (imageLoaded) {
				imageLoaded = false;
			}
		}
		// The flag limits the resource load to the first move event at or past full pull, rather
		// than every event after it.
		if (percent >= 1 && !imageLoaded) {
			headerImage.setImageResource(R.drawable.loading_space_00);
			imageLoaded = true;
		}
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
        //结束刷新动画
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
        imageLoaded = false;
        // Returning 0 reports that the finish animation takes no time, so the layout does not wait
        // before closing the header.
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
