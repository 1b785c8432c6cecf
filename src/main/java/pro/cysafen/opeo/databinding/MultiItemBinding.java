/*
 * Inflates or wraps the multi_item layout, a LinearLayout root holding eighteen required child
 * views, and exposes each through a public final field. Both inflate overloads end in bind, which
 * resolves the children one by one in a fixed order and constructs the holder only after all
 * eighteen are found. Two of the ids, chip_group and title, are read from com.p2p.R instead of the
 * app's own R class.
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

public final class MultiItemBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so a different root type throws
   * ClassCastException rather than the missing-view error.
   */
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
  public final LinearLayoutCompat itemHead;

  @NonNull
  public final CardView itemView;

  /**
   * mGridView and mGridViewVod share the TvRecyclerView type, so only their ids tell them apart in
   * bind.
   */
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
  public final LinearLayoutCompat vodHead;

  @NonNull
  public final AppCompatTextView vodTitle;

  @NonNull
  public final MyImageView vodTitleImage;

  @NonNull
  public final CardView vodTitleImageCard;

  @NonNull
  public final LinearLayout vodView;

  /**
   * Private so the only way to get an instance is through bind, after every reference is known to
   * be non-null.
   */
  private MultiItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerView, @NonNull CardView cardView, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatImageView img1, @NonNull LinearLayoutCompat itemHead,
      @NonNull CardView itemView, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewVod, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull MyImageView titleImage,
      @NonNull CardView titleImageCard, @NonNull LinearLayoutCompat vodHead,
      @NonNull AppCompatTextView vodTitle, @NonNull MyImageView vodTitleImage,
      @NonNull CardView vodTitleImageCard, @NonNull LinearLayout vodView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.img1 = img1;
    this.itemHead = itemHead;
    this.itemView = itemView;
    this.mGridView = mGridView;
    this.mGridViewVod = mGridViewVod;
    this.subtitle = subtitle;
    this.title = title;
    this.titleImage = titleImage;
    this.titleImageCard = titleImageCard;
    this.vodHead = vodHead;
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
  public static MultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so a given parent only contributes layout parameters; when
   * attachToParent is true the view is added afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static MultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as an early exit: each step assigns id first, then looks the view up
    // and breaks out on null, so after a break id still holds the first missing view's id.
    // Reaching the end of the block means every view was found and the method returns.
    missingId: {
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

      // This id comes from com.p2p.R, not the app's R, so the lookup matches only if the layout's
      // chip group carries that constant's value.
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

      id = R.id.item_head;
      LinearLayoutCompat itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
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

      // Like chip_group, title is resolved through com.p2p.R.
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

      id = R.id.vod_head;
      LinearLayoutCompat vodHead = ViewBindings.findChildViewById(rootView, id);
      if (vodHead == null) {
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

      // Argument order must match the constructor's parameter order; with four CardView, three
      // AppCompatTextView and two TvRecyclerView arguments, a swapped pair of the same type would
      // still compile.
      return new MultiItemBinding((LinearLayout) rootView, banner, bannerView, cardView, chipGroup,
          img1, itemHead, itemView, mGridView, mGridViewVod, subtitle, title, titleImage,
          titleImageCard, vodHead, vodTitle, vodTitleImage, vodTitleImageCard, vodView);
    }
    // Example: if the layout lacks vod_view, the first seventeen lookups pass, id equals
    // R.id.vod_view at the break, and getResourceName yields a "package:id/vod_view" string
    // appended to the message. A missing view is reported as NullPointerException, not a dedicated
    // exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
