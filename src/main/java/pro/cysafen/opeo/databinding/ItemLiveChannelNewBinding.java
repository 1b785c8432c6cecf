/*
 * Binds item_live_channel_new, a LinearLayout row with a channel name and a channel number text
 * view. Both inflate overloads delegate to bind after inflating, and bind resolves the two text
 * views by id before building the holder. The view field is filled with the root itself, so it and
 * getRoot refer to one object and need no separate lookup.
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

public final class ItemLiveChannelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNum;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout view;

  private ItemLiveChannelNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum,
      @NonNull LinearLayout view) {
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
  public static ItemLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that attaching, done below, happens at most once while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_live_channel_new, parent, false);
    // A null parent with attachToParent true causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChannelNewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // tvChannelName is checked first; if it is missing, tvChannelNum is never looked up and the
      // error names tvChannelName.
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

      // Casting fails with a ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new ItemLiveChannelNewBinding((LinearLayout) rootView, tvChannelName, tvChannelNum,
          view);
    }
    // The resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
