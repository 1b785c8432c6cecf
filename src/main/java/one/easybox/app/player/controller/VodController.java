/*
 * Builds the VOD overlay in initView, which the base constructor runs. The owning screen then
 * supplies a per-video JSON player config, a title, series data and a VodControlListener. The
 * speed, scale, player, codec and skip buttons write keys into that config through putConfig,
 * which refreshes the labels and asks the listener to save it; player and codec changes also
 * trigger a replay. When a video is prepared, the play-state callback reads the config back to
 * apply the start skip and the speed. The progress callback jumps to the next episode once the end
 * skip is reached, and completion does the same. The config and the listener must be set before
 * the buttons are used.
 */
package one.easybox.app.player.controller;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import org.json.JSONObject;

import java.util.List;

import app.core.SourceManager;
import codec.PlayerOptions;
import listener.SourceChangeListener;
import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.ParseAdapter;
import one.cysafen.app.ui.adapter.ScaleAdapter;
import one.cysafen.app.ui.adapter.SeriesFlagAdapter;
import one.cysafen.app.ui.adapter.SeriesHorizontalAdapter;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.player.listener.VodControlListener;
import one.easybox.app.subtitle.widget.SimpleSubtitleView;
import pro.cysafen.open.R;
import util.FileDeleteTask;
import util.PlayerUtils;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The VOD player's controls: play/pause, seek, title, error view, the player settings buttons
 * (speed, scale, player, ijk decoder, skip start/end, tracks) that write the per-video player config
 * ("pl", "ijk", "sc", "sp", "st", "et"), parse choice, and the episode/flag lists shown in full screen.
 */
public class VodController extends GestureVideoController {
    /**
     * Speed steps cycled by the speed button; after the last step it wraps to 0.5.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f};

    public VodControlListener listener;
    /**
     * Keys: "pl" is the player index (default 1), "ijk" the codec name, "sc" the scale index 0-5,
     * "sp" the speed, and "st" and "et" the seconds skipped at the start and before the end.
     */
    public JSONObject mPlayerConfig;
    public ParseAdapter parseAdapter;
    public ScaleAdapter scaleAdapter;
    public boolean userJxList;
    public ProgressBar mBottomProgress;
    public View mPlayLoadErr;
    public TextView mPlayerScaleBtn, mPlayerSpeedBtn, mPlayerBtn, mPlayerIJKBtn, mPlayerRetry, mPlayRefresh;
    public TextView mPlayerTimeStartEndText, mPlayerTimeStartBtn, mPlayerTimeSkipBtn, mPlayerTimeResetBtn;
    public TextView mZimuBtn, mAudioTrackBtn, mVideoTrackBtn;
    public SimpleSubtitleView mSubtitleView;
    private TextView mPlayTitle, mCurrentTime, mTotalTime, mErrMessage;
    private SeekBar mSeekBar;
    private ImageView mPlayPause;
    private View mTopRoot, mBottomRoot, mLoading, mFullBox;
    private SeriesFlagAdapter flagAdapter;
    private SeriesHorizontalAdapter numberAdapter;
    private SourceChangeListener flagListener;
    private BaseQuickAdapter.OnItemClickListener numberListener;
    private PlayResult playResult;
    private String title;
    /**
     * endSkipped records that playNext already fired for the current video; dragging freezes
     * progress updates while the seek bar is held.
     */
    private boolean showFlag, endSkipped, dragging;

    public VodController(@NonNull Context context, SourceChangeListener flagListener, BaseQuickAdapter.OnItemClickListener numberListener) {
        // The base constructor calls initView. These fields have no initializers, so the values
        // initView assigns survive and the adapters exist by the next lines.
        super(context);
        this.flagListener = flagListener;
        this.numberListener = numberListener;
        // The listeners are attached here because initView ran before the constructor stored them.
        if (flagListener != null) ((TvRecyclerView) findViewById(R.id.mGridViewFlag)).setOnItemListener(flagListener);
        if (numberListener != null) numberAdapter.setOnItemClickListener(numberListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_vod_control_view;
    }

    @Override
    protected void initView() {
        super.initView();
        mTopRoot = findViewById(R.id.title_container);
        mBottomRoot = findViewById(R.id.bottom_container);
        mBottomProgress = findViewById(R.id.bottom_progress);
        // When the "player_progress" preference is true, the thin bottom bar is hidden.
        mBottomProgress.setVisibility(Hawk.get("player_progress", false) ? GONE : VISIBLE);
        mPlayLoadErr = findViewById(R.id.play_load_error);
        mErrMessage = findViewById(R.id.err_message);
        mLoading = findViewById(R.id.pro_percent);
        mFullBox = findViewById(R.id.numberBox);
        mPlayTitle = findViewById(R.id.tv_info_name);
        mCurrentTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mSeekBar = findViewById(R.id.seekBar);
        mPlayPause = findViewById(R.id.iv_play);
        mPlayerScaleBtn = findViewById(R.id.play_scale);
        mPlayerSpeedBtn = findViewById(R.id.play_speed);
        mPlayerBtn = findViewById(R.id.play_player);
        mPlayerIJKBtn = findViewById(R.id.play_ijk);
        mPlayerRetry = findViewById(R.id.play_retry);
        mPlayRefresh = findViewById(R.id.play_refresh);
        mPlayerTimeStartEndText = findViewById(R.id.play_time_start_end_text);
        mPlayerTimeStartBtn = findViewById(R.id.play_time_start);
        mPlayerTimeSkipBtn = findViewById(R.id.play_time_end);
        mPlayerTimeResetBtn = findViewById(R.id.play_time_reset);
        mZimuBtn = findViewById(R.id.zimu_select);
        mAudioTrackBtn = findViewById(R.id.audio_track_select);
        mVideoTrackBtn = findViewById(R.id.video_track_select);
        mSubtitleView = findViewById(R.id.subtitle_view);
        parseAdapter = new ParseAdapter();
        scaleAdapter = new ScaleAdapter();
        flagAdapter = new SeriesFlagAdapter();
        flagAdapter.initFullScreen(true);
        numberAdapter = new SeriesHorizontalAdapter(true, true);
        bindList(R.id.mGridView, parseAdapter);
        bindList(R.id.mGridViewScale, scaleAdapter);
        bindList(R.id.mGridViewFlag, flagAdapter);
        bindList(R.id.rvVideoNumber, numberAdapter);
        // The click handler keeps this same list, so the activation flags change on the objects
        // the adapter shows.
        List<Parse> parses = SourceManager.get().getParseList();
        parseAdapter.setNewData(parses);
        parseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Exactly one parse stays active: all are cleared, then the chosen one is set before
            // the listener switches to it.
            for (Parse parse : parses) parse.setActivated(false);
            parses.get(position).setActivated(true);
            parseAdapter.notifyDataSetChanged();
            listener.changeParse(parses.get(position));
        });
        // Six scale names, indices 0-5, matching the modulo 6 used by the scale button.
        for (int i = 0; i < 6; i++) scaleAdapter.addData(FileDeleteTask.getScaleName(i));
        scaleAdapter.setOnItemClickListener((adapter, view, position) -> setScale(position));

        mPlayPause.setOnClickListener(v -> togglePlay());
        findViewById(R.id.fullscreen).setOnClickListener(v -> toggleFullScreen());
        // Leaves full screen first; back reaches the activity only outside full screen.
        OnClickListener back = v -> {
            if (mControlWrapper.isFullScreen()) stopFullScreen();
            else if (mActivity != null) mActivity.onBackPressed();
        };
        findViewById(R.id.back).setOnClickListener(back);
        findViewById(R.id.t_back).setOnClickListener(back);
        findViewById(R.id.errBack).setOnClickListener(back);
        mPlayLoadErr.setOnClickListener(v -> listener.errReplay());
        findViewById(R.id.play_next).setOnClickListener(v -> playNext());
        findViewById(R.id.iv_play_next).setOnClickListener(v -> playNext());
        findViewById(R.id.play_pre).setOnClickListener(v -> playPre());
        findViewById(R.id.pip).setOnClickListener(v -> listener.pipPlay());
        findViewById(R.id.pushTv).setOnClickListener(v -> listener.pushTv());
        findViewById(R.id.setting).setOnClickListener(v -> listener.setting());
        findViewById(R.id.setting2).setOnClickListener(v -> listener.setting());
        findViewById(R.id.iv_danmu).setOnClickListener(v -> listener.danMuSetting());
        findViewById(R.id.lock).setOnClickListener(v -> mControlWrapper.toggleLockState());
        mZimuBtn.setOnClickListener(v -> listener.selectSubtitle());
        mAudioTrackBtn.setOnClickListener(v -> listener.selectAudioTrack());
        mVideoTrackBtn.setOnClickListener(v -> listener.selectVideoTrack());
        // Retry and refresh make the same replay call, with true and false respectively.
        mPlayerRetry.setOnClickListener(v -> listener.replay(true));
        mPlayRefresh.setOnClickListener(v -> listener.replay(false));
        mPlayerSpeedBtn.setOnClickListener(v -> {
            // Picks the first step above the current speed, allowing 0.01 of slack for stored
            // float values. For example, 1.0 gives 1.25, while 3.0 finds no step and wraps to 0.5.
            float speed = (float) mPlayerConfig.optDouble("sp", 1.0);
            float next = SPEEDS[0];
            for (float s : SPEEDS) {
                if (s > speed + 0.01f) {
                    next = s;
                    break;
                }
            }
            setSpeed(next);
        });
        // A long press resets to normal speed.
        mPlayerSpeedBtn.setOnLongClickListener(v -> {
            setSpeed(1.0f);
            return true;
        });
        // Cycles the scale index 0 to 5, e.g. 5 goes back to 0.
        mPlayerScaleBtn.setOnClickListener(v -> setScale((mPlayerConfig.optInt("sc", 0) + 1) % 6));
        mPlayerBtn.setOnClickListener(v -> {
            // The next player index wraps over the player type list, e.g. with three types 2
            // becomes 0; the replay makes the change take effect.
            putConfig("pl", (mPlayerConfig.optInt("pl", 1) + 1) % PlayerUtils.getPlayerTypes().size());
            listener.replay(false);
        });
        mPlayerIJKBtn.setOnClickListener(v -> {
            List<PlayerOptions> codecs = SourceManager.get().ijkCodecs;
            // With no codecs there is nothing to cycle, so the button does nothing.
            if (codecs.isEmpty()) return;
            int at = 0;
            // Finds the current codec's index. If no name matches, the index stays 0 and the
            // second codec comes next; with a single codec, the same one is chosen again.
            for (int i = 0; i < codecs.size(); i++) if (codecs.get(i).name.equals(mPlayerConfig.optString("ijk"))) at = i;
            putConfig("ijk", codecs.get((at + 1) % codecs.size()).name);
            listener.replay(false);
        });
        // Saves the current position, in whole seconds, as the start skip.
        mPlayerTimeStartBtn.setOnClickListener(v -> putConfig("st", (int) (mControlWrapper.getCurrentPosition() / 1000)));
        // Saves the remaining time as the end skip, e.g. duration 3,600,000 ms at position
        // 3,500,000 stores 100.
        mPlayerTimeSkipBtn.setOnClickListener(v -> putConfig("et", (int) ((mControlWrapper.getDuration() - mControlWrapper.getCurrentPosition()) / 1000)));
        mPlayerTimeResetBtn.setOnClickListener(v -> {
            putConfig("st", 0);
            putConfig("et", 0);
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Previews the target time during a drag by scaling the bar position to the
                // duration; the seek happens only on release.
                if (fromUser) mCurrentTime.setText(time((int) (mControlWrapper.getDuration() * progress / seekBar.getMax())));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops progress updates and auto-hide so neither overrides the drag.
                dragging = true;
                stopProgress();
                stopFadeOut();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the released position back to milliseconds; once setProgress has run,
                // the bar's max equals the duration, so this is the progress value itself.
                mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
                dragging = false;
                startProgress();
                startFadeOut();
            }
        });
    }

    private void bindList(int id, RecyclerView.Adapter adapter) {
        TvRecyclerView view = findViewById(id);
        // Orientation 0 is horizontal, so all four lists scroll sideways.
        view.setLayoutManager(new V7LinearLayoutManager(getContext(), 0));
        view.setAdapter(adapter);
    }

    private static String time(int millis) {
        return xyz.doikki.videoplayer.util.PlayerUtils.stringForTime(millis);
    }

    /**
     * Applies the speed to the player now and stores it, so the next prepared video keeps it.
     */
    private void setSpeed(float speed) {
        mControlWrapper.setSpeed(speed);
        putConfig("sp", speed);
    }

    private void setScale(int scale) {
        mControlWrapper.setScreenScaleType(scale);
        putConfig("sc", scale);
    }

    /** Writes one key of the player config, shows it and tells the listener to keep it. */
    private void putConfig(String key, Object value) {
        // A rejected value is only printed; the labels and the listener are still updated.
        try {
            mPlayerConfig.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateConfigView();
        listener.updatePlayerCfg();
    }

    /**
     * Keeps the caller's object itself, so later button writes change that same object.
     */
    public void setPlayerConfig(JSONObject config) {
        mPlayerConfig = config;
        updateConfigView();
    }

    private void updateConfigView() {
        int pl = mPlayerConfig.optInt("pl", 1);
        mPlayerBtn.setText(PlayerUtils.playerName(pl));
        mPlayerIJKBtn.setText(mPlayerConfig.optString("ijk"));
        // The codec button is shown only for player index 1.
        mPlayerIJKBtn.setVisibility(pl == 1 ? VISIBLE : GONE);
        mPlayerScaleBtn.setText(FileDeleteTask.getScaleName(mPlayerConfig.optInt("sc", 0)));
        scaleAdapter.selectIndex(mPlayerConfig.optInt("sc", 0));
        scaleAdapter.notifyDataSetChanged();
        // Shows the speed with an x prefix, e.g. "x1.25".
        mPlayerSpeedBtn.setText("x" + mPlayerConfig.optDouble("sp", 1.0));
        // Stored seconds are turned into milliseconds for the time formatter.
        mPlayerTimeStartBtn.setText(time(mPlayerConfig.optInt("st", 0) * 1000));
        mPlayerTimeSkipBtn.setText(time(mPlayerConfig.optInt("et", 0) * 1000));
    }

    public void setListener(VodControlListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
        mPlayTitle.setText(title);
    }

    public String getTitle() {
        return title;
    }

    public PlayResult getPlayResult() {
        return playResult;
    }

    public void setPlayResult(PlayResult result) {
        playResult = result;
    }

    /** Shows the controls once the next video is prepared. */
    public void setShowFlag(boolean flag) {
        showFlag = flag;
    }

    public void hideBottom() {
        hide();
    }

    /** Shows the error view with msg (no text when msg is null). */
    public void showError(String msg) {
        mErrMessage.setText(msg);
        mPlayLoadErr.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
    }

    public void setVodInfo(VodInfo vodInfo) {
        flagAdapter.setNewData(vodInfo.seriesFlags);
        // The episode row shows only the episodes of the currently selected play flag.
        numberAdapter.setNewData(vodInfo.seriesMap.get(vodInfo.playFlag));
    }

    public void playNext() {
        // Passes false; completion and the end skip pass true.
        listener.playNext(false);
    }

    public void playPre() {
        listener.playPre();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        mTopRoot.setVisibility(isVisible ? VISIBLE : GONE);
        mBottomRoot.setVisibility(isVisible ? VISIBLE : GONE);
        // The thin bar shows only while the controls are hidden and the preference does not hide
        // it.
        mBottomProgress.setVisibility(isVisible || Hawk.get("player_progress", false) ? GONE : VISIBLE);
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // The flag and episode box appears only in full screen.
        mFullBox.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                mPlayLoadErr.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mPlayLoadErr.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                // A new video is prepared, so the end skip may fire again.
                endSkipped = false;
                mLoading.setVisibility(GONE);
                // Seeks past the start skip only when playback is still before it, e.g. a resumed
                // position beyond "st" is kept.
                int start = mPlayerConfig == null ? 0 : mPlayerConfig.optInt("st", 0) * 1000;
                if (start > 0 && mControlWrapper.getCurrentPosition() < start) mControlWrapper.seekTo(start);
                // Reapplies the stored speed to each prepared video.
                if (mPlayerConfig != null) mControlWrapper.setSpeed((float) mPlayerConfig.optDouble("sp", 1.0));
                // One-shot flag: it is cleared before the controls are shown.
                if (showFlag) {
                    showFlag = false;
                    show();
                }
                // The listener is told after the seek and speed have been applied.
                listener.prepared();
                break;
            case VideoView.STATE_BUFFERED:
                mLoading.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayPause.setSelected(true);
                mLoading.setVisibility(GONE);
                startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayPause.setSelected(false);
                break;
            case VideoView.STATE_ERROR:
                showError("播放出错");
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                // When the end skip already advanced, completion does not call playNext a second
                // time.
                if (!endSkipped) listener.playNext(true);
                break;
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        // Skips updates during a drag so the thumb is not pulled back.
        if (dragging) return;
        // With a zero duration the bars are left as they are, but the time labels still update.
        if (duration > 0) {
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(position);
            mBottomProgress.setMax(duration);
            mBottomProgress.setProgress(position);
        }
        mCurrentTime.setText(time(position));
        mTotalTime.setText(time(duration));
        int end = mPlayerConfig == null ? 0 : mPlayerConfig.optInt("et", 0) * 1000;
        // Fires once per video when the remaining time falls within the end skip: with "et" 100 on
        // a 3,600,000 ms video, at position 3,500,000 or later.
        if (end > 0 && duration > 0 && !endSkipped && position + end >= duration) {
            endSkipped = true;
            listener.playNext(true);
        }
    }
}
