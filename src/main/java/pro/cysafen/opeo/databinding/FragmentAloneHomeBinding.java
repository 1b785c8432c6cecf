/*
 * Turns fragment_alone_home, a CoordinatorLayout root, into a typed holder of fifteen child views.
 * These include a search field, several ImageViews, a ViewPager2 with a tab layout, a
 * ProgressLayout and two LinearLayouts. Both inflate overloads end in bind, which searches the
 * root's descendants for each id in a fixed order. It stops at the first id it cannot find and
 * reports that id's resource name in a NullPointerException. Only after all fifteen are found is
 * the root cast and the binding constructed, so the root type is checked last.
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

public final class FragmentAloneHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as ClearEditText, so a view with et_search_main of another class would fail at the
   * generic assignment in bind.
   */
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

  /**
   * A ViewPager2, a different class from the older ViewPager used in other layouts; code that
   * drives it must use the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Held only as a plain View, so the layout may use any view type for status_bar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingScaleTabLayoutV2 tabLayout;

  /**
   * A descendant LinearLayout, separate from contentLayout; both are found by id, not taken from
   * the root.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvName;

  private FragmentAloneHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardLogo, @NonNull LinearLayout contentLayout,
      @NonNull ClearEditText etSearchMain, @NonNull ImageView homeLogo,
      @NonNull ImageView homeTitleBg, @NonNull ImageView ivChange, @NonNull ImageView ivMessage,
      @NonNull ImageView ivOpenTab, @NonNull ImageView ivRecord, @NonNull ViewPager2 mViewPager,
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
  public static FragmentAloneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAloneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alone_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAloneHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order below; that order decides which id is reported when several are
      // missing.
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

      // findChildViewById is generic over the return type, so the declared ViewPager2 type is
      // checked only by the cast it performs on assignment.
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

      // Looked up as View, so this step fails only when no descendant carries status_bar, whatever
      // its class.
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

      // The CoordinatorLayout cast happens only here, after every lookup, so a wrong root type
      // passes all fifteen id checks and then throws ClassCastException.
      return new FragmentAloneHomeBinding((CoordinatorLayout) rootView, cardLogo, contentLayout,
          etSearchMain, homeLogo, homeTitleBg, ivChange, ivMessage, ivOpenTab, ivRecord, mViewPager,
          progressLayout, statusBar, tabLayout, topLayout, tvName);
    }
    // For example, if the first fourteen lookups succeed and tv_name alone is absent, id is
    // R.id.tvName and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
