/*
 * Ties the fragment_home layout to a holder of sixteen typed views under a CoordinatorLayout root:
 * a ClearEditText, a logo CardView and its image, a title background, five more ImageViews, a
 * NoScrollViewPager with a SlidingScaleTabLayout, a ProgressLayout, two LinearLayouts, a TextView
 * and a plain View with id status_bar. inflate turns the layout into views and always ends in
 * bind. bind resolves every view in a fixed order and either returns a complete holder or throws,
 * naming the first view it could not find. The references are final and set once, so a holder
 * reflects one view tree only.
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

import one.easybox.app.ui.tv.widget.NoScrollViewPager;
import one.easybox.app.widget.ClearEditText;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayout;

import pro.cysafen.open.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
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
   * Declared as NoScrollViewPager, whereas FragmentHomeV2Binding holds a ViewPager2 under the same
   * mViewPager id, so code written against one holder does not carry over to the other.
   */
  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Typed as plain View, so any view class with the status_bar id satisfies bind; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvName;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardLogo,
      @NonNull LinearLayout contentLayout, @NonNull ClearEditText etSearchMain,
      @NonNull ImageView homeLogo, @NonNull ImageView homeTitleBg, @NonNull ImageView ivChange,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOpenTab, @NonNull ImageView ivRecord,
      @NonNull ImageView ivScan, @NonNull NoScrollViewPager mViewPager,
      @NonNull ProgressLayout progressLayout, @NonNull View statusBar,
      @NonNull SlidingScaleTabLayout tabLayout, @NonNull LinearLayout topLayout,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // without adding it. The explicit addView below attaches it, and it throws if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw below instead of nesting sixteen ifs.
    // id is assigned before each search, so it always holds the view that failed.
    missingId: {
      id = R.id.card_logo;
      // findChildViewById searches beneath rootView and skips the root itself. If card_logo is
      // absent, for example, the break leaves id equal to R.id.card_logo.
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
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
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
      SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments follow the constructor's parameter order. Because five of them share the
      // ImageView type, swapping two would still compile but bind the wrong images to the fields.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, cardLogo, contentLayout,
          etSearchMain, homeLogo, homeTitleBg, ivChange, ivMessage, ivOpenTab, ivRecord, ivScan,
          mViewPager, progressLayout, statusBar, tabLayout, topLayout, tvName);
    }
    // getResourceName turns the int id into its package:type/name form. A missing iv_scan, for
    // example, yields a message ending in id/iv_scan, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
