/*
 * Drives the live player overlay. It binds the inflated layout, wires seven lists to their
 * adapters and item listeners, and forwards button taps, flings and play states to one
 * LiveControlListener supplied by the owning screen. The listener must be set before any button is
 * tapped, because the click handlers call it directly; onPlayStateChanged and onFling skip it
 * while it is absent. A once-per-second task refreshes the clock and network speed labels from two
 * stored preferences. It starts when the view is attached and is removed when it is detached. The
 * menu and settings boxes start hidden, and back presses close them again.
 */
package one.easybox.app.player.controller;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listener.SourceChangeListener;
import one.cysafen.app.ui.adapter.NewFullLiveSettingItemAdapter;
import one.easybox.app.ui.adapter.LiveChannelGroupAdapter;
import one.easybox.app.ui.adapter.LiveChannelItemAdapter;
import one.easybox.app.ui.adapter.LiveEpgAdapter;
import one.easybox.app.ui.adapter.LiveEpgDateAdapter;
import one.easybox.app.ui.adapter.LiveSettingGroupAdapter;
import one.easybox.app.ui.adapter.LiveSettingItemAdapter;

import pro.cysafen.open.R;
import pro.cysafen.opeo.databinding.PlayerLiveControlViewBinding;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Controller of the live player: channel name and guide lines, the channel menu (groups, channels,
 * sources), the in-player settings and guide lists, and buttons for cast, PiP and the settings
 * popup. A vertical fling changes the channel, a horizontal one the source; player states go to
 * the listener, which handles timeouts and source switching.
 */
public class NewLiveController extends GestureVideoController {
    /**
     * Callbacks the controller uses for everything outside its own views; the direction arguments
     * are +1 or -1, as chosen in onFling.
     */
    public interface LiveControlListener {
        void changeLive(int direction);

        void changeSource(int direction);

        void loadSetting();

        void openSource(TvRecyclerView groupView, TvRecyclerView channelView);

        void pipPlay();

        void playStateChanged(int playState);

        void pushTv();

        void replay();

        void setting();
    }

    /**
     * Bound to the root view that the base constructor inflated, so it is usable only after
     * super(context) returns.
     */
    private final PlayerLiveControlViewBinding binding;
    private LiveControlListener listener;
    /**
     * Re-posts itself every 1000 ms until onDetachedFromWindow removes it; both preferences are
     * read on each pass, so a change shows within a second.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            boolean showTime = Hawk.get("live_show_time", false);
            boolean showSpeed = Hawk.get("live_show_net_speed", false);
            binding.tvSysTime.setVisibility(showTime ? VISIBLE : GONE);
            binding.tvPlayLoadNetSpeedRightTop.setVisibility(showSpeed ? VISIBLE : GONE);
            // Formats a fresh 24-hour wall-clock time on each tick.
            if (showTime) binding.tvSysTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
            // Converts the player's byte rate to KB/s with integer division, e.g. 2560 becomes
            // "2KB/s".
            if (showSpeed && mControlWrapper != null) binding.tvPlayLoadNetSpeedRightTop.setText(mControlWrapper.getTcpSpeed() / 1024 + "KB/s");
            postDelayed(this, 1000);
        }
    };

    public NewLiveController(Context context, SourceChangeListener settingGroupListener, SourceChangeListener settingItemListener,
                             LiveSettingGroupAdapter settingGroupAdapter, LiveSettingItemAdapter settingItemAdapter,
                             SourceChangeListener channelGroupListener, SourceChangeListener liveChannelListener,
                             LiveChannelGroupAdapter channelGroupAdapter, LiveChannelItemAdapter channelItemAdapter,
                             NewFullLiveSettingItemAdapter sourceAdapter, SourceChangeListener epgDateListener,
                             SourceChangeListener liveEpgListener, LiveEpgDateAdapter epgDateAdapter, LiveEpgAdapter epgAdapter) {
        super(context);
        // getChildAt(0) is the layout from getLayoutId, which the base constructor has already
        // added.
        binding = PlayerLiveControlViewBinding.bind(getChildAt(0));
        list(binding.mGridView1, channelGroupAdapter, channelGroupListener, RecyclerView.VERTICAL);
        list(binding.mGridView2, channelItemAdapter, liveChannelListener, RecyclerView.VERTICAL);
        // The source list gets no item listener; list() accepts the null and leaves its listener
        // unset.
        list(binding.mGridView3, sourceAdapter, null, RecyclerView.VERTICAL);
        list(binding.mSettingGroupView, settingGroupAdapter, settingGroupListener, RecyclerView.VERTICAL);
        list(binding.mSettingItemView, settingItemAdapter, settingItemListener, RecyclerView.VERTICAL);
        list(binding.mEpgDateGridView, epgDateAdapter, epgDateListener, RecyclerView.HORIZONTAL);
        list(binding.mLiveEpgGridView, epgAdapter, liveEpgListener, RecyclerView.VERTICAL);
        binding.menuBox.setVisibility(GONE);
        binding.settingBox.setVisibility(GONE);
        binding.playLoadError.setVisibility(GONE);
        // Starts with the title and bottom bars hidden, matching the hidden state of the controls.
        onVisibilityChanged(false, null);
        binding.pushTv.setOnClickListener(v -> listener.pushTv());
        binding.pip.setOnClickListener(v -> listener.pipPlay());
        // Loads the setting data, then lets the listener present the full settings.
        binding.setting.setOnClickListener(v -> {
            listener.loadSetting();
            listener.setting();
        });
        // Loads the same data but opens the in-player settings box instead of asking the listener
        // to show settings.
        binding.setting2.setOnClickListener(v -> {
            listener.loadSetting();
            binding.settingBox.setVisibility(VISIBLE);
        });
        // The menu is made visible before openSource, so the listener fills and focuses the group
        // and channel lists while they are on screen.
        binding.selectBtn.setOnClickListener(v -> {
            binding.menuBox.setVisibility(VISIBLE);
            listener.openSource(binding.mGridView1, binding.mGridView2);
        });
        binding.statusBtn.setOnClickListener(v -> listener.replay());
        binding.errBack.setOnClickListener(v -> onBackPressed());
        binding.fullscreen.setOnClickListener(v -> toggleFullScreen());
        binding.lock.setOnClickListener(v -> mControlWrapper.toggleLockState());
        // Falls back to the activity's back handling only when this controller closed nothing;
        // three back buttons share it.
        View.OnClickListener back = v -> {
            if (!onBackPressed() && mActivity != null) mActivity.onBackPressed();
        };
        binding.back.setOnClickListener(back);
        binding.tBack.setOnClickListener(back);
        binding.llBack.setOnClickListener(back);
    }

    /**
     * Gives the list a linear layout in the given orientation and the adapter; the item listener
     * is optional.
     */
    private void list(TvRecyclerView view, RecyclerView.Adapter<?> adapter, SourceChangeListener itemListener, int orientation) {
        view.setLayoutManager(new V7LinearLayoutManager(getContext(), orientation));
        view.setAdapter(adapter);
        if (itemListener != null) view.setOnItemListener(itemListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_live_control_view;
    }

    public void setListener(LiveControlListener listener) {
        this.listener = listener;
    }

    /**
     * The same title goes to both name labels, one in each bar.
     */
    public void setTitle(String title) {
        binding.tvInfoName.setText(title);
        binding.tvInfoName1.setText(title);
    }

    public TvRecyclerView getChannelGroupView() {
        return binding.mGridView1;
    }

    public TvRecyclerView getLiveChannelView() {
        return binding.mGridView2;
    }

    public TvRecyclerView getSettingGroupView() {
        return binding.mSettingGroupView;
    }

    public TvRecyclerView getSettingItemView() {
        return binding.mSettingItemView;
    }

    public TvRecyclerView getLiveEpgGridView() {
        return binding.mLiveEpgGridView;
    }

    public TextView getTvCurrentProgram() {
        return binding.tvCurrentProgramName;
    }

    public TextView getTvNextProgram() {
        return binding.tvNextProgramName;
    }

    public TextView getTvTipEpg1() {
        return binding.tvCurrentProgramTime;
    }

    public TextView getTvTipEpg2() {
        return binding.tvNextProgramTime;
    }

    public TextView getTvSource() {
        return binding.tvSource;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // The loading spinner shows while preparing or buffering and hides in every other state.
        binding.proPercent.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
        binding.playLoadError.setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        // Forwarded after the overlay views are updated.
        if (listener != null) listener.playStateChanged(playState);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Only the two bars follow the base class show and hide; the menu and settings boxes keep
        // their own visibility.
        binding.titleContainer.setVisibility(isVisible ? VISIBLE : GONE);
        binding.bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /** Hides the controls, e.g. when the player shrinks to picture-in-picture. */
    public void hideBottom() {
        // hide() updates the base class state; the direct call then hides both bars at once, with
        // no animation.
        hide();
        onVisibilityChanged(false, null);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Without a start event or a listener, or while locked, the fling is left unconsumed for
        // the base gesture handling.
        if (e1 == null || isLocked() || listener == null) return false;
        float dx = e2.getX() - e1.getX(), dy = e2.getY() - e1.getY();
        // The longer axis of travel wins. With dx 40 and dy -300 the fling is vertical, and an
        // upward swipe (dy negative) asks for the next channel with +1.
        if (Math.abs(dy) > Math.abs(dx)) {
            listener.changeLive(dy < 0 ? 1 : -1);
        } else {
            // A leftward swipe (dx negative) asks for the next source with +1, a rightward one for
            // the previous source with -1.
            listener.changeSource(dx < 0 ? 1 : -1);
        }
        return true;
    }

    /** Closes an open menu first, then leaves full screen; false when there is nothing to close. */
    @Override
    public boolean onBackPressed() {
        // Either open box counts; both are closed together and the press is consumed.
        if (binding.menuBox.getVisibility() == VISIBLE || binding.settingBox.getVisibility() == VISIBLE) {
            binding.menuBox.setVisibility(GONE);
            binding.settingBox.setVisibility(GONE);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted rather than run, so the first tick happens on the UI thread after attachment.
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so the self-reposting tick stops.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
