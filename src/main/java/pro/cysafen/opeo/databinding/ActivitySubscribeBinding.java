/*
 * Gives typed access to the subscribe screen layout: a LinearLayout root with a ProgressLayout, a
 * LinearLayout, two TextViews and a TvRecyclerView. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout detached and hands the root to bind. bind resolves
 * all five children by id or throws, and returns a binding whose root is the cast LinearLayout.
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

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final LinearLayout subBtnBox;

  @NonNull
  public final TextView subTvHelp;

  @NonNull
  public final TextView subTvScan;

  @NonNull
  public final TvRecyclerView tvRecyclerView;

  private ActivitySubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLayout progressLayout, @NonNull LinearLayout subBtnBox,
      @NonNull TextView subTvHelp, @NonNull TextView subTvScan,
      @NonNull TvRecyclerView tvRecyclerView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.subBtnBox = subBtnBox;
    this.subTvHelp = subTvHelp;
    this.subTvScan = subTvScan;
    this.tvRecyclerView = tvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and no parent-derived
    // layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so that inflate returns the layout
    // root and not the parent; adding happens on the next step instead.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, and success returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sub_btn_box;
      LinearLayout subBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (subBtnBox == null) {
        break missingId;
      }

      id = R.id.sub_tv_help;
      TextView subTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (subTvHelp == null) {
        break missingId;
      }

      id = R.id.sub_tv_scan;
      TextView subTvScan = ViewBindings.findChildViewById(rootView, id);
      if (subTvScan == null) {
        break missingId;
      }

      // Checked last, so if both sub_tv_scan and tvRecyclerView are missing, the error reports
      // sub_tv_scan.
      id = R.id.tvRecyclerView;
      TvRecyclerView tvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerView == null) {
        break missingId;
      }

      return new ActivitySubscribeBinding((LinearLayout) rootView, progressLayout, subBtnBox,
          subTvHelp, subTvScan, tvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
