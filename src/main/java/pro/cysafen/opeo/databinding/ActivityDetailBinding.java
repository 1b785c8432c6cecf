/*
 * Gives typed access to the eleven required child views of the activity_detail layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads load that layout and route its root through
 * bind, the only path that reaches the private constructor. bind finds the views one at a time in
 * a fixed order. At the first absent view it throws a NullPointerException built from that id's
 * resource name, so a layout missing several views reports only one per run.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.ui.tv.widget.NoScrollViewPager;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayout;

import pro.cysafen.open.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flPlayPop;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout mEmptyPlaylist;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final FragmentContainerView playerContainer;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final RelativeLayout rlPlayContent;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tvSite;

  /**
   * Every argument has already been checked non-null by bind; the constructor only stores them.
   */
  private ActivityDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flPlayPop,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout mEmptyPlaylist,
      @NonNull NoScrollViewPager mViewPager, @NonNull FragmentContainerView playerContainer,
      @NonNull ProgressLayout progressLayout, @NonNull RelativeLayout rlPlayContent,
      @NonNull View statusBar, @NonNull SlidingScaleTabLayout tabLayout,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flPlayPop = flPlayPop;
    this.llLayout = llLayout;
    this.mEmptyPlaylist = mEmptyPlaylist;
    this.mViewPager = mViewPager;
    this.playerContainer = playerContainer;
    this.progressLayout = progressLayout;
    this.rlPlayContent = rlPlayContent;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. With true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      // Order matters for error reporting. If llLayout and tvSite are both absent, the search
      // stops at R.id.llLayout and tvSite is never checked.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fl_play_pop;
      FrameLayout flPlayPop = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPop == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyPlaylist;
      LinearLayout mEmptyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyPlaylist == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FragmentContainerView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlPlayContent;
      RelativeLayout rlPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a LinearLayoutCompat,
      // even when all eleven children were found.
      return new ActivityDetailBinding((LinearLayoutCompat) rootView, constraintLayout, flPlayPop,
          llLayout, mEmptyPlaylist, mViewPager, playerContainer, progressLayout, rlPlayContent,
          statusBar, tabLayout, tvSite);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form of id, so
    // the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
