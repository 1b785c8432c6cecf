/*
 * Binds a title bar layout with a LinearLayout root: an ImageView, a nested LinearLayout, two
 * TextViews and a plain View. bind resolves five of these by id and reports the first missing one
 * by name. The title content field is not looked up but set to the root, so llTitleContent and
 * getRoot return the same view.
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

public final class CustomCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGcTitleLocationInfo;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final View vTitleBottomLine;

  private CustomCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGcTitleLocationInfo, @NonNull LinearLayout llTitleContent,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvCustom,
      @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGcTitleLocationInfo = llGcTitleLocationInfo;
    this.llTitleContent = llTitleContent;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCustom = tvCustom;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached so that bind receives the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_common_title, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_back, ll_gc_title_location_info, tv_common_title, tv_custom,
    // v_title_bottom_line; id tracks the current one for the error message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_gc_title_location_info;
      LinearLayout llGcTitleLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGcTitleLocationInfo == null) {
        break missingId;
      }

      // The title content container is the root layout itself.
      LinearLayout llTitleContent = (LinearLayout) rootView;

      // The id variable is not updated for the root assignment above, so a missing-id error cannot
      // name the title content container.
      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      // The root is cast here as well as above; both casts fail with ClassCastException if it is
      // not a LinearLayout.
      return new CustomCommonTitleBinding((LinearLayout) rootView, ivBack, llGcTitleLocationInfo,
          llTitleContent, tvCommonTitle, tvCustom, vTitleBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
