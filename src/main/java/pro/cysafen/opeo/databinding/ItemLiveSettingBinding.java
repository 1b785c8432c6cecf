/*
 * Binds item_live_setting, a LinearLayout row with a short and a full setting name text view. The
 * inflate overloads create the tree and pass it to bind, which requires both text views and stores
 * them, with the root, in an immutable holder. A row inflated elsewhere can go straight to bind.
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

public final class ItemLiveSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout, or the cast in bind
   * throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingItemName;

  @NonNull
  public final TextView tvSettingItemNameFull;

  private ItemLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSettingItemName, @NonNull TextView tvSettingItemNameFull) {
    this.rootView = rootView;
    this.tvSettingItemName = tvSettingItemName;
    this.tvSettingItemNameFull = tvSettingItemNameFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps its layout params, and the view is added below
    // only on request.
    View root = inflater.inflate(R.layout.item_live_setting, parent, false);
    // When the flag is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSettingBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The two lookups run in order, and id keeps whichever one failed, so the error names that
      // exact view.
      id = R.id.tvSettingItemName;
      TextView tvSettingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemName == null) {
        break missingId;
      }

      id = R.id.tvSettingItemNameFull;
      TextView tvSettingItemNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemNameFull == null) {
        break missingId;
      }

      return new ItemLiveSettingBinding((LinearLayout) rootView, tvSettingItemName,
          tvSettingItemNameFull);
    }
    // getResourceName gives the readable name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
