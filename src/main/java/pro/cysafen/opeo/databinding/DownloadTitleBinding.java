/*
 * Turns download_title, a LinearLayout root, into a typed holder of six views. Five are looked up
 * by id among the root's descendants in a fixed order. llTitleContent is not looked up: it is the
 * root cast to LinearLayout, so it and getRoot() return the same object. Both inflate overloads
 * end in bind, which throws on the first id it cannot find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import pro.cysafen.open.R;

public final class DownloadTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView ivBack;

  @NonNull
  public final LinearLayout llGcTitleLocationInfo;

  /**
   * Same object as rootView, set from the cast in bind; changes made through either name affect
   * one view.
   */
  @NonNull
  public final LinearLayout llTitleContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View vTitleBottomLine;

  private DownloadTitleBinding(@NonNull LinearLayout rootView, @NonNull MyImageView ivBack,
      @NonNull LinearLayout llGcTitleLocationInfo, @NonNull LinearLayout llTitleContent,
      @NonNull TextView tvClear, @NonNull TextView tvCommonTitle, @NonNull View vTitleBottomLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGcTitleLocationInfo = llGcTitleLocationInfo;
    this.llTitleContent = llTitleContent;
    this.tvClear = tvClear;
    this.tvCommonTitle = tvCommonTitle;
    this.vTitleBottomLine = vTitleBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_title, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      MyImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_gc_title_location_info;
      LinearLayout llGcTitleLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGcTitleLocationInfo == null) {
        break missingId;
      }

      // Taken by cast because the lookup never matches the root. The cast runs before tv_clear is
      // searched, so a root that is not a LinearLayout throws ClassCastException here, ahead of
      // any later missing-id error.
      LinearLayout llTitleContent = (LinearLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.v_title_bottom_line;
      // Looked up as a plain View, so a view of any type that carries v_title_bottom_line passes
      // this check.
      View vTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBottomLine == null) {
        break missingId;
      }

      return new DownloadTitleBinding((LinearLayout) rootView, ivBack, llGcTitleLocationInfo,
          llTitleContent, tvClear, tvCommonTitle, vTitleBottomLine);
    }
    // id holds the last value assigned before the break. For example, if iv_back and
    // ll_gc_title_location_info are found but tv_clear is not, id is R.id.tv_clear and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
