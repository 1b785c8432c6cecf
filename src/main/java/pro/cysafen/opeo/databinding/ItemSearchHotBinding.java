/*
 * Binds the item_search_hot layout: a LinearLayoutCompat root with two TextViews, tv_num and
 * tvSearchWord. bind looks both up under the root in that order, and the first one not found stops
 * the search and is reported by name in a NullPointerException.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearchWord;

  private ItemSearchHotBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvNum,
      @NonNull TextView tvSearchWord) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvSearchWord = tvSearchWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added at the end of the parent's children; a null
    // parent is not allowed in that case.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when tv_num was found. If tvSearchWord is missing, id now holds its id and
      // that name goes into the error.
      id = R.id.tvSearchWord;
      TextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWord == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayoutCompat) rootView, tvNum, tvSearchWord);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
