// Stand-in for TvRecyclerView (com.owen:tv-recyclerview): a RecyclerView with item focus/click callbacks.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TvRecyclerView extends RecyclerView {
    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    private OnItemListener mOnItemListener;
    private int mSelectedPosition = -1;
    private View mFocusedChild;

    public TvRecyclerView(Context context) {
        this(context, null);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes, so the library's own styleable options, such as keeping the
     * selected item centred, have no effect here.
     */
    public TvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
        for (int i = 0; i < getChildCount(); i++) bindChild(getChildAt(i));
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        bindChild(child);
    }

    /** Like the library, an adapter that handles item clicks itself (BaseQuickAdapter with a listener) keeps them. */
    private void bindChild(View child) {
        if (mOnItemListener == null || getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) getAdapter()).getOnItemClickListener() != null) return;
        child.setOnClickListener(v -> {
            int position = getChildAdapterPosition(v);
            if (mOnItemListener != null && position != NO_POSITION) mOnItemListener.onItemClick(this, v, position);
        });
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        View old = mFocusedChild;
        mFocusedChild = child;
        super.requestChildFocus(child, focused);
        if (child == null || child == old) return;
        int position = getChildAdapterPosition(child);
        if (position == NO_POSITION) return;
        mSelectedPosition = position;
        if (mOnItemListener != null) {
            if (old != null) {
                int oldPosition = getChildAdapterPosition(old);
                if (oldPosition != NO_POSITION) mOnItemListener.onItemPreSelected(this, old, oldPosition);
            }
            mOnItemListener.onItemSelected(this, child, position);
        }
    }

    @Override
    public void clearChildFocus(View child) {
        super.clearChildFocus(child);
        if (child == mFocusedChild) mFocusedChild = null;
    }

    /** Scrolls to the position and gives its item the focus. */
    public void setSelection(int position) {
        select(position, false);
    }

    public void setSelectionWithSmooth(int position) {
        select(position, true);
    }

    private void select(int position, boolean smooth) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        mSelectedPosition = position;
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        if (view != null && view.getGlobalVisibleRect(new Rect())) {
            view.requestFocus();
            return;
        }
        if (smooth) smoothScrollToPosition(position);
        else scrollToPosition(position);
        post(() -> {
            View v = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
            if (v != null) v.requestFocus();
        });
    }

    /** Remembers the position whose item takes the focus when this list gains it. */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (mSelectedPosition >= 0 && getLayoutManager() != null) {
            View view = getLayoutManager().findViewByPosition(mSelectedPosition);
            if (view != null && view.requestFocus(direction)) return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // the focused item is drawn last so that a scaled item stays on top of its neighbours
        int focusIndex = mFocusedChild == null ? -1 : indexOfChild(mFocusedChild);
        if (focusIndex < 0) return i;
        if (i == childCount - 1) return focusIndex;
        return i < focusIndex ? i : i + 1;
    }
}
