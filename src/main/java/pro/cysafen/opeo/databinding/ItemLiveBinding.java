/*
 * Binds the item_live layout, a FrameLayout root with two text views found by id. The inflate
 * overloads create the tree and hand it to bind, which checks that both children exist before
 * building the immutable holder. Callers that already have a view call bind directly.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemLiveBinding implements ViewBinding {
  /**
   * The cast in bind fails with a ClassCastException unless the layout's top element is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveAdd;

  private ItemLiveBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLive,
      @NonNull TextView tvLiveAdd) {
    this.rootView = rootView;
    this.tvLive = tvLive;
    this.tvLiveAdd = tvLiveAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the view is attached once, by the explicit branch
    // below, and only when asked.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in field order, and the first missing one ends the search, so
      // tvLiveAdd is never looked up when tvLive is absent.
      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveAdd;
      TextView tvLiveAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAdd == null) {
        break missingId;
      }

      return new ItemLiveBinding((FrameLayout) rootView, tvLive, tvLiveAdd);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
