/*
 * Wraps the tv_item layout: a LinearLayout root over a Banner, a ChipGroup, two TvRecyclerViews,
 * several CardViews, and image and text views. inflate passes the root to bind, which resolves all
 * seventeen children by id in a fixed order and throws on the first one missing. So a binding
 * exists only with every field set. Most ids come from pro.cysafen.open.R, but chip_group and
 * title come from com.p2p.R, so the layout's views must carry the ids from those exact resource
 * classes for the lookups to match.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import com.google.android.material.chip.ChipGroup;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.youth.banner.Banner;

import pro.cysafen.open.R;

public final class TvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final LinearLayoutCompat item1;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewVod;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MyImageView titleImage;

  @NonNull
  public final CardView titleImageCard;

  @NonNull
  public final AppCompatTextView vodTitle;

  @NonNull
  public final MyImageView vodTitleImage;

  @NonNull
  public final CardView vodTitleImageCard;

  @NonNull
  public final LinearLayout vodView;

  private TvItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerView, @NonNull CardView cardView, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatImageView img1, @NonNull LinearLayoutCompat item1,
      @NonNull CardView itemView, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewVod, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MyImageView titleImage,
      @NonNull CardView titleImageCard, @NonNull AppCompatTextView vodTitle,
      @NonNull MyImageView vodTitleImage, @NonNull CardView vodTitleImageCard,
      @NonNull LinearLayout vodView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.img1 = img1;
    this.item1 = item1;
    this.itemView = itemView;
    this.mGridView = mGridView;
    this.mGridViewVod = mGridViewVod;
    this.subtitle = subtitle;
    this.title = title;
    this.titleImage = titleImage;
    this.titleImageCard = titleImageCard;
    this.vodTitle = vodTitle;
    this.vodTitleImage = vodTitleImage;
    this.vodTitleImageCard = vodTitleImageCard;
    this.vodView = vodView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the tv_item root itself for bind, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.tv_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; for example, if banner and
      // banner_view are found but card_view is not, the message names card_view even when later
      // views are missing too.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_view;
      LinearLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This id is taken from com.p2p.R rather than the imported pro.cysafen.open.R, so the
      // ChipGroup in tv_item must use that resource's id.
      id = com.p2p.R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.img_1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayoutCompat item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_view;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewVod;
      TvRecyclerView mGridViewVod = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewVod == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Like chip_group, title is resolved through com.p2p.R; a title id from the other R class
      // would not be found here.
      id = com.p2p.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      MyImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_image_card;
      CardView titleImageCard = ViewBindings.findChildViewById(rootView, id);
      if (titleImageCard == null) {
        break missingId;
      }

      id = R.id.vod_title;
      AppCompatTextView vodTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodTitle == null) {
        break missingId;
      }

      id = R.id.vod_title_image;
      MyImageView vodTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (vodTitleImage == null) {
        break missingId;
      }

      id = R.id.vod_title_image_card;
      CardView vodTitleImageCard = ViewBindings.findChildViewById(rootView, id);
      if (vodTitleImageCard == null) {
        break missingId;
      }

      id = R.id.vod_view;
      LinearLayout vodView = ViewBindings.findChildViewById(rootView, id);
      if (vodView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if tv_item's root is
      // another type.
      return new TvItemBinding((LinearLayout) rootView, banner, bannerView, cardView, chipGroup,
          img1, item1, itemView, mGridView, mGridViewVod, subtitle, title, titleImage,
          titleImageCard, vodTitle, vodTitleImage, vodTitleImageCard, vodView);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
