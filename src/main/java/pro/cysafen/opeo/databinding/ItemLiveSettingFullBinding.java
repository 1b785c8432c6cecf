/*
 * Binds item_live_setting_full, a LinearLayout row with one required text view for the setting
 * name. inflate builds the tree and delegates to bind, which checks that the text view is present
 * and wraps it with the root; bind also works on an already inflated row.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemLiveSettingFullBinding implements ViewBinding {
  /**
   * Cast from the bound view, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingItemName;

  private ItemLiveSettingFullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSettingItemName) {
    this.rootView = rootView;
    this.tvSettingItemName = tvSettingItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSettingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSettingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the explicit branch below decides whether the view is
    // attached.
    View root = inflater.inflate(R.layout.item_live_setting_full, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSettingFullBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Being the only lookup, this id is the one named whenever the block is left early.
      id = R.id.tvSettingItemName;
      TextView tvSettingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemName == null) {
        break missingId;
      }

      return new ItemLiveSettingFullBinding((LinearLayout) rootView, tvSettingItemName);
    }
    // Maps the id to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
