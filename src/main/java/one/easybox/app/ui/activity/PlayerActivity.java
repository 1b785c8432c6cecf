/*
 * Player screen that takes a name, a url and an optional header map from its Intent and plays the
 * url in MyVideoView under a VodController. Playback resumes from a position saved per url. init
 * styles the status bar, then initView builds the controller and applies the stored player config,
 * then initData starts playback; this order matters because initData and playUrl use both the
 * controller and the view. Picture-in-picture uses one RemoteAction whose broadcast goes to a
 * receiver that exists only while the window is small. The audio, subtitle and video menus open
 * SelectDialogs backed by the picker classes, which call back into this activity.
 */
package one.easybox.app.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.common.base.bean.Config;

import app.common.util.AppUtils;
import util.FileDeleteTask;

import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;

import h8.TrackInfo;
import h8.TrackInfoBean;

import image.ImageHelper;

import j8.TrackNameHelper;

import java.util.ArrayList;
import java.util.HashMap;

import toast.ToastUtils;

import app.core.PreferenceStore;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.easybox.app.player.IjkMediaPlayer;
import one.easybox.app.player.MyVideoView;
import one.easybox.app.player.controller.VodController;
import one.easybox.app.player.listener.VodControlListener;
import one.cysafen.app.ui.dialog.SelectDialog;
import one.easybox.app.ui.popup.PlaySettingPopup;

import org.json.JSONObject;

import pro.cysafen.open.R;

import com.gyf.immersionbar.ImmersionBar;

import text.StringUtils;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class PlayerActivity extends BaseActivity {

    /**
     * Static handle on the running instance, set in init and cleared in onDestroy; it is null when
     * no player screen is alive.
     */
    public static PlayerActivity playerActivity;

    /**
     * Replaces the PiP window's actions with a single button whose broadcast carries controlType;
     * below API 26 it does nothing. The play-state listener in initView calls it so the button
     * offers the opposite of the current state: PLAYING shows pause with CONTROL_TYPE_PAUSE and
     * request code 2.
     */
    public void updatePictureInPictureActions(
            @DrawableRes int iconId, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            PendingIntent intent;
            int flags;
            // Android 12 and later require a PendingIntent to declare its mutability, hence
            // FLAG_IMMUTABLE there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_ONE_SHOT;
            }
            // Each control type has its own request code (1, 2, 3). The platform does not tell
            // PendingIntents apart by their extras, so sharing one code would hand back an intent
            // with a stale control type.
            intent = PendingIntent.getBroadcast(PlayerActivity.this, requestCode,
                    new Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, controlType), flags);
            final Icon icon = ImageHelper.loadIcon(PlayerActivity.this, iconId);
            actions.add(PipActionFactory.create(icon, title, title, intent));
            // The params builder is created in init under the same API 26 check, so it is non-null
            // here.
            com.tencent.smtt.sdk.PictureInPictureApi.setActions(this.mPictureInPictureParamsBuilder, actions);
            com.tencent.smtt.sdk.PictureInPictureApi.setPictureInPictureParams(this, com.tencent.smtt.sdk.PictureInPictureApi.build(this.mPictureInPictureParamsBuilder));
        }
    }

    /**
     * Enters PiP with a 16:9 window on API 26 and later; older systems only get a toast.
     */
    public void startFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ratio is set on the shared builder, so later action updates keep it.
            final Rational aspectRatio = new Rational(16, 9);
            com.tencent.smtt.sdk.PictureInPictureApi.refreshParams(com.tencent.smtt.sdk.PictureInPictureApi.setAspectRatio(this.mPictureInPictureParamsBuilder, aspectRatio));
            com.tencent.smtt.sdk.PictureInPictureApi.enterPictureInPictureMode(this, com.tencent.smtt.sdk.PictureInPictureApi.build(this.mPictureInPictureParamsBuilder));
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "当前系统版本不支持");
        }
    }

    /**
     * Action string shared by the PendingIntents and the receiver's IntentFilter; both must match
     * for the PiP buttons to reach the receiver.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    /**
     * REQUEST_* are PendingIntent request codes and CONTROL_TYPE_* are the values the receiver
     * switches on; each pair is used together.
     */
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_REPLAY = 3;
    public static final int REQUEST_PAUSE = 2;
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_REPLAY = 3;
    /**
     * Non-null only while in PiP: it is created on entering and cleared on leaving or in
     * onDestroy.
     */
    private BroadcastReceiver mReceiver;
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    MyVideoView mVideoView;
    VodController mController;
    VodControlListener listener;
    public View statusBar;
    Config config;
    /**
     * Built by initPlayerCfg and handed to both the controller and FileDeleteTask.applyPlayer.
     */
    private JSONObject mVodPlayerCfg;
    /**
     * Header map from the launching Intent; it may be null, and playUrl then sets the url without
     * headers.
     */
    private HashMap<String, String> headers;
    /**
     * Besides being played, the url forms the key of the saved playback position.
     */
    private String url;
    private String name;
    private TrackNameHelper trackNameProvider;
    private PlaySettingPopup settingPopup;
    private BasePopupView basePopup;
    /**
     * Location permissions that PlayerControlListener.pushTv requests before opening the DLNA
     * screen.
     */
    private String[] WZ_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    // Accessors for the listener and dialog adapter classes
    public static String[] getPermissions(PlayerActivity activity) {
        return activity.WZ_PERMISSIONS;
    }

    public static HashMap getHeaders(PlayerActivity activity) {
        return activity.headers;
    }

    public static PlaySettingPopup getSettingPopup(PlayerActivity activity) {
        return activity.settingPopup;
    }

    public static String getUrl(PlayerActivity activity) {
        return activity.url;
    }

    public static void setBasePopup(PlayerActivity activity, BasePopupView basePopup) {
        activity.basePopup = basePopup;
    }

    public static void setSettingPopup(PlayerActivity activity, PlaySettingPopup settingPopup) {
        activity.settingPopup = settingPopup;
    }

    /**
     * Reads the Intent extras and starts playback. It must run after initView because it uses
     * mController and, through playUrl, mVideoView. A missing or empty name leaves the controller
     * title unchanged.
     */
    private void initData() {
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(name)) {
            mController.setTitle(name);
        }
        // A missing extra yields null, which playUrl handles by setting the url alone.
        headers = (HashMap<String, String>) getIntent().getSerializableExtra("headers");
        playUrl(url, headers);
    }

    /**
     * Finds the views, builds the controller and applies the player config. It then wires the
     * control listener and adds a play-state listener that keeps the PiP button in step with
     * playback.
     */
    private void initView() {
        statusBar = findViewById(R.id.player_status_bar);
        mVideoView = findViewById(R.id.mVideoView);

        mController = new VodController(PlayerActivity.this, null, null);// 正常播放控制器
        // Runs only after mController exists, because initPlayerCfg passes the config to it.
        initPlayerCfg();

        mController.setCanChangePosition(true);
        mController.setEnableInNormal(true);
        mController.setGestureEnabled(true);

        // The listener routes controller events such as replay, PiP, track menus, settings and
        // push back into this activity.
        listener = new PlayerControlListener(this);
        mController.setListener(listener);
        mVideoView.setVideoController(mController);
        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PLAYING:
                        // Errors while building the PiP action are only printed, so a failure
                        // there never disturbs state handling.
                        try {
                            updatePictureInPictureActions(
                                    R.drawable.dkplayer_ic_action_pause, "暂停",
                                    CONTROL_TYPE_PAUSE, REQUEST_PAUSE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case VideoView.STATE_PAUSED:
                        try {
                            updatePictureInPictureActions(
                                    R.drawable.dkplayer_ic_action_play_arrow, "播放",
                                    CONTROL_TYPE_PLAY, REQUEST_PLAY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        try {
                            updatePictureInPictureActions(
                                    R.drawable.dkplayer_ic_action_replay, "重新播放",
                                    CONTROL_TYPE_REPLAY, REQUEST_REPLAY);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    //记录播放位置
    private void recordPlayPosition() {
        // Called on back press and from onSaveInstanceState. The key "position_" + url is the same
        // one playUrl reads, so the next play of the same url resumes here.
        PreferenceStore.getInstance().put(mVideoView.getCurrentPosition(), "position_" + url);
    }


    @Override
    public void init() {
        // Publishes this instance through the static field before any view is built.
        playerActivity = this;
        // PiP params exist only on API 26 and later; updatePictureInPictureActions and
        // startFloatWindow check the same level before touching the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = com.tencent.smtt.sdk.PictureInPictureApi.createBuilder();
        }
        // Transparent status bar with dark text over black status and navigation bars; PiP mode
        // later switches the text colour.
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(com.p2p.R.color.color_black);
        immersionBar.navigationBarColor(com.p2p.R.color.color_black);
        immersionBar.init();
        config = AppUtils.getConfig();
        trackNameProvider = new TrackNameHelper();

        // initView must come before initData; see initData.
        initView();
        initData();
    }

    private void initListener() {

    }

    /**
     * Builds the player settings, stores them on the controller and rebuilds the player from them.
     * mVodPlayerCfg is new, so each has() check is false and every key gets its Hawk value or
     * default; for example, "pl" takes the stored "play_type", or 1 if none is stored. "sp", "st"
     * and "et" are always 1.0, 0 and 0.
     */
    public void initPlayerCfg() {
        mVodPlayerCfg = new JSONObject();
        try {
            if (!mVodPlayerCfg.has("pl")) {
                int defaultPlayer = (int) Hawk.get("play_type", 1);
                mVodPlayerCfg.put("pl", defaultPlayer);
            }
            if (!mVodPlayerCfg.has("pr")) {
                mVodPlayerCfg.put("pr", Hawk.get("play_render", 0));
            }
            if (!mVodPlayerCfg.has("ijk")) {
                mVodPlayerCfg.put("ijk", Hawk.get("ijk_codec", ""));
            }
            if (!mVodPlayerCfg.has("sc")) {
                mVodPlayerCfg.put("sc", Hawk.get("play_scale", 0));
            }
            if (!mVodPlayerCfg.has("sp")) {
                mVodPlayerCfg.put("sp", 1.0F);
            }
            if (!mVodPlayerCfg.has("st")) {
                mVodPlayerCfg.put("st", 0);
            }
            if (!mVodPlayerCfg.has("et")) {
                mVodPlayerCfg.put("et", 0);
            }
        } catch (Throwable th) {

        }
        mController.setPlayerConfig(mVodPlayerCfg);
        //重新设置播放器
        FileDeleteTask.applyPlayer(mVideoView, mVodPlayerCfg, -1);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_play;
    }

    @Override
    public void onBackPressed() {
        // Saves the position before the activity finishes.
        recordPlayPosition();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Unregisters the PiP receiver before super, then releases the player and clears the
        // static handle. Each step is null-checked, so a missing receiver or view is skipped.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
        playerActivity = null;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        if (isInPictureInPictureMode) {
            // 进入小窗口模式，注册广播接收者
            mImmersionBar.statusBarDarkFont(false);
            mImmersionBar.init();
            // Detaching the controller keeps its overlay out of the small window.
            mVideoView.setVideoController(null);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Anything other than the media-control action is ignored. An intent without
                    // the extra reads 0 and matches no case.
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    final int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_REPLAY:
                            mVideoView.replay(true);
                            break;
                        case CONTROL_TYPE_PAUSE:
                            mVideoView.pause();
                            // Play and pause also set the detached controller's state, so it shows
                            // the right state once it is restored.
                            mController.setPlayState(VideoView.STATE_PAUSED);
                            break;
                        case CONTROL_TYPE_PLAY:
                            mVideoView.start();
                            mController.setPlayState(VideoView.STATE_PLAYING);
                            break;
                    }
                }
            };
            // Registered only on entering PiP; leaving PiP unregisters it.
            registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {
            //退出小窗口模式，销毁广播接收者
            mImmersionBar.statusBarDarkFont(true);
            mImmersionBar.init();
            // Relies on the receiver registered on entering PiP.
            unregisterReceiver(mReceiver);
            mReceiver = null;
            //恢复控制器
            mVideoView.setVideoController(mController);
            mVideoView.requestLayout();
            mVideoView.getCurrentPlayState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        recordPlayPosition();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Stopping while in PiP, as when the small window is closed, finishes the activity instead
        // of leaving a hidden player running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && okhttp3.internal.platform.PlatformApiCalls.isInPictureInPictureMode(this)) {
            finish();
        }
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // When the user leaves with "auto_pip" on, a playing video moves into PiP; a paused one
        // stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Hawk.get("auto_pip", false)) {
            if (!mVideoView.isPlaying()) {
                return;
            }
            startFloatWindow();
        }

    }

    /**
     * Releases the current stream, sets the url (with headers when given), seeks to any saved
     * position and starts. If 120000 is stored under "position_" + mUrl, playback seeks there
     * first; a stored 0 starts from the beginning. Errors are printed and leave playback stopped.
     * PlayerControlListener.replay also uses this.
     */
    public void playUrl(String mUrl, HashMap<String, String> headers) {
        mController.setShowFlag(true);
        AppUtils.log("playUrl:" + mUrl);
        try {
            if (mVideoView != null) {
                // Release comes first so the previous source is torn down before the new url is
                // set.
                mVideoView.release();
                if (headers != null) {
                    mVideoView.setUrl(mUrl, headers);
                } else {
                    mVideoView.setUrl(mUrl);
                }
                // 从上次的记录开始播放
                long position = PreferenceStore.getInstance().prefs.getLong("position_" + mUrl);
                if (position != 0L) {
                    mVideoView.seekTo(position);
                }
                mVideoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the audio-track dialog. Only IjkMediaPlayer and ExoMediaPlayer report tracks, so
     * other players and a null TrackInfo get a toast. An empty track list returns without any
     * message. The dialog receives the tracks and, as its selection argument,
     * TrackInfo.getSelected of that list.
     */
    public void selectMyAudioTrack() {
        final AbstractPlayer mediaPlayer = mVideoView.getMediaPlayer();
        if (!(mediaPlayer instanceof IjkMediaPlayer) && !(mediaPlayer instanceof ExoMediaPlayer)) {
            Toast.makeText(mContext, "没有音轨", Toast.LENGTH_SHORT).show();
            return;
        }
        TrackInfo trackInfo = null;
        if (mediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
            trackInfo = ijkMediaPlayer.getTrackInfo(trackNameProvider);
        } else if (mediaPlayer instanceof ExoMediaPlayer) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mediaPlayer;
            trackInfo = exoMediaPlayer.getTrackInfo(trackNameProvider);
        }
        if (trackInfo == null) {
            Toast.makeText(mContext, "没有音轨", Toast.LENGTH_SHORT).show();
            return;
        }
        final ArrayList<TrackInfoBean> bean = trackInfo.audioTracks;
        if (bean.size() < 1) {
            return;
        }
        final SelectDialog<TrackInfoBean> selectDialog = new SelectDialog<TrackInfoBean>(this, this);
        selectDialog.setTip("切换音轨");
        // Identity and content both compare trackId alone, so a change in name or selected flag is
        // not seen as a change. AudioTrackPicker looks up the tapped entry by position in bean, so
        // it must get this same list.
        selectDialog.setAdapter(new AudioTrackPicker(this, mediaPlayer, bean, selectDialog), new DiffUtil.ItemCallback<TrackInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }
        }, bean, TrackInfo.getSelected(bean));
        selectDialog.show();
    }

    /**
     * Same flow for embedded subtitles, except that an empty list also shows a toast.
     * SubtitleTrackPicker gets no list because it works only from the tapped entry.
     */
    public void selectMyInternalSubtitle() {
        final AbstractPlayer mediaPlayer = mVideoView.getMediaPlayer();
        if (!(mediaPlayer instanceof IjkMediaPlayer) && !(mediaPlayer instanceof ExoMediaPlayer)) {
            App.showToast("当前播放器不支持内置字幕");
            return;
        }
        TrackInfo trackInfo = null;
        if (mediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
            trackInfo = ijkMediaPlayer.getTrackInfo(trackNameProvider);
        }
        if (mediaPlayer instanceof ExoMediaPlayer) {
            ExoMediaPlayer player = (ExoMediaPlayer) mediaPlayer;
            trackInfo = player.getTrackInfo(trackNameProvider);
        }
        if (trackInfo == null) {
            App.showToast("没有内置字幕");
            return;
        }
        final ArrayList<TrackInfoBean> subtitle = trackInfo.subtitleTracks;
        if (subtitle.size() < 1) {
            App.showToast("没有内置字幕");
            return;
        }
        final SelectDialog<TrackInfoBean> selectDialog = new SelectDialog<TrackInfoBean>(this, this);
        selectDialog.setTip("切换内置字幕");
        // As in the audio dialog, both callbacks compare trackId alone.
        selectDialog.setAdapter(new SubtitleTrackPicker(this, mediaPlayer, selectDialog), new DiffUtil.ItemCallback<TrackInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }
        }, subtitle, TrackInfo.getSelected(subtitle));
        selectDialog.show();
    }

    /**
     * Video-track version of the same flow; VideoTrackPicker flips the tapped entry's selected
     * flag itself.
     */
    public void selectMyVideoTrack() {
        final AbstractPlayer mediaPlayer = mVideoView.getMediaPlayer();
        if (!(mediaPlayer instanceof IjkMediaPlayer) && !(mediaPlayer instanceof ExoMediaPlayer)) {
            Toast.makeText(mContext, "没有视轨", Toast.LENGTH_SHORT).show();
            return;
        }
        TrackInfo trackInfo = null;
        if (mediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;
            trackInfo = ijkMediaPlayer.getTrackInfo(trackNameProvider);
        } else if (mediaPlayer instanceof ExoMediaPlayer) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mediaPlayer;

            trackInfo = exoMediaPlayer.getTrackInfo(trackNameProvider);
        }
        if (trackInfo == null) {
            Toast.makeText(mContext, "没有视轨", Toast.LENGTH_SHORT).show();
            return;
        }
        final ArrayList<TrackInfoBean> bean = trackInfo.videoTracks;
        if (bean.size() < 1) {
            return;
        }
        final SelectDialog<TrackInfoBean> selectDialog = new SelectDialog<TrackInfoBean>(this, this);
        selectDialog.setTip("切换视轨");
        selectDialog.setAdapter(new VideoTrackPicker(this, mediaPlayer, selectDialog), new DiffUtil.ItemCallback<TrackInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TrackInfoBean oldItem, @NonNull TrackInfoBean newItem) {
                return oldItem.trackId == newItem.trackId;
            }
        }, bean, TrackInfo.getSelected(bean));
        selectDialog.show();
    }
}
