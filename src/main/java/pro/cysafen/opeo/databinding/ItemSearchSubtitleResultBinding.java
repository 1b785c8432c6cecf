/*
 * Binds the item_search_subtitle_result layout: a FrameLayout root with two TextViews,
 * subtitleName and subtitleNameInfo. inflate builds the tree and defers to bind, which finds both
 * views under the root in that order. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

import pro.cysafen.open.R;

public final class ItemSearchSubtitleResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subtitleName;

  @NonNull
  public final TextView subtitleNameInfo;

  private ItemSearchSubtitleResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subtitleName, @NonNull TextView subtitleNameInfo) {
    this.rootView = rootView;
    this.subtitleName = subtitleName;
    this.subtitleNameInfo = subtitleNameInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSubtitleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSubtitleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params, while
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_subtitle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSubtitleResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view, which is then reported.
    int id;
    missingId: {
      id = R.id.subtitleName;
      TextView subtitleName = ViewBindings.findChildViewById(rootView, id);
      if (subtitleName == null) {
        break missingId;
      }

      // If subtitleName were also missing, the block would already have been left with its id, so
      // only the first gap is ever reported.
      id = R.id.subtitleNameInfo;
      TextView subtitleNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNameInfo == null) {
        break missingId;
      }

      return new ItemSearchSubtitleResultBinding((FrameLayout) rootView, subtitleName,
          subtitleNameInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
