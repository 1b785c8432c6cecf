/*
 * Turns fragment_common, whose root is a LinearLayoutCompat, into a typed holder that wraps a
 * grid, a nested scroll view, a swipe-refresh layout and a progress layout. Both inflate overloads
 * inflate the layout and end in bind, which checks each required child in a fixed order. It throws
 * with the first missing id's resource name. Two R classes are in play: the bare name R resolves
 * to the imported com.p2p.R, and every other resource is written out in full.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MySwipeRefreshLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.p2p.R;

import one.easybox.app.widget.ProgressLayout;

/**
 * Binding for pro.cysafen.open.R.layout.fragment_common. The root is a LinearLayoutCompat, and
 * five child views are required.
 */
public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child LinearLayoutCompat, distinct from rootView even though both have the same type, since
   * the lookup does not match the root.
   */
  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final MySwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ProgressLayout progressLayout;

  private FragmentCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linear, @NonNull TvRecyclerView mGridView,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull MySwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.linear = linear;
    this.mGridView = mGridView;
    this.mNestedScrollView = mNestedScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written fully qualified because the bare name R in this file resolves to the imported
    // com.p2p.R.
    View root = inflater.inflate(pro.cysafen.open.R.layout.fragment_common, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id comes from the imported com.p2p.R, while the layout and every other id use
      // pro.cysafen.open.R. Changing the import changes which id is searched for.
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mGridView;
      // The grid is a TvRecyclerView; the generic lookup casts to that type on assignment.
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mSwipeRefreshLayout;
      // The swipe-refresh view is looked up as MySwipeRefreshLayout, so the layout must use that
      // class for this id.
      MySwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type passes
      // every id check and then throws ClassCastException.
      return new FragmentCommonBinding((LinearLayoutCompat) rootView, linear, mGridView,
          mNestedScrollView, mSwipeRefreshLayout, progressLayout);
    }
    // getResourceName resolves the integer against rootView's Resources, whichever R class
    // supplied it. For example, if mGridView is missing, the reported name is the one registered
    // for pro.cysafen.open.R.id.mGridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
