/*
 * Binds item_live_channel, a LinearLayout row holding a channel name text view and a channel
 * number text view. inflate builds the tree and passes it to bind, which looks up both text views
 * by id and builds the immutable holder. The view field is not a separate child: bind fills it
 * with the root itself, so view and getRoot return the same object.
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

public final class ItemLiveChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNum;

  /**
   * Same object as rootView, exposed under this public name; it needs no id lookup.
   */
  @NonNull
  public final LinearLayout view;

  private ItemLiveChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelNum, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
    this.tvChannelNum = tvChannelNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the branch below so the
    // row is never added twice.
    View root = inflater.inflate(R.layout.item_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself, so each required text
   * view must sit inside the row.
   */
  @NonNull
  public static ItemLiveChannelBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    // If both text views are missing, the error names tvChannelName, because it is checked first.
    missingId: {
      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvChannelNum;
      TextView tvChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNum == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's top element is not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new ItemLiveChannelBinding((LinearLayout) rootView, tvChannelName, tvChannelNum, view);
    }
    // The message ends with the resource name of the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
