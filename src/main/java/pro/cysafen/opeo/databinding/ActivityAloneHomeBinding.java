/*
 * Wraps the views of the activity_alone_home layout in typed fields so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind, which
 * finds all sixteen required child views by id and builds the instance. bind can also be called on
 * a view that is already inflated. Lookups run in a fixed order and stop at the first absent view,
 * which is reported by its resource name in a NullPointerException.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import one.easybox.app.ui.tv.widget.MarqueeTextView;
import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayoutV2;

import pro.cysafen.open.R;

public final class ActivityAloneHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * already typed as CoordinatorLayout.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenTab;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingScaleTabLayoutV2 tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before this runs.
   */
  private ActivityAloneHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardLogo,
      @NonNull LinearLayout contentLayout, @NonNull ClearEditText etSearchMain,
      @NonNull ImageView homeLogo, @NonNull ImageView homeTitleBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivChange, @NonNull ImageView ivMessage, @NonNull ImageView ivOpenTab,
      @NonNull ImageView ivRecord, @NonNull ViewPager2 mViewPager,
      @NonNull ProgressLayout progressLayout, @NonNull View statusBar,
      @NonNull SlidingScaleTabLayoutV2 tabLayout, @NonNull LinearLayout topLayout,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.contentLayout = contentLayout;
    this.etSearchMain = etSearchMain;
    this.homeLogo = homeLogo;
    this.homeTitleBg = homeTitleBg;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivMessage = ivMessage;
    this.ivOpenTab = ivOpenTab;
    this.ivRecord = ivRecord;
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
  public static ActivityAloneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout params are built for that container. Attaching by hand below
    // means bind receives the layout root; an inflate with attachToRoot set to true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_alone_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the @Nullable annotation only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAloneHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the throw below, so reaching the return means all
    // sixteen views were found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if card_logo and contentLayout resolve but et_search_main does not, id is left at
      // R.id.et_search_main, the later views are never checked, and the message ends with that
      // name.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.mViewPager;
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
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; binding any other view that
      // happens to contain these ids fails here with a ClassCastException.
      return new ActivityAloneHomeBinding((CoordinatorLayout) rootView, cardLogo, contentLayout,
          etSearchMain, homeLogo, homeTitleBg, ivBack, ivChange, ivMessage, ivOpenTab, ivRecord,
          mViewPager, progressLayout, statusBar, tabLayout, topLayout, tvName);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so a missing
    // tvName is reported with a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
