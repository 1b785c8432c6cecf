/*
 * Binds the fragment_recommend layout: a RelativeLayout root with three required children, a
 * MySwipeRefreshLayout, a ProgressLayout and a TvRecyclerView, kept in final fields. Inflation
 * always ends in bind, which looks up each child by id and builds the object only when all three
 * exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MySwipeRefreshLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TvRecyclerView tvHotList;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has passed
   * a null check.
   */
  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull MySwipeRefreshLayout mSwipeRefreshLayout, @NonNull ProgressLayout progressLayout,
      @NonNull TvRecyclerView tvHotList) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressLayout = progressLayout;
    this.tvHotList = tvHotList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root for bind. A true attachToParent is
    // handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error message.
    int id;
    // mSwipeRefreshLayout is checked first, then progressLayout, then tvHotList, so with
    // progressLayout and tvHotList both missing the message names progressLayout.
    missingId: {
      id = R.id.mSwipeRefreshLayout;
      MySwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      TvRecyclerView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      // Unlike the other bindings, the root must be a RelativeLayout; any other root type throws
      // ClassCastException here after the lookups pass.
      return new FragmentRecommendBinding((RelativeLayout) rootView, mSwipeRefreshLayout,
          progressLayout, tvHotList);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
