/*
 * Inflates or wraps the layout_search_title view tree and holds typed references to its
 * LinearLayoutCompat root and eight child views. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and builds the immutable holder only when every lookup
 * succeeds. Callers reach the tree through the public final fields and getRoot, and nothing is
 * shared between instances.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.ClearEditText;

import pro.cysafen.open.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to LinearLayoutCompat, so a root of any
   * other type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final CardView cardScreen;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout llTopMenuNav;

  /**
   * Private so instances only come from bind, after every child reference has been found non-null.
   */
  private LayoutSearchTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnBox, @NonNull CardView cardScreen,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivScreen,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout llTopMenuNav) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.cardScreen = cardScreen;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTopMenuNav = llTopMenuNav;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and the view is not attached.
   */
  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent, when given, only supplies layout parameters; the
   * view is added separately when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view; with all eight present, control returns inside the block and the throw below is
    // skipped.
    missingId: {
      id = R.id.btnBox;
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.card_screen;
      CardView cardScreen = ViewBindings.findChildViewById(rootView, id);
      if (cardScreen == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_menu_nav;
      RelativeLayout llTopMenuNav = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenuNav == null) {
        break missingId;
      }

      return new LayoutSearchTitleBinding((LinearLayoutCompat) rootView, btnBox, cardScreen,
          etSearch, ivBack, ivScreen, ivSearch, llSearch, llTopMenuNav);
    }
    // getResourceName turns the numeric id into a "package:id/name" string, so a missing iv_back
    // yields a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
