// Stand-in for XPopup's BasePopupView (com.lxj.xpopup): a popup laid over the activity's window (decor view), with a dim
// background, back-key and touch-outside dismissal, show/dismiss animations and the onCreate/onShow/onDismiss hooks.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int DISMISS = 0, SHOWING = 1, SHOW = 2, DISMISSING = 3;
    public PopupInfo popupInfo;
    /** holds the popup's own content (the impl view) */
    protected final FrameLayout contentContainer;
    private int status = DISMISS;
    private boolean created;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()), limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the impl view (getImplLayoutId) into the content container. */
    public void addInnerContent() {
        int id = getImplLayoutId();
        if (id != 0) LayoutInflater.from(getContext()).inflate(id, contentContainer, true);
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        return contentContainer.getChildCount() > 0 ? contentContainer.getChildAt(0) : null;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public int getAnimationDuration() {
        return popupInfo == null || popupInfo.animationDuration < 0 ? 300 : popupInfo.animationDuration;
    }

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing() || status == SHOWING || status == SHOW) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boolean first = !created;
        if (first && getPopupImplView() == null) addInnerContent();
        created = true;
        applyTheme();
        if (first) onCreate();
        status = SHOWING;
        beforeShow();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        contentContainer.setVisibility(INVISIBLE);
        post(() -> {
            contentContainer.setVisibility(VISIBLE);
            doShowAnimation();
            if (!hasFocus()) requestFocus();
        });
        postDelayed(() -> {
            if (status != SHOWING) return;
            status = SHOW;
            onShow();
        }, getAnimationDuration());
        return this;
    }

    public void dismiss() {
        if (status == DISMISSING || status == DISMISS) return;
        status = DISMISSING;
        beforeDismiss();
        doDismissAnimation();
        postDelayed(this::doAfterDismiss, getAnimationDuration());
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    protected void doAfterDismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = DISMISS;
        onDismiss();
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
    }

    public boolean isShow() {
        return status != DISMISS;
    }

    protected void doShowAnimation() {
        contentContainer.setAlpha(0f);
        contentContainer.animate().alpha(1f).setDuration(getAnimationDuration()).start();
    }

    protected void doDismissAnimation() {
        contentContainer.animate().alpha(0f).setDuration(getAnimationDuration()).start();
    }

    /** Built-in popups colour themselves from popupInfo here; custom layouts keep their own look. */
    protected void applyTheme() {
    }

    protected GradientDrawable themeBackground(boolean allCorners) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(popupInfo.isDarkTheme ? 0xFF303133 : 0xFFFFFFFF);
        float r = popupInfo.borderRadius;
        drawable.setCornerRadii(allCorners ? new float[]{r, r, r, r, r, r, r, r} : new float[]{r, r, r, r, 0, 0, 0, 0});
        return drawable;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** true keeps the popup open on the back key. */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && !onBackPressed()
                    && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            Rect rect = new Rect();
            contentContainer.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }
}
