/*
 * Exposes the pop_common_title layout, a LinearLayout root with two ImageViews, two TextViews and
 * a plain View, through final typed fields. Construction runs through bind, reached directly or
 * through either inflate overload. bind looks up the five children in order, stops at the first
 * one absent and throws a NullPointerException naming it. Only when all five are present does it
 * build the binding.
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

public final class PopCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * Declared as a plain View, so any view type carrying the id v_title_bottom_line satisfies the
   * lookup.
   */
  @NonNull
  public final View vTitleBottomLine;

  private PopCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivReverse, @NonNull TextView tvCommonTitle, @NonNull TextView tvDownload,
      @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReverse = ivReverse;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDownload = tvDownload;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout root.
    // Attachment happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id trails the lookups. If tv_download is missing, id is R.id.tv_download when the block
    // exits, and v_title_bottom_line is never searched for.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // though all five children were found.
      return new PopCommonTitleBinding((LinearLayout) rootView, ivBack, ivReverse, tvCommonTitle,
          tvDownload, vTitleBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
