/*
 * Shows the current channel's programme guide in a bottom popup built from adapters and item
 * listeners that the caller owns, so data and selection stay in the caller's objects. onCreate
 * attaches a data observer that shows the "no guide" text whenever the programme adapter reports a
 * full change, and onDismiss detaches it. getLiveEpgGridView gives the caller the programme list
 * once onCreate has run.
 */
package one.easybox.app.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import listener.SourceChangeListener;
import one.easybox.app.ui.adapter.LiveEpgAdapter;
import one.easybox.app.ui.adapter.LiveEpgDateAdapter;

import pro.cysafen.open.R;

/**
 * The programme guide of the current channel as a bottom popup: dates on top, programmes below,
 * sharing the live fragment's adapters. "No guide" shows while the programme list is empty.
 */
public class TvEpgPopup extends BottomPopupView {
    private final int videoViewHeight;
    private final boolean isFullScreen;
    private final SourceChangeListener epgDateListener;
    private final SourceChangeListener liveEpgListener;
    private final LiveEpgDateAdapter epgDateAdapter;
    private final LiveEpgAdapter epgAdapter;
    private TvRecyclerView mLiveEpgGridView;
    private TextView txtNoEpg;
    /**
     * Only onChanged is overridden, so only notifyDataSetChanged-style updates refresh the empty
     * text; range notifications leave it as it is.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            txtNoEpg.setVisibility(epgAdapter.getData().isEmpty() ? VISIBLE : GONE);
        }
    };

    public TvEpgPopup(@NonNull Context context, int height, boolean isFullscreen, SourceChangeListener epgDateListener,
                      SourceChangeListener liveEpgListener, LiveEpgDateAdapter epgDateAdapter, LiveEpgAdapter epgAdapter) {
        super(context);
        videoViewHeight = height;
        isFullScreen = isFullscreen;
        this.epgDateListener = epgDateListener;
        this.liveEpgListener = liveEpgListener;
        this.epgDateAdapter = epgDateAdapter;
        this.epgAdapter = epgAdapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_tv_epg;
    }

    @Override
    public int getMaxHeight() {
        // Full screen uses the whole screen height; otherwise the space below the video, for
        // example a 1920 px screen minus a 600 px video gives 1320.
        return (int) (isFullScreen ? XPopupUtils.getScreenHeight(getContext()) * 1f : XPopupUtils.getScreenHeight(getContext()) * 1f - videoViewHeight);
    }

    /**
     * Null until onCreate has run.
     */
    public TvRecyclerView getLiveEpgGridView() {
        return mLiveEpgGridView;
    }

    @Override
    public void onCreate() {
        TvRecyclerView dates = findViewById(R.id.mEpgDateGridView);
        dates.setLayoutManager(new V7LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        dates.setAdapter(epgDateAdapter);
        dates.setOnItemListener(epgDateListener);
        mLiveEpgGridView = findViewById(R.id.mLiveEpgGridView);
        mLiveEpgGridView.setLayoutManager(new V7LinearLayoutManager(getContext(), RecyclerView.VERTICAL));
        mLiveEpgGridView.setAdapter(epgAdapter);
        mLiveEpgGridView.setOnItemListener(liveEpgListener);
        txtNoEpg = findViewById(R.id.txtNoEpg);
        // Registering and then calling onChanged once makes the text match the programmes already
        // in the adapter when the popup opens.
        epgAdapter.registerAdapterDataObserver(observer);
        observer.onChanged();
        // A negative selected index means no date is selected, so no scroll happens.
        if (epgDateAdapter.getSelectedIndex() >= 0) dates.scrollToPosition(epgDateAdapter.getSelectedIndex());
    }

    @Override
    protected void onDismiss() {
        // The adapters outlive the popup, so the observer is removed to stop it updating this
        // popup's text view after dismissal.
        epgAdapter.unregisterAdapterDataObserver(observer);
    }
}
