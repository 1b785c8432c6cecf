/*
 * Shows a bottom sheet holding two vertical TvRecyclerViews: setting groups in one, and in the
 * other the items of the chosen group. The popup creates no data of its own. onCreate attaches the
 * adapters and item listeners handed to the constructor to the views of the inflated layout, so
 * the adapters' state stays shared with the caller. getMaxHeight keeps the sheet clear of the
 * video area unless the player is fullscreen. Closing the sheet reports to the optional dismiss
 * listener.
 */
package one.easybox.app.ui.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import listener.SourceChangeListener;
import one.easybox.app.ui.adapter.LiveSettingGroupAdapter;
import one.easybox.app.ui.adapter.LiveSettingItemAdapter;

import pro.cysafen.open.R;

/**
 * The live settings (source, scale, decoder, timeout, preferences) as a bottom popup, sharing the
 * live fragment's adapters; the dismiss listener hears when it closes.
 */
public class TvPlaySettingPopup extends BottomPopupView {
    /**
     * Fired from onDismiss once the popup has closed; the listener may be null, and then nobody is
     * told.
     */
    public interface DismissListener {
        void onPopupDismissed();
    }

    /**
     * Height of the video area in pixels, subtracted from the screen height when not fullscreen.
     */
    private final int videoViewHeight;
    private final boolean isFullScreen;
    private final SourceChangeListener settingGroupListener;
    private final SourceChangeListener settingItemListener;
    private final LiveSettingGroupAdapter settingGroupAdapter;
    private final LiveSettingItemAdapter settingItemAdapter;
    private final DismissListener dismissListener;

    public TvPlaySettingPopup(@NonNull Context context, int height, boolean isFullscreen, SourceChangeListener settingGroupListener,
                              SourceChangeListener settingItemListener, LiveSettingGroupAdapter settingGroupAdapter,
                              LiveSettingItemAdapter settingItemAdapter, DismissListener dismissListener) {
        super(context);
        videoViewHeight = height;
        isFullScreen = isFullscreen;
        this.settingGroupListener = settingGroupListener;
        this.settingItemListener = settingItemListener;
        this.settingGroupAdapter = settingGroupAdapter;
        this.settingItemAdapter = settingItemAdapter;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_tv_play_setting;
    }

    @Override
    public int getMaxHeight() {
        // Example: with a 1920 px screen and a 608 px video, the limit is 1312 when not fullscreen
        // and 1920 when fullscreen; the cast truncates any fraction.
        return (int) (isFullScreen ? XPopupUtils.getScreenHeight(getContext()) * 1f : XPopupUtils.getScreenHeight(getContext()) * 1f - videoViewHeight);
    }

    @Override
    public void onCreate() {
        // By this point the layout from getImplLayoutId has been inflated, so these ids resolve.
        // Each list gets its own layout manager, since one layout manager cannot serve two
        // RecyclerViews.
        TvRecyclerView groups = findViewById(R.id.mSettingGroupView);
        groups.setLayoutManager(new V7LinearLayoutManager(getContext(), RecyclerView.VERTICAL));
        groups.setAdapter(settingGroupAdapter);
        groups.setOnItemListener(settingGroupListener);
        TvRecyclerView items = findViewById(R.id.mSettingItemView);
        items.setLayoutManager(new V7LinearLayoutManager(getContext(), RecyclerView.VERTICAL));
        items.setAdapter(settingItemAdapter);
        items.setOnItemListener(settingItemListener);
    }

    @Override
    protected void onDismiss() {
        // The null check lets callers pass no listener.
        if (dismissListener != null) dismissListener.onPopupDismissed();
    }
}
