/*
 * Binds a card item layout: a FrameLayout root holding a CardView, an ImageView and five
 * TextViews. bind looks up all seven children by id one at a time and throws on the first absent
 * one, so any binding it returns has every field non-null. Both inflate overloads create their
 * view and then go through bind.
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

public final class CommonVodItemBannerBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvNote2;

  private CommonVodItemBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivThumb, @NonNull TextView tvActor, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvNote, @NonNull TextView tvNote2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.tvActor = tvActor;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVodItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes with no container to interpret them, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVodItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the item root, which bind then casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.common_vod_item_banner, parent, false);
    // When this is true, the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVodItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order; for example, if tvName2 and tvNote2 are both
    // absent, id holds R.id.tvName2 at the break and that is the name reported.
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

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new CommonVodItemBannerBinding((FrameLayout) rootView, cardView, ivThumb, tvActor,
          tvName, tvName2, tvNote, tvNote2);
    }
    // Only reached by a break, since the block above returns on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
