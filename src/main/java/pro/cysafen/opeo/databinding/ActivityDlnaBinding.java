/*
 * Wraps the activity_dlna layout so callers reach its eighteen child views through typed final
 * fields instead of repeated lookups. Control runs from inflate to bind. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up each child by id
 * in a fixed order and only then calls the private constructor. The root must be a LinearLayout,
 * and the first absent child stops binding with a NullPointerException naming that id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.material.MaterialLoadingView;

import pro.cysafen.open.R;

public final class ActivityDlnaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its LinearLayout type rests on the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once in the constructor. Because bind reaches the
   * constructor only after each lookup returned non-null, none of them is null in a built
   * instance.
   */
  @NonNull
  public final CardView cardViewDevice;

  @NonNull
  public final CardView cardViewHelp;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final MaterialLoadingView loadingView;

  @NonNull
  public final TextView maxProgress;

  @NonNull
  public final TextView nowProgress;

  @NonNull
  public final ImageView playClose;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final RecyclerView rvTv;

  @NonNull
  public final SeekBar seekbarProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView vodName;

  @NonNull
  public final ImageView volumePlus;

  @NonNull
  public final ImageView volumeReduce;

  /**
   * Private, so instances come only from bind, which passes arguments in the same order as the
   * fields. It stores references and does no checking of its own.
   */
  private ActivityDlnaBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewDevice,
      @NonNull CardView cardViewHelp, @NonNull LinearLayout control, @NonNull LinearLayout loading,
      @NonNull MaterialLoadingView loadingView, @NonNull TextView maxProgress,
      @NonNull TextView nowProgress, @NonNull ImageView playClose, @NonNull ImageView playControl,
      @NonNull RecyclerView rvTv, @NonNull SeekBar seekbarProgress, @NonNull TextView tvDesc,
      @NonNull TextView tvDevice, @NonNull TextView tvIp, @NonNull TextView tvWifi,
      @NonNull TextView vodName, @NonNull ImageView volumePlus, @NonNull ImageView volumeReduce) {
    this.rootView = rootView;
    this.cardViewDevice = cardViewDevice;
    this.cardViewHelp = cardViewHelp;
    this.control = control;
    this.loading = loading;
    this.loadingView = loadingView;
    this.maxProgress = maxProgress;
    this.nowProgress = nowProgress;
    this.playClose = playClose;
    this.playControl = playControl;
    this.rvTv = rvTv;
    this.seekbarProgress = seekbarProgress;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvIp = tvIp;
    this.tvWifi = tvWifi;
    this.vodName = vodName;
    this.volumePlus = volumePlus;
    this.volumeReduce = volumeReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was handed to bind, the top of the tree that every public field
    // sits inside.
    return rootView;
  }

  @NonNull
  public static ActivityDlnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent the inflater applies no container layout
    // params, and attachToParent is false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params for the root. Attaching
    // is done separately below, so one code path serves both choices.
    View root = inflater.inflate(R.layout.activity_dlna, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: calling with attachToParent true and parent null throws a
      // NullPointerException before binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlnaBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Each step sets id before searching, so a failed lookup leaves id naming that view. For
    // example, if card_view_device, card_view_help and control are found but loading is not, the
    // break leaves id equal to R.id.loading and the later lookups never run.
    missingId: {
      id = R.id.card_view_device;
      CardView cardViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDevice == null) {
        break missingId;
      }

      id = R.id.card_view_help;
      CardView cardViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHelp == null) {
        break missingId;
      }

      id = R.id.control;
      LinearLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      MaterialLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.max_progress;
      TextView maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      id = R.id.now_progress;
      TextView nowProgress = ViewBindings.findChildViewById(rootView, id);
      if (nowProgress == null) {
        break missingId;
      }

      id = R.id.play_close;
      ImageView playClose = ViewBindings.findChildViewById(rootView, id);
      if (playClose == null) {
        break missingId;
      }

      id = R.id.play_control;
      ImageView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.rv_tv;
      RecyclerView rvTv = ViewBindings.findChildViewById(rootView, id);
      if (rvTv == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      SeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.vod_name;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      id = R.id.volume_plus;
      ImageView volumePlus = ViewBindings.findChildViewById(rootView, id);
      if (volumePlus == null) {
        break missingId;
      }

      id = R.id.volume_reduce;
      ImageView volumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (volumeReduce == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, even when every child was found.
      return new ActivityDlnaBinding((LinearLayout) rootView, cardViewDevice, cardViewHelp, control,
          loading, loadingView, maxProgress, nowProgress, playClose, playControl, rvTv,
          seekbarProgress, tvDesc, tvDevice, tvIp, tvWifi, vodName, volumePlus, volumeReduce);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message; an id with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
