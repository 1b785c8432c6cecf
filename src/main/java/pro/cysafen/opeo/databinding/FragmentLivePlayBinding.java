/*
 * Holds typed references to the views of the fragment_live_play layout, whose root is a
 * FrameLayout containing a VideoView, play and play/pause images, a seek bar, and current-position
 * and duration labels. The inflate overloads produce the root view and pass it to bind. bind looks
 * up each required child by ID in a fixed order and throws on the first one it cannot find. The
 * liveRoot field is not looked up: it is the root view itself, so liveRoot and getRoot return the
 * same object.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentLivePlayBinding implements ViewBinding {
  /**
   * Same object as liveRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backController;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlaypause;

  @NonNull
  public final FrameLayout liveRoot;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final SeekBar pbProgressbar;

  @NonNull
  public final TextView tvCurrentpos;

  @NonNull
  public final TextView tvDuration;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private FragmentLivePlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backController, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlaypause, @NonNull FrameLayout liveRoot, @NonNull LinearLayout llPlay,
      @NonNull VideoView mVideoView, @NonNull SeekBar pbProgressbar,
      @NonNull TextView tvCurrentpos, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.backController = backController;
    this.ivPlay = ivPlay;
    this.ivPlaypause = ivPlaypause;
    this.liveRoot = liveRoot;
    this.llPlay = llPlay;
    this.mVideoView = mVideoView;
    this.pbProgressbar = pbProgressbar;
    this.tvCurrentpos = tvCurrentpos;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_live_play, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePlayBinding bind(@NonNull View rootView) {
    // Left at the last ID tried, so a break reports exactly the view that was missing.
    int id;
    // The order of lookups decides which missing view is reported: if both iv_play and tv_duration
    // were absent, the error would name iv_play.
    missingId: {
      id = R.id.back_controller;
      LinearLayout backController = ViewBindings.findChildViewById(rootView, id);
      if (backController == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playpause;
      ImageView ivPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaypause == null) {
        break missingId;
      }

      // liveRoot comes from casting the root instead of a findChildViewById lookup, so it needs no
      // ID and no null check; the cast throws ClassCastException for a root that is not a
      // FrameLayout.
      FrameLayout liveRoot = (FrameLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      SeekBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_currentpos;
      TextView tvCurrentpos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentpos == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new FragmentLivePlayBinding((FrameLayout) rootView, backController, ivPlay,
          ivPlaypause, liveRoot, llPlay, mVideoView, pbProgressbar, tvCurrentpos, tvDuration);
    }
    // Reached only by a break; converts the failing ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
