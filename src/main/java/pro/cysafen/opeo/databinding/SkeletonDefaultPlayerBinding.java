/*
 * Wraps the skeleton_default_player layout, giving typed access to four looked-up children plus
 * the root. bind checks btn_all_number, ll_all_number, title_name and tv_name in that order and
 * throws a NullPointerException naming the first one absent. rlRecipeItem needs no lookup because
 * it is the root view itself.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class SkeletonDefaultPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAllNumber;

  @NonNull
  public final LinearLayout llAllNumber;

  /**
   * The same object as rootView: bind assigns it from the cast root, so this field and getRoot
   * always agree.
   */
  @NonNull
  public final LinearLayoutCompat rlRecipeItem;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvName;

  private SkeletonDefaultPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAllNumber, @NonNull LinearLayout llAllNumber,
      @NonNull LinearLayoutCompat rlRecipeItem, @NonNull TextView titleName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAllNumber = btnAllNumber;
    this.llAllNumber = llAllNumber;
    this.rlRecipeItem = rlRecipeItem;
    this.titleName = titleName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDefaultPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDefaultPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the add step calls
    // parent.addView.
    View root = inflater.inflate(R.layout.skeleton_default_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDefaultPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_all_number;
      TextView btnAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAllNumber == null) {
        break missingId;
      }

      id = R.id.ll_all_number;
      LinearLayout llAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAllNumber == null) {
        break missingId;
      }

      // No id is set for this step, so rlRecipeItem can never be the reported missing view. A root
      // that is not a LinearLayoutCompat throws ClassCastException here, before title_name is even
      // checked.
      LinearLayoutCompat rlRecipeItem = (LinearLayoutCompat) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SkeletonDefaultPlayerBinding((LinearLayoutCompat) rootView, btnAllNumber,
          llAllNumber, rlRecipeItem, titleName, tvName);
    }
    // With title_name missing, for example, id still holds R.id.title_name, because the
    // rlRecipeItem step left it unchanged, and the message ends in id/title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
