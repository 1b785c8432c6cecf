/*
 * Binds the item_quick_search_lite layout: it inflates the layout, then finds the one TextView
 * inside its FrameLayout root and keeps both as final fields. Both inflate overloads end in bind,
 * so the lookup and the missing-view check live in one place.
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

public final class ItemQuickSearchLiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemQuickSearchLiteBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSearchLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSearchLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but false stops it from
    // attaching. The attach is done by hand below, and with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_quick_search_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSearchLiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view, which is then reported.
    int id;
    missingId: {
      id = R.id.tvName;
      // findChildViewById searches the root's descendants by id, not the root itself, so tvName
      // may sit at any depth under the FrameLayout.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQuickSearchLiteBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
