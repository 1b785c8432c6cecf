/*
 * Binds a CardView-rooted layout holding an inner CardView, an ImageView and five TextViews.
 * inflate builds the tree and defers to bind, which resolves each required child by id in a fixed
 * order and stops at the first one that is absent. The returned object keeps a direct reference to
 * every child, so callers read and set them without further lookups.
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

public final class ItemCollectBinding implements ViewBinding {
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
  public final TextView tvSite;

  @NonNull
  public final TextView tvYear;

  private ItemCollectBinding(@NonNull CardView rootView, @NonNull CardView cardViewImg,
      @NonNull ImageView ivThumb, @NonNull TextView tvActor, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvSite, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.ivThumb = ivThumb;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvSite = tvSite;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout params. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the id of the last lookup attempted. If
      // several views are missing, only the first in this order is reported.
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

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // CardView.
      return new ItemCollectBinding((CardView) rootView, cardViewImg, ivThumb, tvActor, tvArea,
          tvName, tvSite, tvYear);
    }
    // Example: if tvArea is missing, id still equals R.id.tvArea here, tvName, tvSite and tvYear
    // are never searched, and the message ends with a name of the form package:id/tvArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
