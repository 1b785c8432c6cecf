/*
 * Binds a FrameLayout-rooted row made of a TextView and a third-party SwitchButton. inflate builds
 * the views and passes the root to bind, which finds name and then sbEnabled by id. bind then
 * either wraps both with the root or throws naming the first missing id. Each binding holds
 * references only into the tree it was built from.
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

import com.kyleduo.switchbutton.SwitchButton;

import pro.cysafen.open.R;

public final class ItemDialogCheckboxSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchButton sbEnabled;

  private ItemDialogCheckboxSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull SwitchButton sbEnabled) {
    this.rootView = rootView;
    this.name = name;
    this.sbEnabled = sbEnabled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCheckboxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCheckboxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent supplies only layout params. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.item_dialog_checkbox_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCheckboxSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id name is shared with the SwitchButton in the api history row. The lookup is scoped
      // to this rootView, so the two layouts do not clash.
      id = R.id.sb_enabled;
      SwitchButton sbEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sbEnabled == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and a different root type throws ClassCastException.
      return new ItemDialogCheckboxSearchBinding((FrameLayout) rootView, name, sbEnabled);
    }
    // id holds whichever of the two lookups failed first. For example, a missing name is reported
    // even if sb_enabled is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
