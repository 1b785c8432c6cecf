/*
 * Holds direct references to the views of the activity_search layout, so callers need no repeated
 * id lookups. Callers either call an inflate overload, which inflates the layout and hands its
 * root to bind, or call bind on a view tree they already have. bind looks up twelve required child
 * views by id in a fixed order. It stops at the first absent one and throws NullPointerException
 * naming that id. Only when all twelve are found does it call the private constructor, so every
 * public field of a returned binding is non-null.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.ui.tv.widget.SearchKeyboard;

import pro.cysafen.open.R;

/**
 * 搜索页面
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException, and only
   * after all twelve child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final SearchKeyboard keyBoardRoot;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewWord;

  @NonNull
  public final LinearLayout remoteRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchCheckboxBtn;

  /**
   * Private, so bind is the only way to build an instance; it stores each found view without
   * further checks.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivQRCode, @NonNull SearchKeyboard keyBoardRoot,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llWord, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewWord, @NonNull LinearLayout remoteRoot,
      @NonNull TextView tvAddress, @NonNull TextView tvClear, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchCheckboxBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivQRCode = ivQRCode;
    this.keyBoardRoot = keyBoardRoot;
    this.llLayout = llLayout;
    this.llWord = llWord;
    this.mGridView = mGridView;
    this.mGridViewWord = mGridViewWord;
    this.remoteRoot = remoteRoot;
    this.tvAddress = tvAddress;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
    this.tvSearchCheckboxBtn = tvSearchCheckboxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root itself rather than the parent. The parent, when given, still supplies layout
    // params for the root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.etSearch;
      // The result is assigned to a typed local, so a view with this id but an incompatible class
      // throws ClassCastException here instead of breaking out.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.keyBoardRoot;
      SearchKeyboard keyBoardRoot = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardRoot == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewWord;
      TvRecyclerView mGridViewWord = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewWord == null) {
        break missingId;
      }

      id = R.id.remoteRoot;
      LinearLayout remoteRoot = ViewBindings.findChildViewById(rootView, id);
      if (remoteRoot == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchCheckboxBtn;
      TextView tvSearchCheckboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCheckboxBtn == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivQRCode, keyBoardRoot,
          llLayout, llWord, mGridView, mGridViewWord, remoteRoot, tvAddress, tvClear, tvSearch,
          tvSearchCheckboxBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
