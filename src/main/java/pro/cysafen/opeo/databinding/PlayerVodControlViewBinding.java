/*
 * Builds and holds typed references to the views of the player_vod_control_view layout, so player
 * code can reach each control through a field instead of repeated id lookups. Either inflate
 * overload leads into bind. bind looks up each required child id in a fixed order and, only when
 * every lookup succeeds, passes the views to the private constructor, which stores them in final
 * fields. The first id that cannot be found aborts binding with a NullPointerException naming that
 * resource, so a partly filled binding is never returned. After construction the object holds no
 * changing state, and getRoot hands back the layout's FrameLayout root.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import master.flame.danmaku.ui.widget.DanmakuView;

import one.easybox.app.subtitle.widget.SimpleSubtitleView;
import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

/**
 * Every view field is public and final and is filled once by the private constructor, so inflate
 * and bind are the only ways to get an instance. No field is null on a returned instance, because
 * bind throws before constructing one when any view is absent.
 */
public final class PlayerVodControlViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower FrameLayout type; it is the exact view that was handed to bind, cast from View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first id bind checks, so a layout lacking audio_track_select fails with that name before
   * any other lookup is tried.
   */
  @NonNull
  public final TextView audioTrackSelect;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * One of two ProgressBar fields, the other being proPercent; each is resolved by its own id and
   * neither is configured here.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  /**
   * A DanmakuView from the danmaku library; the binding only finds and stores it and never
   * prepares, starts or releases it, so those calls rest with whoever uses this field.
   */
  @NonNull
  public final DanmakuView danmaku;

  @NonNull
  public final ImageView errBack;

  @NonNull
  public final TextView errMessage;

  @NonNull
  public final TextView fullCurrTime;

  /**
   * fullSeekBar and seekBar are two separate SeekBars with their own ids and boxes
   * (fullSeekBarBox, seekBarBox); the binding attaches no listener to either.
   */
  @NonNull
  public final SeekBar fullSeekBar;

  @NonNull
  public final LinearLayout fullSeekBarBox;

  @NonNull
  public final TextView fullTotalTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLandscapePortrait;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final TextView landscapePortrait;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout lockBox;

  /**
   * Like the other TvRecyclerView fields, mGridView gets no adapter or layout manager here; it is
   * stored exactly as the layout inflated it.
   */
  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewFlag;

  @NonNull
  public final TvRecyclerView mGridViewScale;

  @NonNull
  public final LinearLayout menuBox;

  @NonNull
  public final LinearLayout numberBox;

  @NonNull
  public final LinearLayout otherBox;

  @NonNull
  public final LinearLayout parseRoot;

  @NonNull
  public final ImageView pip;

  @NonNull
  public final TextView playIjk;

  /**
   * The only RelativeLayout held by the binding; the local it is read into in bind has the same
   * type, so the view in the layout must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout playLoadError;

  @NonNull
  public final TextView playNext;

  @NonNull
  public final TextView playPlayer;

  @NonNull
  public final TextView playPre;

  @NonNull
  public final TextView playQuality;

  @NonNull
  public final TextView playRefresh;

  @NonNull
  public final TextView playRetry;

  @NonNull
  public final TextView playScale;

  @NonNull
  public final TextView playSpeed;

  @NonNull
  public final TextView playTimeEnd;

  @NonNull
  public final TextView playTimeReset;

  @NonNull
  public final TextView playTimeStart;

  @NonNull
  public final TextView playTimeStartEndText;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final ImageView pushTv;

  /**
   * Its id is spelled rvVideoNumber, while the two sibling lists use rv_video_quality and
   * rv_video_speed; bind uses each spelling exactly as written.
   */
  @NonNull
  public final TvRecyclerView rvVideoNumber;

  @NonNull
  public final TvRecyclerView rvVideoQuality;

  @NonNull
  public final TvRecyclerView rvVideoSpeed;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarBox;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final ImageView setting;

  /**
   * setting2 is looked up by its own id and is a different view from setting; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final ImageView setting2;

  @NonNull
  public final LinearLayout settingBox;

  @NonNull
  public final LinearLayout settingContent;

  @NonNull
  public final LinearLayout slideContainer;

  @NonNull
  public final TextView statusBtn;

  /**
   * SimpleSubtitleView from the subtitle widget package; like danmaku, it is stored without any
   * setup.
   */
  @NonNull
  public final SimpleSubtitleView subtitleView;

  @NonNull
  public final LinearLayout switchSettingBox;

  @NonNull
  public final ImageView tBack;

  @NonNull
  public final LinearLayout tabBox;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView totalTime;

  /**
   * The first of six SuperTextView fields: tvAutoAd, tvAutoPip, tvAutoRotate, tvPlayerProgress,
   * tvRepeatPlay and tvTimeShowOpen. The layout must declare each of these as SuperTextView or a
   * subclass for the typed lookup in bind to hold.
   */
  @NonNull
  public final SuperTextView tvAutoAd;

  @NonNull
  public final SuperTextView tvAutoPip;

  @NonNull
  public final SuperTextView tvAutoRotate;

  @NonNull
  public final LinearLayout tvBottomCenterContainer;

  @NonNull
  public final TextView tvInfoName;

  /**
   * A separate view from tvInfoName with its own id tv_info_name1; both are required.
   */
  @NonNull
  public final TextView tvInfoName1;

  /**
   * A FrameLayout inside the tree, not the root; getRoot returns only rootView, never this
   * container.
   */
  @NonNull
  public final FrameLayout tvPauseContainer;

  @NonNull
  public final TextView tvPauseProgressText;

  @NonNull
  public final TextView tvPlayLoadNetSpeed;

  /**
   * Distinct from tvPlayLoadNetSpeed, with its own id; the binding requires both and fills neither
   * with text.
   */
  @NonNull
  public final TextView tvPlayLoadNetSpeedRightTop;

  @NonNull
  public final SuperTextView tvPlayerProgress;

  @NonNull
  public final LinearLayout tvProgressContainer;

  @NonNull
  public final ImageView tvProgressIcon;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final SuperTextView tvRepeatPlay;

  @NonNull
  public final TextView tvSeekTime;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvSlideProgressText;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final SuperTextView tvTimeShowOpen;

  @NonNull
  public final LinearLayout tvTopLContainer;

  @NonNull
  public final LinearLayout tvTopRContainer;

  @NonNull
  public final TextView tvVideosize;

  @NonNull
  public final TextView videoTrackSelect;

  @NonNull
  public final LinearLayout viewFlag;

  /**
   * Separate from viewFlag and resolved by its own id viewFlag2.
   */
  @NonNull
  public final LinearLayout viewFlag2;

  /**
   * The last field and the last id checked in bind, so it is reached only after every earlier
   * lookup has succeeded.
   */
  @NonNull
  public final TextView zimuSelect;

  /**
   * Stores each argument in the field of the same name without any check. It is private so that
   * bind, which has already verified every view, is its only caller. Many parameters share a type
   * (most are TextView, ImageView or LinearLayout), so the compiler cannot catch two arguments
   * swapped in the call from bind; such a swap would wire a field to the wrong control.
   */
  private PlayerVodControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioTrackSelect, @NonNull ImageView back,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull DanmakuView danmaku, @NonNull ImageView errBack,
      @NonNull TextView errMessage, @NonNull TextView fullCurrTime, @NonNull SeekBar fullSeekBar,
      @NonNull LinearLayout fullSeekBarBox, @NonNull TextView fullTotalTime,
      @NonNull ImageView fullscreen, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivBattery, @NonNull ImageView ivDanmu, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLandscapePortrait, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayBack, @NonNull ImageView ivPlayNext,
      @NonNull TextView landscapePortrait, @NonNull LinearLayout llBack, @NonNull ImageView lock,
      @NonNull LinearLayout lockBox, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewFlag, @NonNull TvRecyclerView mGridViewScale,
      @NonNull LinearLayout menuBox, @NonNull LinearLayout numberBox,
      @NonNull LinearLayout otherBox, @NonNull LinearLayout parseRoot, @NonNull ImageView pip,
      @NonNull TextView playIjk, @NonNull RelativeLayout playLoadError,
      @NonNull TextView playNext, @NonNull TextView playPlayer, @NonNull TextView playPre,
      @NonNull TextView playQuality, @NonNull TextView playRefresh,
      @NonNull TextView playRetry, @NonNull TextView playScale, @NonNull TextView playSpeed,
      @NonNull TextView playTimeEnd, @NonNull TextView playTimeReset,
      @NonNull TextView playTimeStart, @NonNull TextView playTimeStartEndText,
      @NonNull ProgressBar proPercent, @NonNull ImageView pushTv,
      @NonNull TvRecyclerView rvVideoNumber, @NonNull TvRecyclerView rvVideoQuality,
      @NonNull TvRecyclerView rvVideoSpeed, @NonNull SeekBar seekBar,
      @NonNull LinearLayout seekBarBox, @NonNull TextView selectBtn,
      @NonNull LinearLayout selectContainer, @NonNull ImageView setting,
      @NonNull ImageView setting2, @NonNull LinearLayout settingBox,
      @NonNull LinearLayout settingContent, @NonNull LinearLayout slideContainer,
      @NonNull TextView statusBtn, @NonNull SimpleSubtitleView subtitleView,
      @NonNull LinearLayout switchSettingBox, @NonNull ImageView tBack,
      @NonNull LinearLayout tabBox, @NonNull LinearLayout titleContainer,
      @NonNull TextView totalTime, @NonNull SuperTextView tvAutoAd,
      @NonNull SuperTextView tvAutoPip, @NonNull SuperTextView tvAutoRotate,
      @NonNull LinearLayout tvBottomCenterContainer, @NonNull TextView tvInfoName,
      @NonNull TextView tvInfoName1, @NonNull FrameLayout tvPauseContainer,
      @NonNull TextView tvPauseProgressText, @NonNull TextView tvPlayLoadNetSpeed,
      @NonNull TextView tvPlayLoadNetSpeedRightTop, @NonNull SuperTextView tvPlayerProgress,
      @NonNull LinearLayout tvProgressContainer, @NonNull ImageView tvProgressIcon,
      @NonNull TextView tvProgressText, @NonNull SuperTextView tvRepeatPlay,
      @NonNull TextView tvSeekTime, @NonNull TextView tvSelectNumber,
      @NonNull TextView tvSlideProgressText, @NonNull TextView tvSysTime,
      @NonNull SuperTextView tvTimeShowOpen, @NonNull LinearLayout tvTopLContainer,
      @NonNull LinearLayout tvTopRContainer, @NonNull TextView tvVideosize,
      @NonNull TextView videoTrackSelect, @NonNull LinearLayout viewFlag,
      @NonNull LinearLayout viewFlag2, @NonNull TextView zimuSelect) {
    // Plain assignments with no dependency between them; their order only mirrors the field
    // declarations.
    this.rootView = rootView;
    this.audioTrackSelect = audioTrackSelect;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.danmaku = danmaku;
    this.errBack = errBack;
    this.errMessage = errMessage;
    this.fullCurrTime = fullCurrTime;
    this.fullSeekBar = fullSeekBar;
    this.fullSeekBarBox = fullSeekBarBox;
    this.fullTotalTime = fullTotalTime;
    this.fullscreen = fullscreen;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBattery = ivBattery;
    this.ivDanmu = ivDanmu;
    this.ivIcon = ivIcon;
    this.ivLandscapePortrait = ivLandscapePortrait;
    this.ivPlay = ivPlay;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayNext = ivPlayNext;
    this.landscapePortrait = landscapePortrait;
    this.llBack = llBack;
    this.lock = lock;
    this.lockBox = lockBox;
    this.mGridView = mGridView;
    this.mGridViewFlag = mGridViewFlag;
    this.mGridViewScale = mGridViewScale;
    this.menuBox = menuBox;
    this.numberBox = numberBox;
    this.otherBox = otherBox;
    this.parseRoot = parseRoot;
    this.pip = pip;
    this.playIjk = playIjk;
    this.playLoadError = playLoadError;
    this.playNext = playNext;
    this.playPlayer = playPlayer;
    this.playPre = playPre;
    this.playQuality = playQuality;
    this.playRefresh = playRefresh;
    this.playRetry = playRetry;
    this.playScale = playScale;
    this.playSpeed = playSpeed;
    this.playTimeEnd = playTimeEnd;
    this.playTimeReset = playTimeReset;
    this.playTimeStart = playTimeStart;
    this.playTimeStartEndText = playTimeStartEndText;
    this.proPercent = proPercent;
    this.pushTv = pushTv;
    this.rvVideoNumber = rvVideoNumber;
    this.rvVideoQuality = rvVideoQuality;
    this.rvVideoSpeed = rvVideoSpeed;
    this.seekBar = seekBar;
    this.seekBarBox = seekBarBox;
    this.selectBtn = selectBtn;
    this.selectContainer = selectContainer;
    this.setting = setting;
    this.setting2 = setting2;
    this.settingBox = settingBox;
    this.settingContent = settingContent;
    this.slideContainer = slideContainer;
    this.statusBtn = statusBtn;
    this.subtitleView = subtitleView;
    this.switchSettingBox = switchSettingBox;
    this.tBack = tBack;
    this.tabBox = tabBox;
    this.titleContainer = titleContainer;
    this.totalTime = totalTime;
    this.tvAutoAd = tvAutoAd;
    this.tvAutoPip = tvAutoPip;
    this.tvAutoRotate = tvAutoRotate;
    this.tvBottomCenterContainer = tvBottomCenterContainer;
    this.tvInfoName = tvInfoName;
    this.tvInfoName1 = tvInfoName1;
    this.tvPauseContainer = tvPauseContainer;
    this.tvPauseProgressText = tvPauseProgressText;
    this.tvPlayLoadNetSpeed = tvPlayLoadNetSpeed;
    this.tvPlayLoadNetSpeedRightTop = tvPlayLoadNetSpeedRightTop;
    this.tvPlayerProgress = tvPlayerProgress;
    this.tvProgressContainer = tvProgressContainer;
    this.tvProgressIcon = tvProgressIcon;
    this.tvProgressText = tvProgressText;
    this.tvRepeatPlay = tvRepeatPlay;
    this.tvSeekTime = tvSeekTime;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSlideProgressText = tvSlideProgressText;
    this.tvSysTime = tvSysTime;
    this.tvTimeShowOpen = tvTimeShowOpen;
    this.tvTopLContainer = tvTopLContainer;
    this.tvTopRContainer = tvTopRContainer;
    this.tvVideosize = tvVideosize;
    this.videoTrackSelect = videoTrackSelect;
    this.viewFlag = viewFlag;
    this.viewFlag2 = viewFlag2;
    this.zimuSelect = zimuSelect;
  }

  /**
   * Returns the same FrameLayout on every call. After inflate it is the freshly inflated layout
   * root; after a direct bind it is the caller's own view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root is created without LayoutParams from a
   * container and the caller must add it to a hierarchy to show it.
   */
  @NonNull
  public static PlayerVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build LayoutParams for the root;
   * attachToParent then decides whether the root is also added to that parent.
   */
  @NonNull
  public static PlayerVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the inflater returns the layout's own root rather
    // than the parent. bind needs that root both to search its children and to cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.player_vod_control_view, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attaching case the root is added before binding, so if a required view is missing,
    // the exception from bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or any tree with the same ids. It must be a
   * FrameLayout containing every id below, or bind throws instead of returning.
   */
  @NonNull
  public static PlayerVodControlViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, while the success path
    // returns from inside, so the lines after the block run only when a view is missing. The label
    // shares its name with the String declared below; Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    missingId: {
      // Each step first stores the constant in id and then looks it up, so when a lookup returns
      // null, id already holds exactly the failing id for the message.
      id = R.id.audio_track_select;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match in child order. If two views share an id, only the
      // first found is bound. If rootView is not a ViewGroup, every lookup returns null and
      // binding fails here on the first id.
      TextView audioTrackSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSelect == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.danmaku;
      DanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      // Ids mix camelCase (errBack) and snake_case (err_message), and each R.id constant must
      // match the layout spelling. Because R.id spans the whole app, an id removed from this
      // layout but still used in another one keeps compiling and only fails here at runtime.
      id = R.id.errBack;
      ImageView errBack = ViewBindings.findChildViewById(rootView, id);
      if (errBack == null) {
        break missingId;
      }

      id = R.id.err_message;
      TextView errMessage = ViewBindings.findChildViewById(rootView, id);
      if (errMessage == null) {
        break missingId;
      }

      id = R.id.full_curr_time;
      TextView fullCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (fullCurrTime == null) {
        break missingId;
      }

      id = R.id.fullSeekBar;
      SeekBar fullSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fullSeekBar == null) {
        break missingId;
      }

      id = R.id.fullSeekBarBox;
      LinearLayout fullSeekBarBox = ViewBindings.findChildViewById(rootView, id);
      if (fullSeekBarBox == null) {
        break missingId;
      }

      id = R.id.full_total_time;
      TextView fullTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTotalTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_landscape_portrait;
      ImageView ivLandscapePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLandscapePortrait == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_back;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.landscape_portrait;
      TextView landscapePortrait = ViewBindings.findChildViewById(rootView, id);
      if (landscapePortrait == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Worked case: if the layout had no view with id lock, the 23 lookups before it succeed, id
      // is set to R.id.lock, this lookup returns null, and control breaks to the throw. The
      // message then ends with a resource name of the form package:id/lock.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockBox;
      LinearLayout lockBox = ViewBindings.findChildViewById(rootView, id);
      if (lockBox == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewFlag;
      TvRecyclerView mGridViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewFlag == null) {
        break missingId;
      }

      id = R.id.mGridViewScale;
      TvRecyclerView mGridViewScale = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewScale == null) {
        break missingId;
      }

      id = R.id.menuBox;
      LinearLayout menuBox = ViewBindings.findChildViewById(rootView, id);
      if (menuBox == null) {
        break missingId;
      }

      id = R.id.numberBox;
      LinearLayout numberBox = ViewBindings.findChildViewById(rootView, id);
      if (numberBox == null) {
        break missingId;
      }

      id = R.id.otherBox;
      LinearLayout otherBox = ViewBindings.findChildViewById(rootView, id);
      if (otherBox == null) {
        break missingId;
      }

      id = R.id.parse_root;
      LinearLayout parseRoot = ViewBindings.findChildViewById(rootView, id);
      if (parseRoot == null) {
        break missingId;
      }

      id = R.id.pip;
      ImageView pip = ViewBindings.findChildViewById(rootView, id);
      if (pip == null) {
        break missingId;
      }

      id = R.id.play_ijk;
      TextView playIjk = ViewBindings.findChildViewById(rootView, id);
      if (playIjk == null) {
        break missingId;
      }

      // Reads into a RelativeLayout local. The result of findChildViewById is cast to the local's
      // type on assignment, so a view of another class under this id raises ClassCastException
      // here rather than the missing-view message.
      id = R.id.play_load_error;
      RelativeLayout playLoadError = ViewBindings.findChildViewById(rootView, id);
      if (playLoadError == null) {
        break missingId;
      }

      id = R.id.play_next;
      TextView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_player;
      TextView playPlayer = ViewBindings.findChildViewById(rootView, id);
      if (playPlayer == null) {
        break missingId;
      }

      id = R.id.play_pre;
      TextView playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.play_quality;
      TextView playQuality = ViewBindings.findChildViewById(rootView, id);
      if (playQuality == null) {
        break missingId;
      }

      id = R.id.play_refresh;
      TextView playRefresh = ViewBindings.findChildViewById(rootView, id);
      if (playRefresh == null) {
        break missingId;
      }

      id = R.id.play_retry;
      TextView playRetry = ViewBindings.findChildViewById(rootView, id);
      if (playRetry == null) {
        break missingId;
      }

      id = R.id.play_scale;
      TextView playScale = ViewBindings.findChildViewById(rootView, id);
      if (playScale == null) {
        break missingId;
      }

      id = R.id.play_speed;
      TextView playSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playSpeed == null) {
        break missingId;
      }

      id = R.id.play_time_end;
      TextView playTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (playTimeEnd == null) {
        break missingId;
      }

      id = R.id.play_time_reset;
      TextView playTimeReset = ViewBindings.findChildViewById(rootView, id);
      if (playTimeReset == null) {
        break missingId;
      }

      id = R.id.play_time_start;
      TextView playTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (playTimeStart == null) {
        break missingId;
      }

      id = R.id.play_time_start_end_text;
      TextView playTimeStartEndText = ViewBindings.findChildViewById(rootView, id);
      if (playTimeStartEndText == null) {
        break missingId;
      }

      // pro_percent and bottom_progress are looked up separately, so either one missing stops
      // binding even when the other is present.
      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.pushTv;
      ImageView pushTv = ViewBindings.findChildViewById(rootView, id);
      if (pushTv == null) {
        break missingId;
      }

      id = R.id.rvVideoNumber;
      TvRecyclerView rvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNumber == null) {
        break missingId;
      }

      id = R.id.rv_video_quality;
      TvRecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.rv_video_speed;
      TvRecyclerView rvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSpeed == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarBox;
      LinearLayout seekBarBox = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBox == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.select_container;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting2;
      ImageView setting2 = ViewBindings.findChildViewById(rootView, id);
      if (setting2 == null) {
        break missingId;
      }

      id = R.id.settingBox;
      LinearLayout settingBox = ViewBindings.findChildViewById(rootView, id);
      if (settingBox == null) {
        break missingId;
      }

      id = R.id.settingContent;
      LinearLayout settingContent = ViewBindings.findChildViewById(rootView, id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.slide_container;
      LinearLayout slideContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideContainer == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // Read into a SimpleSubtitleView local, so the layout entry for subtitle_view must be that
      // class or a subclass; a plain View there fails with ClassCastException on this assignment.
      id = R.id.subtitle_view;
      SimpleSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.switchSettingBox;
      LinearLayout switchSettingBox = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingBox == null) {
        break missingId;
      }

      id = R.id.t_back;
      ImageView tBack = ViewBindings.findChildViewById(rootView, id);
      if (tBack == null) {
        break missingId;
      }

      id = R.id.tab_box;
      LinearLayout tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The SuperTextView lookups follow the same pattern as the rest. A missing SuperTextView id
      // ends binding like any other, naming that id.
      id = R.id.tvAutoAd;
      SuperTextView tvAutoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAd == null) {
        break missingId;
      }

      id = R.id.tvAutoPip;
      SuperTextView tvAutoPip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPip == null) {
        break missingId;
      }

      id = R.id.tvAutoRotate;
      SuperTextView tvAutoRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRotate == null) {
        break missingId;
      }

      id = R.id.tv_bottom_center_container;
      LinearLayout tvBottomCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenterContainer == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_name1;
      TextView tvInfoName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName1 == null) {
        break missingId;
      }

      id = R.id.tv_pause_container;
      FrameLayout tvPauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseContainer == null) {
        break missingId;
      }

      id = R.id.tv_pause_progress_text;
      TextView tvPauseProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseProgressText == null) {
        break missingId;
      }

      id = R.id.tv_play_load_net_speed;
      TextView tvPlayLoadNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_play_load_net_speed_right_top;
      TextView tvPlayLoadNetSpeedRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayLoadNetSpeedRightTop == null) {
        break missingId;
      }

      id = R.id.tvPlayerProgress;
      SuperTextView tvPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_container;
      LinearLayout tvProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress_icon;
      ImageView tvProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIcon == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvRepeatPlay;
      SuperTextView tvRepeatPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPlay == null) {
        break missingId;
      }

      id = R.id.tv_seek_time;
      TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTime == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tv_slide_progress_text;
      TextView tvSlideProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideProgressText == null) {
        break missingId;
      }

      id = R.id.tv_sys_time;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      id = R.id.tvTimeShowOpen;
      SuperTextView tvTimeShowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShowOpen == null) {
        break missingId;
      }

      id = R.id.tv_top_l_container;
      LinearLayout tvTopLContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLContainer == null) {
        break missingId;
      }

      id = R.id.tv_top_r_container;
      LinearLayout tvTopRContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRContainer == null) {
        break missingId;
      }

      id = R.id.tv_videosize;
      TextView tvVideosize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosize == null) {
        break missingId;
      }

      id = R.id.video_track_select;
      TextView videoTrackSelect = ViewBindings.findChildViewById(rootView, id);
      if (videoTrackSelect == null) {
        break missingId;
      }

      id = R.id.viewFlag;
      LinearLayout viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.viewFlag2;
      LinearLayout viewFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag2 == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every local above is non-null, which is what the
      // constructor's @NonNull parameters rely on.
      id = R.id.zimu_select;
      TextView zimuSelect = ViewBindings.findChildViewById(rootView, id);
      if (zimuSelect == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all lookups succeed, so a root of another
      // ViewGroup type that contains every id fails here with ClassCastException rather than with
      // the missing-view message. Arguments are listed in the constructor's parameter order, which
      // they must keep.
      return new PlayerVodControlViewBinding((FrameLayout) rootView, audioTrackSelect, back,
          bottomContainer, bottomProgress, currTime, danmaku, errBack, errMessage, fullCurrTime,
          fullSeekBar, fullSeekBarBox, fullTotalTime, fullscreen, horizontalScrollView, ivBattery,
          ivDanmu, ivIcon, ivLandscapePortrait, ivPlay, ivPlayBack, ivPlayNext, landscapePortrait,
          llBack, lock, lockBox, mGridView, mGridViewFlag, mGridViewScale, menuBox, numberBox,
          otherBox, parseRoot, pip, playIjk, playLoadError, playNext, playPlayer, playPre,
          playQuality, playRefresh, playRetry, playScale, playSpeed, playTimeEnd, playTimeReset,
          playTimeStart, playTimeStartEndText, proPercent, pushTv, rvVideoNumber, rvVideoQuality,
          rvVideoSpeed, seekBar, seekBarBox, selectBtn, selectContainer, setting, setting2,
          settingBox, settingContent, slideContainer, statusBtn, subtitleView, switchSettingBox,
          tBack, tabBox, titleContainer, totalTime, tvAutoAd, tvAutoPip, tvAutoRotate,
          tvBottomCenterContainer, tvInfoName, tvInfoName1, tvPauseContainer, tvPauseProgressText,
          tvPlayLoadNetSpeed, tvPlayLoadNetSpeedRightTop, tvPlayerProgress, tvProgressContainer,
          tvProgressIcon, tvProgressText, tvRepeatPlay, tvSeekTime, tvSelectNumber,
          tvSlideProgressText, tvSysTime, tvTimeShowOpen, tvTopLContainer, tvTopRContainer,
          tvVideosize, videoTrackSelect, viewFlag, viewFlag2, zimuSelect);
    }
    // Reached only through a break, with id holding the constant that failed. getResourceName
    // turns it into a package:type/entry name, so the message identifies the view by name rather
    // than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying a fixed prefix followed directly by the resource
    // name, so a caller sees the same exception type as a null dereference but can tell the cause
    // from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
