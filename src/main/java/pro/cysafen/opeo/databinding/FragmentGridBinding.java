/*
 * Holds typed references to six views of the fragment_grid layout under a LinearLayoutCompat root:
 * a filter row, a TvRecyclerView grid, a swipe-refresh wrapper, two ProgressLayout views and a
 * toolbar. inflate builds the tree from the layout and passes it to bind, which looks up each view
 * once in a fixed order. The fields are final and set only in the private constructor, so each
 * holder reflects exactly one view tree, and a new tree needs a new bind call.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MySwipeRefreshLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class FragmentGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout filterRoot;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * A second ProgressLayout with its own id, progressLayout2; bind succeeds only if both progress
   * layouts are present.
   */
  @NonNull
  public final ProgressLayout progressLayout2;

  @NonNull
  public final Toolbar screenToolbar;

  private FragmentGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout filterRoot, @NonNull TvRecyclerView mGridView,
      @NonNull MySwipeRefreshLayout mSwipeRefreshLayout, @NonNull ProgressLayout progressLayout,
      @NonNull ProgressLayout progressLayout2, @NonNull Toolbar screenToolbar) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
    this.mGridView = mGridView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressLayout = progressLayout;
    this.progressLayout2 = progressLayout2;
    this.screenToolbar = screenToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; when the caller asks for attachment, the root is added
    // afterwards, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // names the first missing view in this order: filterRoot, mGridView, mSwipeRefreshLayout,
    // progressLayout, progressLayout2, screen_toolbar.
    missingId: {
      id = R.id.filterRoot;
      LinearLayout filterRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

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

      id = R.id.progressLayout2;
      ProgressLayout progressLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout2 == null) {
        break missingId;
      }

      id = R.id.screen_toolbar;
      Toolbar screenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (screenToolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; any other root type raises
      // ClassCastException here even though every child was found.
      return new FragmentGridBinding((LinearLayoutCompat) rootView, filterRoot, mGridView,
          mSwipeRefreshLayout, progressLayout, progressLayout2, screenToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
