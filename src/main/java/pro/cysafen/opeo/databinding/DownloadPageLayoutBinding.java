/*
 * Turns download_page_layout, a LinearLayout root holding a SlidingTabLayout and a ViewPager, into
 * a typed holder. Both inflate overloads end in bind, which checks the two children in order and
 * constructs the binding only when both are found, otherwise throwing with the missing id's
 * resource name.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import pro.cysafen.open.R;

public final class DownloadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager tabVp;

  private DownloadPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager tabVp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabVp = tabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; whoever adds it to
    // one later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // findChildViewById searches only below the root, so tab_layout must be a descendant of the
      // LinearLayout and not the root itself.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = ViewBindings.findChildViewById(rootView, id);
      if (tabVp == null) {
        break missingId;
      }

      return new DownloadPageLayoutBinding((LinearLayout) rootView, tabLayout, tabVp);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so a missing
    // tab_vp is reported by its entry name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
