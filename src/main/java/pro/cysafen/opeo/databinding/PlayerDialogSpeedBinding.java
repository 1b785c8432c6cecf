/*
 * Binds the player_dialog_speed layout, a LinearLayout root with one ImageView and one TextView,
 * to a typed object. The inflate overloads create the view tree and pass its root to bind. bind
 * checks that both children exist before calling the private constructor, and a missing child ends
 * in a NullPointerException naming its id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class PlayerDialogSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView speedImageTip;

  @NonNull
  public final TextView tvSpeed;

  private PlayerDialogSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView speedImageTip, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.speedImageTip = speedImageTip;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned and bound. addView
    // then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.player_dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // speed_image_tip is checked before tv_speed, so when both are absent the error names
    // speed_image_tip.
    missingId: {
      id = R.id.speed_image_tip;
      ImageView speedImageTip = ViewBindings.findChildViewById(rootView, id);
      if (speedImageTip == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new PlayerDialogSpeedBinding((LinearLayout) rootView, speedImageTip, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
