/*
 * Binds the dialog_quick_search layout: a FrameLayout root holding a LinearLayout and two
 * TvRecyclerView grids. Inflate inflates without attaching and then calls bind. Bind resolves the
 * three ids in order and throws, naming the id, at the first one it cannot find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class DialogQuickSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewWord;

  private DialogQuickSearchBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout box,
      @NonNull TvRecyclerView mGridView, @NonNull TvRecyclerView mGridViewWord) {
    this.rootView = rootView;
    this.box = box;
    this.mGridView = mGridView;
    this.mGridViewWord = mGridViewWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while attachment is left to
    // addView. A null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.dialog_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.mGridView;
      // mGridView and mGridViewWord are both TvRecyclerView and are told apart only by their ids.
      // Swapping the ids in the layout would silently swap the two fields.
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewWord;
      TvRecyclerView mGridViewWord = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewWord == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only fits a layout whose top element is
      // one.
      return new DialogQuickSearchBinding((FrameLayout) rootView, box, mGridView, mGridViewWord);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
