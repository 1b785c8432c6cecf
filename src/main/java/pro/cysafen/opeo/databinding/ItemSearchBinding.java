/*
 * Binds the item_search layout, a CardView root that holds an image card, a thumbnail and six text
 * fields. inflate builds the view tree and hands it to bind, which looks each child up by id in a
 * fixed order and stops at the first one that is absent. On success the root and all eight child
 * references are stored as final fields. On failure a NullPointerException names the missing id,
 * so callers never get a binding with a null field.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemSearchBinding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull ImageView ivThumb, @NonNull TextView tvActor, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvSite,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.ivThumb = ivThumb;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSite = tvSite;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always runs on the inflated root, not on
    // the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If, for example, both tvActor and tvYear are absent, id still
      // holds tvActor's id when the block is left, so only that one is reported.
      id = R.id.card_view_img;
      CardView cardViewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The CardView cast assumes the layout's root type; a different root fails with
      // ClassCastException.
      return new ItemSearchBinding((CardView) rootView, cardViewImg, ivThumb, tvActor, tvArea,
          tvName, tvNote, tvSite, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
