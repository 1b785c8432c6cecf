/*
 * Wraps the popup_play_setting layout so callers reach its 26 child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. One absent child
 * aborts the whole binding with a NullPointerException naming that child's resource, so a returned
 * instance has every field set.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

public final class PopupPlaySettingBinding implements ViewBinding {
  /**
   * Top of the bound tree; private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTrackSelect;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * This class looks these lists up but sets no adapter or items on them.
   */
  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewQuality;

  @NonNull
  public final TvRecyclerView mGridViewScale;

  @NonNull
  public final LinearLayout parseRoot;

  @NonNull
  public final TextView playIjk;

  @NonNull
  public final TextView playPlayer;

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
  public final LinearLayout qualityRoot;

  @NonNull
  public final TextView title;

  /**
   * The six tv* fields are SuperTextView rather than plain TextView, so bind's lookups for them
   * are typed to that widget class.
   */
  @NonNull
  public final SuperTextView tvAutoAd;

  @NonNull
  public final SuperTextView tvAutoPip;

  @NonNull
  public final SuperTextView tvAutoRotate;

  @NonNull
  public final SuperTextView tvPlayerProgress;

  @NonNull
  public final SuperTextView tvRepeatPlay;

  @NonNull
  public final SuperTextView tvTimeShowOpen;

  @NonNull
  public final TextView videoTrackSelect;

  @NonNull
  public final TextView zimuSelect;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private PopupPlaySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView audioTrackSelect,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewQuality, @NonNull TvRecyclerView mGridViewScale,
      @NonNull LinearLayout parseRoot, @NonNull TextView playIjk, @NonNull TextView playPlayer,
      @NonNull TextView playRefresh, @NonNull TextView playRetry, @NonNull TextView playScale,
      @NonNull TextView playSpeed, @NonNull TextView playTimeEnd, @NonNull TextView playTimeReset,
      @NonNull TextView playTimeStart, @NonNull TextView playTimeStartEndText,
      @NonNull LinearLayout qualityRoot, @NonNull TextView title, @NonNull SuperTextView tvAutoAd,
      @NonNull SuperTextView tvAutoPip, @NonNull SuperTextView tvAutoRotate,
      @NonNull SuperTextView tvPlayerProgress, @NonNull SuperTextView tvRepeatPlay,
      @NonNull SuperTextView tvTimeShowOpen, @NonNull TextView videoTrackSelect,
      @NonNull TextView zimuSelect) {
    this.rootView = rootView;
    this.audioTrackSelect = audioTrackSelect;
    this.horizontalScrollView = horizontalScrollView;
    this.mGridView = mGridView;
    this.mGridViewQuality = mGridViewQuality;
    this.mGridViewScale = mGridViewScale;
    this.parseRoot = parseRoot;
    this.playIjk = playIjk;
    this.playPlayer = playPlayer;
    this.playRefresh = playRefresh;
    this.playRetry = playRetry;
    this.playScale = playScale;
    this.playSpeed = playSpeed;
    this.playTimeEnd = playTimeEnd;
    this.playTimeReset = playTimeReset;
    this.playTimeStart = playTimeStart;
    this.playTimeStartEndText = playTimeStartEndText;
    this.qualityRoot = qualityRoot;
    this.title = title;
    this.tvAutoAd = tvAutoAd;
    this.tvAutoPip = tvAutoPip;
    this.tvAutoRotate = tvAutoRotate;
    this.tvPlayerProgress = tvPlayerProgress;
    this.tvRepeatPlay = tvRepeatPlay;
    this.tvTimeShowOpen = tvTimeShowOpen;
    this.videoTrackSelect = videoTrackSelect;
    this.zimuSelect = zimuSelect;
  }

  /**
   * Returns the same root bind received, typed as LinearLayout by the constructor's parameter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes and the view is returned
   * detached.
   */
  @NonNull
  public static PopupPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately still lets the inflater use parent to
    // build the root's layout params. The add happens only on request, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as one inflated elsewhere; it inflates nothing itself.
   */
  @NonNull
  public static PopupPlaySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block,
    // that is, only on failure.
    missingId: {
      // Each step writes id before searching, so after a break id names the first absent child. If
      // audio_track_select is present but horizontal_scroll_view is not, the second check breaks
      // with id holding R.id.horizontal_scroll_view.
      id = R.id.audio_track_select;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. A found view of another class fails with ClassCastException at this assignment rather
      // than returning null.
      TextView audioTrackSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackSelect == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewQuality;
      TvRecyclerView mGridViewQuality = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewQuality == null) {
        break missingId;
      }

      id = R.id.mGridViewScale;
      TvRecyclerView mGridViewScale = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewScale == null) {
        break missingId;
      }

      id = R.id.parse_root;
      LinearLayout parseRoot = ViewBindings.findChildViewById(rootView, id);
      if (parseRoot == null) {
        break missingId;
      }

      id = R.id.play_ijk;
      TextView playIjk = ViewBindings.findChildViewById(rootView, id);
      if (playIjk == null) {
        break missingId;
      }

      id = R.id.play_player;
      TextView playPlayer = ViewBindings.findChildViewById(rootView, id);
      if (playPlayer == null) {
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

      id = R.id.quality_root;
      LinearLayout qualityRoot = ViewBindings.findChildViewById(rootView, id);
      if (qualityRoot == null) {
        break missingId;
      }

      // This id comes from com.p2p.R rather than the app's own R, so the title view must carry
      // that id for the lookup to succeed.
      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.tvPlayerProgress;
      SuperTextView tvPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tvRepeatPlay;
      SuperTextView tvRepeatPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPlay == null) {
        break missingId;
      }

      id = R.id.tvTimeShowOpen;
      SuperTextView tvTimeShowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShowOpen == null) {
        break missingId;
      }

      id = R.id.video_track_select;
      TextView videoTrackSelect = ViewBindings.findChildViewById(rootView, id);
      if (videoTrackSelect == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 26 children were found.
      id = R.id.zimu_select;
      TextView zimuSelect = ViewBindings.findChildViewById(rootView, id);
      if (zimuSelect == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new PopupPlaySettingBinding((LinearLayout) rootView, audioTrackSelect,
          horizontalScrollView, mGridView, mGridViewQuality, mGridViewScale, parseRoot, playIjk,
          playPlayer, playRefresh, playRetry, playScale, playSpeed, playTimeEnd, playTimeReset,
          playTimeStart, playTimeStartEndText, qualityRoot, title, tvAutoAd, tvAutoPip, tvAutoRotate,
          tvPlayerProgress, tvRepeatPlay, tvTimeShowOpen, videoTrackSelect, zimuSelect);
    }
    // getResourceName expands the kept id into package:type/entry form, so the example above
    // yields a name ending in id/horizontal_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore surfaces when binding rather than later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
