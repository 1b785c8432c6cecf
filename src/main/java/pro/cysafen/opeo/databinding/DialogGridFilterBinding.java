/*
 * Binds the dialog_grid_filter layout, keeping its root FrameLayout and the single LinearLayout
 * filterRoot. inflate hands the inflated root to bind, which returns the object or throws if
 * filterRoot is not found.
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

import pro.cysafen.open.R;

public final class DialogGridFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filterRoot;

  /**
   * Reached only from bind, after filterRoot was found.
   */
  private DialogGridFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout filterRoot) {
    this.rootView = rootView;
    this.filterRoot = filterRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not parent; the optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grid_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterRoot;
      LinearLayout filterRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterRoot == null) {
        break missingId;
      }

      return new DialogGridFilterBinding((FrameLayout) rootView, filterRoot);
    }
    // There is only one lookup, so reaching here means filterRoot was absent; getResourceName
    // turns its id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
