/*
 * Maps the fragment_home_v2 layout onto sixteen final view references under a CoordinatorLayout
 * root. It matches FragmentHomeBinding id for id, but holds a ViewPager2 and a
 * SlidingScaleTabLayoutV2 for mViewPager and tabLayout. A caller either inflates, which creates
 * the tree and then binds it, or binds an existing tree; both paths end in bind. bind checks every
 * required view in one fixed sequence and returns a holder only when all sixteen are found;
 * otherwise it throws.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import pro.cysafen.open.R;

public final class FragmentHomeV2Binding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ClearEditText etSearchMain;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView homeTitleBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenTab;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScan;

  /**
   * A ViewPager2 here, unlike the NoScrollViewPager in FragmentHomeBinding, so code that handles
   * both holders must treat mViewPager separately for each class.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final View statusBar;

  /**
   * Declared as SlidingScaleTabLayoutV2, where FragmentHomeBinding declares SlidingScaleTabLayout
   * under the same tabLayout id.
   */
  @NonNull
  public final SlidingScaleTabLayoutV2 tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvName;

  private FragmentHomeV2Binding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardLogo,
      @NonNull LinearLayout contentLayout, @NonNull ClearEditText etSearchMain,
      @NonNull ImageView homeLogo, @NonNull ImageView homeTitleBg, @NonNull ImageView ivChange,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOpenTab, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScan, @NonNull ViewPager2 mViewPager,
      @NonNull ProgressLayout progressLayout, @NonNull View statusBar,
      @NonNull SlidingScaleTabLayoutV2 tabLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.contentLayout = contentLayout;
    this.etSearchMain = etSearchMain;
    this.homeLogo = homeLogo;
    this.homeTitleBg = homeTitleBg;
    this.ivChange = ivChange;
    this.ivMessage = ivMessage;
    this.ivOpenTab = ivOpenTab;
    this.ivRecord = ivRecord;
    this.ivScan = ivScan;
    this.mViewPager = mViewPager;
    this.progressLayout = progressLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent, when given, only shapes the root's
    // layout params. The conditional addView does the attaching, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks out on null, so after the block id names the earliest
    // missing view in lookup order. If both iv_record and tvName were absent, for example, the
    // message would cite iv_record.
    missingId: {
      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_search_main;
      ClearEditText etSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMain == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.home_title_bg;
      ImageView homeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_open_tab;
      ImageView ivOpenTab = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenTab == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // If a view with this id exists but is not a ViewPager2, the assignment raises
      // ClassCastException instead of the missing-view error below.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingScaleTabLayoutV2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; bind called on any other tree
      // that has all sixteen ids fails here with ClassCastException.
      return new FragmentHomeV2Binding((CoordinatorLayout) rootView, cardLogo, contentLayout,
          etSearchMain, homeLogo, homeTitleBg, ivChange, ivMessage, ivOpenTab, ivRecord, ivScan,
          mViewPager, progressLayout, statusBar, tabLayout, topLayout, tvName);
    }
    // Reached only through a break. The resource name gives a readable id, and the thrown type is
    // NullPointerException, even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
