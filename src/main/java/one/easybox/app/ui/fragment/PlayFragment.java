/*
 * Plays one episode of the video that DetailActivity shares through App.instance.vodInfo inside
 * the detail screen. setData builds the per-video player config. play() then looks up the
 * episode's address on a new two-thread executor, and the PlayResult comes back through the
 * playResult LiveData to handlePlayResult. That method either plays the address directly or hands
 * it to a ParseJob, whose success callback also ends in playUrl. The ProgressManager saves and
 * restores positions under progressKey, which play() rebuilds for each episode. The nested
 * PermissionListener turns controller requests (next or previous episode, tracks, config, TV push,
 * settings) into calls back on this fragment.
 */
package one.easybox.app.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;

import com.lxj.xpopup.core.PopupInfo;
import com.orhanobut.hawk.Hawk;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import app.common.util.AdRuleMatcher;
import app.common.util.AppUtils;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.subtitle.PopupUtils;
import app.task2.PlayerTask;
import app.task2.SourceViewModel;
import app.task2.TimedLoadTask;
import common.CommonUtils;
import event.EventMessage;
import h8.TrackInfo;
import h8.TrackInfoBean;
import j8.TrackNameHelper;
import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.cysafen.app.ui.dialog.SelectDialog;
import one.cysafen.app.ui.dlna.DlnaActivity;
import one.easybox.app.base.App;
import one.easybox.app.base.BaseFragment;
import one.easybox.app.bean.Parse;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.player.IjkMediaPlayer;
import one.easybox.app.player.MyVideoView;
import one.easybox.app.player.ParseJob;
import one.easybox.app.player.controller.VodController;
import one.easybox.app.player.listener.VodControlListener;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.popup.PlaySettingPopup;
import parse.ActivityCallback;
import pro.cysafen.open.R;
import toast.ToastUtils;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import util.FileDeleteTask;
import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.ProgressManager;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The player inside the detail screen: plays episode vodInfo.playIndex of vodInfo.playFlag (the
 * vodInfo DetailActivity hands over in App.instance.vodInfo), fetching its address with PlayerTask and
 * parsing it when the source asks for that; keeps the playback position per episode and the player
 * config per video, and moves to the next episode at the end.
 */
public class PlayFragment extends BaseFragment {
    /**
     * Location permissions asked for before the TV push; the rationale dialog ties them to reading
     * the Wi-Fi name.
     */
    private static final String[] PUSH_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public MyVideoView mVideoView;
    public VodController mController;
    public String playTitle;
    private DetailActivity detailActivity;
    private SourceViewModel sourceViewModel;
    /**
     * Carries the result of the episode lookup that play() starts; init observes it for the
     * fragment's lifetime.
     */
    private final MutableLiveData<PlayResult> playResult = new MutableLiveData<>();
    /**
     * Config of the current video; initPlayerCfg fills any missing keys, and updatePlayerCfg
     * writes it back into mVodInfo.
     */
    private JSONObject mVodPlayerCfg;
    private VodInfo mVodInfo;
    private String sourceKey;
    /**
     * Cache key for the position of the episode now playing; it stays null until the first play(),
     * so the ProgressManager neither saves nor restores before then.
     */
    private String progressKey;
    /**
     * Non-null only while a parse started by handlePlayResult may still be running; stopParse
     * stops it and clears the field.
     */
    private ParseJob parseJob;

    public PlayFragment() {
    }

    /**
     * Takes the detail screen directly; with the no-argument constructor the field stays null and
     * init takes it from the host activity.
     */
    public PlayFragment(DetailActivity activity) {
        detailActivity = activity;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_play;
    }

    @Override
    public void init() {
        // The cast throws if the fragment is hosted by anything other than a DetailActivity.
        if (detailActivity == null) detailActivity = (DetailActivity) requireActivity();
        mVideoView = findViewById(R.id.mVideoView);
        mController = new VodController(mContext, detailActivity.sourceListener, detailActivity.numberItemClickListener);
        mController.setCanChangePosition(true);
        mController.setEnableInNormal(true);
        mController.setGestureEnabled(true);
        mController.setListener(new PermissionListener(this));
        mVideoView.setVideoController(mController);
        // Positions are keyed by progressKey rather than by url, so an episode resumes even when
        // its resolved or parsed address differs from the last play.
        mVideoView.setProgressManager(new ProgressManager() {
            @Override
            public void saveProgress(String url, long progress) {
                if (progressKey != null) AppDbHelper.insertCache(progress, progressKey);
            }

            @Override
            public long getSavedProgress(String url) {
                Object saved = progressKey == null ? null : AppDbHelper.getCache(progressKey);
                // No key, a missing entry or a non-Long value all start playback from 0.
                return saved instanceof Long ? (Long) saved : 0;
            }
        });
        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The state change is queued on the view with post instead of being handled inside
                // the listener callback.
                mVideoView.post(new PlayFragmentRunnable(PlayFragment.this, 1));
            }
        });
        // Scoped to this fragment, so the executor it holds survives between play() calls until
        // onDestroy shuts it down.
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        playResult.observe(this, new FragmentResultObserver(this, 1));
    }

    /** Plays the episode App.instance.vodInfo points at; bundle carries the "sourceKey". */
    public void setData(Bundle bundle) {
        sourceKey = bundle.getString("sourceKey");
        mVodInfo = App.instance.vodInfo;
        initPlayerCfg();
        play();
    }

    /** The video's saved player config, with the app settings filling the keys it lacks. */
    private void initPlayerCfg() {
        try {
            // A null or empty saved config parses as "{}", and malformed JSON falls back to an
            // empty object instead of failing.
            mVodPlayerCfg = new JSONObject(mVodInfo.playerCfg == null || mVodInfo.playerCfg.isEmpty() ? "{}" : mVodInfo.playerCfg);
        } catch (Exception e) {
            mVodPlayerCfg = new JSONObject();
        }
        try {
            // Values already saved for the video win; each missing key takes the app-wide Hawk
            // setting or a fixed default. A video saved with only "pl" still ends up with all
            // seven keys.
            if (!mVodPlayerCfg.has("pl")) mVodPlayerCfg.put("pl", Hawk.get("play_type", 1));
            if (!mVodPlayerCfg.has("pr")) mVodPlayerCfg.put("pr", Hawk.get("play_render", 0));
            if (!mVodPlayerCfg.has("ijk")) mVodPlayerCfg.put("ijk", Hawk.get("ijk_codec", ""));
            if (!mVodPlayerCfg.has("sc")) mVodPlayerCfg.put("sc", Hawk.get("play_scale", 0));
            if (!mVodPlayerCfg.has("sp")) mVodPlayerCfg.put("sp", 1.0F);
            if (!mVodPlayerCfg.has("st")) mVodPlayerCfg.put("st", 0);
            if (!mVodPlayerCfg.has("et")) mVodPlayerCfg.put("et", 0);
        } catch (Exception ignored) {
        }
        // The controller gets the config before it is applied to the view, so both read the same
        // object.
        mController.setPlayerConfig(mVodPlayerCfg);
        FileDeleteTask.applyPlayer(mVideoView, mVodPlayerCfg, -1);
    }

    private void play() {
        // playFlag must have a series list and playIndex must be in range; otherwise this line
        // throws before anything is stopped.
        VodInfo.VodSeries series = mVodInfo.seriesMap.get(mVodInfo.playFlag).get(mVodInfo.playIndex);
        playTitle = mVodInfo.name + " " + series.name;
        mController.setTitle(playTitle);
        // The previous episode's parse job and player are stopped before the new lookup starts.
        stopParse();
        mVideoView.release();
        // Example: mVodInfo.sourceKey "s1", id "42", flag "A", index 3 and series name "EP4" give
        // "s142A3EP4". This uses the VodInfo's sourceKey, not the bundle's.
        progressKey = mVodInfo.sourceKey + mVodInfo.id + mVodInfo.playFlag + mVodInfo.playIndex + series.name;
        // shutdownNow interrupts the previous episode's lookup, and a new pool is created because
        // a shut-down executor cannot take new tasks.
        if (sourceViewModel.executor != null) sourceViewModel.executor.shutdownNow();
        sourceViewModel.executor = Executors.newFixedThreadPool(2);
        // The episode's subtitle cache key is derived from the progress key with "-subt" appended.
        PlayerTask task = new PlayerTask(sourceViewModel, sourceKey, mVodInfo.playFlag, series.url, progressKey, progressKey + "-subt", 0);
        sourceViewModel.executor.execute(new TimedLoadTask(sourceViewModel, playResult, task, 1));
    }

    /**
     * Static entry point that forwards to handlePlayResult.
     */
    public static void onPlayResult(PlayFragment fragment, PlayResult result) {
        fragment.handlePlayResult(result);
    }

    /** Parses when the result asks for it (as the download path decides), else plays the address. */
    private void handlePlayResult(PlayResult result) {
        // A result is rejected only when it is null, or when its address is empty and both
        // getParse(0) and getJx() are 0. A null message falls back to the generic error text.
        if (result == null || (result.getUrl().v().isEmpty() && result.getParse(0) == 0 && result.getJx() == 0)) {
            showMessage(this, result == null || result.getMsg() == null ? "获取播放信息错误" : result.getMsg());
            return;
        }
        // The controller keeps the result so updateQuality can replay its address later.
        mController.setPlayResult(result);
        String url = result.getUrl().v();
        // Parsing is wanted when getParse(1) or getJx() returns 1.
        boolean jx = result.getParse(1) == 1 || result.getJx() == 1;
        // An address matched by AdRuleMatcher is played directly even when parsing was asked for.
        if (jx && !AdRuleMatcher.matches(url)) {
            List flags = SourceManager.get().vipFlags;
            // True only with a non-empty parse list, and then either getJx() is 1 or the play url
            // is empty and the flag is in vipFlags. Example: two parsers, getJx() 0, empty play
            // url, flag "x" listed gives true; with no parsers it is always false.
            boolean isJx = SourceManager.get().getParseList().size() > 0 && ((result.getPlayUrl().isEmpty() && (flags == null ? Collections.emptyList() : flags).contains(result.getFlag())) || result.getJx() == 1);
            mController.userJxList = isJx;
            // The job is kept so stopParse can end it; success plays the parsed address with its
            // headers, and failure shows the error through the controller.
            parseJob = ParseJob.create(new ActivityCallback() {
                @Override
                public void onParseSuccess(Map<String, String> headers, String parsedUrl, String from) {
                    playUrl(parsedUrl, headers);
                }

                @Override
                public void onParseError() {
                    showMessage(PlayFragment.this, "解析失败");
                }
            }).start(result, isJx);
        } else {
            playUrl(url, result.getHeaders());
        }
    }

    private void playUrl(String url, Map<String, String> headers) {
        // Guards calls that arrive before init has bound the view.
        if (mVideoView == null) return;
        // Hides the load-error view left by an earlier failure before the new address starts.
        mController.mPlayLoadErr.setVisibility(android.view.View.GONE);
        // Releasing first makes setUrl and start run on a fresh player with the new address and
        // headers.
        mVideoView.release();
        mVideoView.setUrl(url, headers);
        mVideoView.start();
    }

    private void stopParse() {
        if (parseJob != null) {
            parseJob.stop();
            parseJob = null;
        }
    }

    public static void showMessage(PlayFragment fragment, String msg) {
        fragment.mController.showError(msg);
    }

    public static void showTimedText(PlayFragment fragment, IMediaPlayer mp, IjkTimedText text) {
        // A null timed text clears the subtitle view.
        fragment.mController.mSubtitleView.setText(text == null ? "" : text.getText());
    }

    public static void resumePlay(PlayFragment fragment) {
        fragment.mVideoView.resume();
    }

    /** Keeps the picture-in-picture button in step with the play state. */
    public static void checkPlayState(PlayFragment fragment) {
        DetailActivity activity = fragment.detailActivity;
        try {
            // Only the playing, paused and completed states change the picture-in-picture actions;
            // any exception here is printed and swallowed.
            switch (fragment.mVideoView.getCurrentPlayState()) {
                case VideoView.STATE_PLAYING -> activity.updatePictureInPictureActions(R.drawable.dkplayer_ic_action_pause, "暂停", DetailActivity.CONTROL_TYPE_PAUSE, DetailActivity.REQUEST_PAUSE);
                case VideoView.STATE_PAUSED -> activity.updatePictureInPictureActions(R.drawable.dkplayer_ic_action_play_arrow, "播放", DetailActivity.CONTROL_TYPE_PLAY, DetailActivity.REQUEST_PLAY);
                case VideoView.STATE_PLAYBACK_COMPLETED -> activity.updatePictureInPictureActions(R.drawable.dkplayer_ic_action_replay, "重新播放", DetailActivity.CONTROL_TYPE_REPLAY, DetailActivity.REQUEST_REPLAY);
                default -> {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onBackPressed() {
        return mController.onBackPressed();
    }

    /** Remote keys in full screen: OK toggles play, left/right seek 10 s. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled; the rest return false so the caller can pass them on.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (mVideoView.isPlaying()) mVideoView.pause();
                else mVideoView.start();
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                long step = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -10000 : 10000;
                // Clamped to 0 and the duration: at 5 s, left lands on 0 instead of -5 s; within
                // 10 s of the end, right lands on the duration.
                mVideoView.seekTo(Math.max(0, Math.min(mVideoView.getDuration(), mVideoView.getCurrentPosition() + step)));
                return true;
            }
        }
        return false;
    }

    /** Moves to episode index of the current flag and tells the detail screen, which saves it. */
    private void playEpisode(int index) {
        // The index is set first, so the posted event and play() both use the new episode.
        mVodInfo.playIndex = index;
        EventBus.getDefault().post(new EventMessage(0, index));
        play();
    }

    private void selectTrack(int kind) {
        AbstractPlayer player = mVideoView.getMediaPlayer();
        // Only an ExoMediaPlayer can list tracks here; any other player just gets a toast.
        if (!(player instanceof ExoMediaPlayer)) {
            ToastUtils.show(Toast.LENGTH_SHORT, "当前播放器不支持切换");
            return;
        }
        TrackInfo info = ((ExoMediaPlayer) player).getTrackInfo(new TrackNameHelper());
        // kind 0 selects audio, 1 video, and any other value subtitles.
        ArrayList<TrackInfoBean> tracks = kind == 0 ? info.audioTracks : kind == 1 ? info.videoTracks : info.subtitleTracks;
        if (tracks.isEmpty()) {
            ToastUtils.show(Toast.LENGTH_SHORT, "没有可切换的轨道");
            return;
        }
        SelectDialog<TrackInfoBean> dialog = new SelectDialog<>(mContext, mActivity);
        dialog.setTip(kind == 0 ? "切换音轨" : kind == 1 ? "切换视轨" : "切换内置字幕");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<TrackInfoBean>() {
            @Override
            public String getDisplay(TrackInfoBean val) {
                return val.name;
            }

            @Override
            public void click(TrackInfoBean val, int pos) {
                // The position is read before the switch and sought to afterwards, so playback
                // continues from the same point.
                long position = player.getCurrentPosition();
                if (player instanceof IjkMediaPlayer) ((IjkMediaPlayer) player).setTrack(val.trackId);
                else ((ExoMediaPlayer) player).setTrack(val.groupIndex, val.trackId);
                player.seekTo(position);
                dialog.dismiss();
            }
        }, new DiffUtil.ItemCallback<TrackInfoBean>() {
            @Override
            public boolean areItemsTheSame(TrackInfoBean oldItem, TrackInfoBean newItem) {
                // Tracks count as the same item, and as unchanged, only by trackId.
                return oldItem.trackId == newItem.trackId;
            }

            @Override
            public boolean areContentsTheSame(TrackInfoBean oldItem, TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }
        }, tracks, TrackInfo.getSelected(tracks));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the parse, the lookup threads and the player, in that order, when the fragment
        // goes away.
        stopParse();
        if (sourceViewModel != null && sourceViewModel.executor != null) sourceViewModel.executor.shutdownNow();
        if (mVideoView != null) mVideoView.release();
    }

    /** The controller's requests to this player, including the TV push and its location permission. */
    public static class PermissionListener implements VodControlListener {
        /**
         * The fragment every controller request acts on.
         */
        final PlayFragment owner;

        PermissionListener(PlayFragment owner) {
            this.owner = owner;
        }

        /**
         * Shows the rationale dialog for the listed permissions, with allow and refuse buttons.
         */
        public static void showPermissionRationale(ExplainScope request, List deniedList, boolean beforeRequest) {
            request.showRequestReasonDialog(deniedList, "即将申请的权限是显示WIFI名称需依赖的权限", "允许", "拒绝");
        }

        /**
         * Shows PermissionX's dialog that sends the user to system settings for the listed
         * permissions.
         */
        public static void showConfirmDialog(ForwardScope request, List deniedList) {
            request.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确认");
        }

        /** A denial only warns; the push goes ahead with the address now playing. */
        public static void onPermissionResult(PermissionListener listener, boolean allGranted, List grantedList, List deniedList) {
            PlayFragment owner = listener.owner;
            if (!allGranted) ToastUtils.show(Toast.LENGTH_SHORT, "拒绝了权限,可能导致显示异常");
            // Takes the address the view is playing now, which can be a parsed one rather than the
            // source's.
            String url = owner.mVideoView.getUrl();
            if (url == null || url.isEmpty()) {
                ToastUtils.show(Toast.LENGTH_SHORT, "未获取到播放地址");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("name", owner.playTitle);
            bundle.putString("url", url);
            owner.jumpActivity(DlnaActivity.class, bundle);
        }

        @Override
        public void prepared() {
        }

        @Override
        public void updateQuality(int index) {
            // The index is not read; the address and headers come from the PlayResult the
            // controller holds.
            PlayResult result = owner.mController.getPlayResult();
            owner.playUrl(result.getUrl().v(), result.getHeaders());
        }

        /** At the end (rmProgress) the episode's position is dropped; "repeat_play" replays it instead. */
        @Override
        public void playNext(boolean rmProgress) {
            VodInfo info = owner.mVodInfo;
            if (info == null) return;
            if (rmProgress) {
                // The finished episode's position goes back to 0, so opening it again starts from
                // the beginning.
                AppDbHelper.insertCache(0L, owner.progressKey);
                if (Hawk.get("repeat_play", false)) {
                    owner.mVideoView.replay(true);
                    return;
                }
            }
            // Example: with 10 episodes and playIndex 9, 10 >= 10, so a toast shows and nothing
            // changes.
            if (info.playIndex + 1 >= info.seriesMap.get(info.playFlag).size()) {
                ToastUtils.show(Toast.LENGTH_SHORT, "已经是最后一集了");
                return;
            }
            owner.playEpisode(info.playIndex + 1);
        }

        @Override
        public void playPre() {
            VodInfo info = owner.mVodInfo;
            if (info == null) return;
            // Index 0 is the first episode, so there is nothing before it.
            if (info.playIndex <= 0) {
                ToastUtils.show(Toast.LENGTH_SHORT, "已经是第一集了");
                return;
            }
            owner.playEpisode(info.playIndex - 1);
        }

        @Override
        public void changeParse(Parse parse) {
            // The parse argument is not read; play() fetches the episode again from the start.
            owner.play();
        }

        /** The config is applied to the view and sent to the detail screen, which saves it with the record. */
        @Override
        public void updatePlayerCfg() {
            // Stored as a string on the VodInfo, which is where initPlayerCfg reads it the next
            // time.
            owner.mVodInfo.playerCfg = owner.mVodPlayerCfg.toString();
            FileDeleteTask.applyPlayer(owner.mVideoView, owner.mVodPlayerCfg, -1);
            EventBus.getDefault().post(new EventMessage(0, owner.mVodPlayerCfg));
        }

        @Override
        public void replay(boolean replay) {
            // The flag is not read; the whole episode lookup runs again.
            owner.play();
        }

        @Override
        public void errReplay() {
            owner.play();
        }

        @Override
        public void pipPlay() {
            owner.detailActivity.startFloatWindow();
        }

        @Override
        public void pushTv() {
            // The rationale is shown before the request, and the denial path can forward to
            // settings; the outcome goes to MultiCallbackListener.
            PermissionBuilder builder = PopupUtils.createActivityHelper(owner.requireActivity()).permissions(PUSH_PERMISSIONS);
            builder.explainReasonBeforeRequest = true;
            builder.explainReasonCallbackWithBeforeParam = new PermissionCallback(2);
            builder.forwardToSettingsCallback = new PermissionCallback(3);
            builder.request(new MultiCallbackListener(this, 1));
        }

        @Override
        public void selectSubtitle() {
            owner.selectTrack(2);
        }

        @Override
        public void selectAudioTrack() {
            owner.selectTrack(0);
        }

        @Override
        public void selectVideoTrack() {
            owner.selectTrack(1);
        }

        @Override
        public void danMuSetting() {
        }

        @Override
        public void setting() {
            // The popup gets half the screen height and follows the view's full-screen state.
            PlaySettingPopup popup = new PlaySettingPopup(owner.mContext, CommonUtils.getScreenHeight() / 2, owner.mVideoView.isFullScreen(), owner.mController);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = Boolean.TRUE;
            popupInfo.borderRadius = 15.0F;
            popupInfo.animationDuration = -1;
            popupInfo.isDarkTheme = AppUtils.isDarkMode();
            popup.popupInfo = popupInfo;
            popup.show();
        }
    }
}
