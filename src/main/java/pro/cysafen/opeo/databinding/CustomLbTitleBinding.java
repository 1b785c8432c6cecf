/*
 * Wraps the custom_lb_title layout as a typed holder of its views. inflate creates the view tree
 * from the layout and hands it to bind, which looks up each required child by id and passes them
 * to the private constructor. Because only bind calls the constructor, every instance holds all
 * six views non-null, and the final fields stay tied to the tree they were found in. Callers
 * either inflate a fresh tree or bind one they already have. getRoot returns the outer
 * LinearLayout, which is also exposed as llTitleContent.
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

public final class CustomLbTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llGcTitleLocationInfo;

  /**
   * Holds the same object as the root, since bind takes it from rootView itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View vTitleBottomLine;

  private CustomLbTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull LinearLayout llGcTitleLocationInfo,
      @NonNull LinearLayout llTitleContent, @NonNull TextView tvCommonTitle,
      @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llGcTitleLocationInfo = llGcTitleLocationInfo;
    this.llTitleContent = llTitleContent;
    this.tvCommonTitle = tvCommonTitle;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLbTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLbTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, but attach is always
    // false here. Attaching, when asked, is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_lb_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLbTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_gc_title_location_info;
      LinearLayout llGcTitleLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGcTitleLocationInfo == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used. A root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view exception.
      LinearLayout llTitleContent = (LinearLayout) rootView;

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      return new CustomLbTitleBinding((LinearLayout) rootView, ivBack, ivClear,
          llGcTitleLocationInfo, llTitleContent, tvCommonTitle, vTitleBottomLine);
    }
    // Turns the numeric id left by the break into its resource name. For example, a tree lacking
    // only iv_clear reports the full name of iv_clear rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
