/*
 * Binds item_live_channel_group_new, a LinearLayout row with a single required text view for the
 * group name. inflate builds the tree and hands it to bind, which checks that the text view exists
 * and wraps it with the root; bind also accepts a row inflated elsewhere.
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

public final class ItemLiveChannelGroupNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires a LinearLayout at the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelGroupName;

  private ItemLiveChannelGroupNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannelGroupName) {
    this.rootView = rootView;
    this.tvChannelGroupName = tvChannelGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_live_channel_group_new, parent, false);
    // Requesting attachment without a parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelGroupNewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, any failure of the block comes from this id.
      id = R.id.tvChannelGroupName;
      TextView tvChannelGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelGroupName == null) {
        break missingId;
      }

      return new ItemLiveChannelGroupNewBinding((LinearLayout) rootView, tvChannelGroupName);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
