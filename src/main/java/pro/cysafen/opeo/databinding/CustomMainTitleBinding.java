/*
 * Holds the views of the custom_main_title layout, whose root is an AppBarLayout. inflate builds
 * the tree and bind checks it: the root is cast once and stored twice, as the private root and the
 * public appBarLayout, and six children are found by id in a fixed order. The private constructor
 * is reached only through bind, so a binding exists only when every view is present. Here
 * llTitleContent is a real child looked up by id, not the root.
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

import com.google.android.material.appbar.AppBarLayout;

import pro.cysafen.open.R;

public final class CustomMainTitleBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object that getRoot returns; bind assigns both from rootView.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGcTitleLocationInfo;

  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View vTitleBottomLine;

  private CustomMainTitleBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout llGcTitleLocationInfo,
      @NonNull LinearLayout llTitleContent, @NonNull View statusBar,
      @NonNull TextView tvCommonTitle, @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.llGcTitleLocationInfo = llGcTitleLocationInfo;
    this.llTitleContent = llTitleContent;
    this.statusBar = statusBar;
    this.tvCommonTitle = tvCommonTitle;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent only shapes the root's layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.custom_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMainTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any id is checked, and no id name is reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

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

      // Unlike appBarLayout, this one is searched for among the views under the root.
      id = R.id.ll_title_content;
      LinearLayout llTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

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

      return new CustomMainTitleBinding((AppBarLayout) rootView, appBarLayout, ivBack,
          llGcTitleLocationInfo, llTitleContent, statusBar, tvCommonTitle, vTitleBottomLine);
    }
    // If several views are missing, only the first in check order is named: iv_back,
    // ll_gc_title_location_info, ll_title_content, status_bar, tv_common_title, then
    // v_title_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
