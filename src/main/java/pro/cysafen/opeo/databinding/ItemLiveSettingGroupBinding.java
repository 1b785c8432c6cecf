/*
 * Binds item_live_setting_group, a LinearLayout row with a short and a full setting group name
 * text view. The inflate overloads inflate the tree and hand it to bind, which requires both text
 * views before building the immutable holder. Callers that already have the row view call bind
 * directly.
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

public final class ItemLiveSettingGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view to LinearLayout, so any other top element throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingGroupName;

  @NonNull
  public final TextView tvSettingGroupNameFull;

  private ItemLiveSettingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSettingGroupName, @NonNull TextView tvSettingGroupNameFull) {
    this.rootView = rootView;
    this.tvSettingGroupName = tvSettingGroupName;
    this.tvSettingGroupNameFull = tvSettingGroupNameFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, while attaching is deferred to the branch below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.item_live_setting_group, parent, false);
    // Asking to attach with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSettingGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The first missing text view ends the search; if tvSettingGroupName is absent, the
      // full-name view is not checked at all.
      id = R.id.tvSettingGroupName;
      TextView tvSettingGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGroupName == null) {
        break missingId;
      }

      id = R.id.tvSettingGroupNameFull;
      TextView tvSettingGroupNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGroupNameFull == null) {
        break missingId;
      }

      return new ItemLiveSettingGroupBinding((LinearLayout) rootView, tvSettingGroupName,
          tvSettingGroupNameFull);
    }
    // Resolves the id left by the failed lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
