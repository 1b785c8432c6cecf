/*
 * Binds the fragment_more layout: a LinearLayoutCompat root with a nested LinearLayoutCompat, a
 * TvRecyclerView grid, a MySwipeRefreshLayout and a ProgressLayout. inflate hands the root to
 * bind, which resolves the four children in order. bind stops at the first absent child and throws
 * a NullPointerException naming it. The returned binding only keeps the views for the caller and
 * holds no other state.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MySwipeRefreshLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.p2p.R;

import one.easybox.app.widget.ProgressLayout;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Called only from bind, after all four lookups have returned non-null.
   */
  private FragmentMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linear, @NonNull TvRecyclerView mGridView,
      @NonNull MySwipeRefreshLayout mSwipeRefreshLayout, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.linear = linear;
    this.mGridView = mGridView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from pro.cysafen.open.R, the same class as three of the child IDs.
    View root = inflater.inflate(pro.cysafen.open.R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the failure path can name it.
    int id;
    missingId: {
      // The linear ID resolves through com.p2p.R; the other three IDs come from
      // pro.cysafen.open.R.
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mSwipeRefreshLayout;
      MySwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayoutCompat.
      return new FragmentMoreBinding((LinearLayoutCompat) rootView, linear, mGridView,
          mSwipeRefreshLayout, progressLayout);
    }
    // Example: if the progressLayout lookup returns null, id still holds that ID and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
