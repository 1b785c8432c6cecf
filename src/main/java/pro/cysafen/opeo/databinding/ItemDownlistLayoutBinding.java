/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView. bind exposes the root twice, as the
 * root and as contentLayout, and looks up only the RecyclerView by id. It throws with that view's
 * resource name if the RecyclerView is absent. inflate builds the tree and delegates to bind.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemDownlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView downList;

  private ItemDownlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView downList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.downList = downList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only gives layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_downlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownlistLayoutBinding bind(@NonNull View rootView) {
    // contentLayout is the root view itself, cast before any lookup. A non-LinearLayout root
    // therefore fails here with ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // There is only one lookup, so when the block is left, id is always R.id.down_list.
      id = R.id.down_list;
      RecyclerView downList = ViewBindings.findChildViewById(rootView, id);
      if (downList == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as contentLayout.
      return new ItemDownlistLayoutBinding((LinearLayout) rootView, contentLayout, downList);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
