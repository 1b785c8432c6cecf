/*
 * Binds an item layout with a FrameLayout root, a CardView, an ImageView and four TextViews.
 * inflate builds the view without attaching it during inflation and passes its root to bind. bind
 * resolves the six children by id, in order, and either returns a fully populated binding or
 * throws naming the first missing id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class CommonVodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNote;

  private CommonVodItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivThumb, @NonNull TextView tvActor, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.tvActor = tvActor;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, builds the root's layout parameters by the parent's
    // rules while still returning the root itself.
    View root = inflater.inflate(R.layout.common_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on failure the throw below reports the view being
    // sought at that moment rather than an earlier one.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // Last check: if every earlier view is present and tvNote is missing, the error names
      // tvNote.
      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The constructor takes views by position, so the argument order must match its parameter
      // order; swapping two TextViews would still compile but wire the fields to the wrong views.
      return new CommonVodItemBinding((FrameLayout) rootView, cardView, ivThumb, tvActor, tvName,
          tvName2, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
