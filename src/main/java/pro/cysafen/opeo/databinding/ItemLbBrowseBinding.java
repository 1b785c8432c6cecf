/*
 * Holds typed references to the views of the item_lb_browse layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind, which finds each
 * required child by id and wraps them, with the root, in an immutable instance. A caller that
 * already has an inflated row can call bind directly.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemLbBrowseBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout layoutLbtv;

  @NonNull
  public final TextView textview;

  private ItemLbBrowseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout layoutLbtv, @NonNull TextView textview) {
    this.rootView = rootView;
    this.layoutLbtv = layoutLbtv;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params resolve against it; the view is never
    // attached here, which leaves attaching to the branch below so it happens at most once.
    View root = inflater.inflate(R.layout.item_lb_browse, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbBrowseBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    // id always holds the last id looked up, so when layout_lbtv is present but textview is not,
    // the message names textview.
    missingId: {
      id = R.id.layout_lbtv;
      LinearLayout layoutLbtv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLbtv == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new ItemLbBrowseBinding((LinearLayoutCompat) rootView, layoutLbtv, textview);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
