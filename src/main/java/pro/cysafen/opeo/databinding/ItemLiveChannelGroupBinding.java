/*
 * Binds item_live_channel_group, a LinearLayout row with a short and a full group name text view.
 * The inflate overloads create the tree and delegate to bind, which requires both text views to be
 * present and then stores them with the root in an immutable holder. bind can also wrap an already
 * inflated row, such as one a list adapter reuses.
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

public final class ItemLiveChannelGroupBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelGroupName;

  @NonNull
  public final TextView tvChannelGroupNameFull;

  private ItemLiveChannelGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannelGroupName, @NonNull TextView tvChannelGroupNameFull) {
    this.rootView = rootView;
    this.tvChannelGroupName = tvChannelGroupName;
    this.tvChannelGroupNameFull = tvChannelGroupNameFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing the parent keeps the XML layout params and avoids
    // adding the view before bind has checked it.
    View root = inflater.inflate(R.layout.item_live_channel_group, parent, false);
    // Passing true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in order; with tvChannelGroupName present and tvChannelGroupNameFull absent,
      // id is left at R.id.tvChannelGroupNameFull when the block is left.
      id = R.id.tvChannelGroupName;
      TextView tvChannelGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelGroupName == null) {
        break missingId;
      }

      id = R.id.tvChannelGroupNameFull;
      TextView tvChannelGroupNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelGroupNameFull == null) {
        break missingId;
      }

      return new ItemLiveChannelGroupBinding((LinearLayout) rootView, tvChannelGroupName,
          tvChannelGroupNameFull);
    }
    // Turns that id into its resource name so the exception points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
