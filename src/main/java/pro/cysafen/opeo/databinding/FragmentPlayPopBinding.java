/*
 * Binds the fragment_play_pop layout: a LinearLayoutCompat root and 13 required children,
 * including an image, a TvRecyclerView and a set of TextViews, held in final fields. Either
 * inflate overload loads the layout and passes its root to bind, which resolves each child by id
 * in a fixed order. If every lookup succeeds, bind builds the object through the private
 * constructor; otherwise it throws a NullPointerException naming the first missing id. Instances
 * only hold these references and share nothing.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class FragmentPlayPopBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each child field is non-null and final, because construction happens only after all of bind's
   * lookups succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayoutCompat llAbstract;

  @NonNull
  public final TvRecyclerView rvVideoNumber;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateTag;

  @NonNull
  public final TextView tvVodArea;

  @NonNull
  public final TextView tvVodYear;

  /**
   * Stores references without checks. Nine parameters are TextView, so their order must match the
   * call in bind exactly: a swap still compiles but binds, for example, tvActor to the director's
   * view.
   */
  private FragmentPlayPopBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull ImageView ivThumb, @NonNull LinearLayoutCompat llAbstract,
      @NonNull TvRecyclerView rvVideoNumber, @NonNull TextView tvAbstract,
      @NonNull TextView tvActor, @NonNull TextView tvDirector, @NonNull TextView tvLang,
      @NonNull TextView tvName, @NonNull TextView tvType, @NonNull TextView tvUpdateTag,
      @NonNull TextView tvVodArea, @NonNull TextView tvVodYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.llAbstract = llAbstract;
    this.rvVideoNumber = rvVideoNumber;
    this.tvAbstract = tvAbstract;
    this.tvActor = tvActor;
    this.tvDirector = tvDirector;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUpdateTag = tvUpdateTag;
    this.tvVodArea = tvVodArea;
    this.tvVodYear = tvVodYear;
  }

  /**
   * Returns the same object bind received, typed as LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached with no parent-derived layout params,
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind requires. The parent,
    // when given, only decides the root's LayoutParams, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_play_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error message.
    int id;
    // The order here decides the error: with ivThumb and tv_name both missing, id stops at
    // R.id.ivThumb and only ivThumb is named.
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

      id = R.id.ll_abstract;
      LinearLayoutCompat llAbstract = ViewBindings.findChildViewById(rootView, id);
      if (llAbstract == null) {
        break missingId;
      }

      id = R.id.rvVideoNumber;
      // The generic lookup casts to TvRecyclerView at this assignment, so a different view class
      // under rvVideoNumber throws ClassCastException instead of reaching the null check.
      TvRecyclerView rvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNumber == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update_tag;
      TextView tvUpdateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTag == null) {
        break missingId;
      }

      id = R.id.tv_vod_area;
      TextView tvVodArea = ViewBindings.findChildViewById(rootView, id);
      if (tvVodArea == null) {
        break missingId;
      }

      id = R.id.tv_vod_year;
      TextView tvVodYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVodYear == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast, but only after all thirteen
      // children were found.
      return new FragmentPlayPopBinding((LinearLayoutCompat) rootView, cardView, ivThumb,
          llAbstract, rvVideoNumber, tvAbstract, tvActor, tvDirector, tvLang, tvName, tvType,
          tvUpdateTag, tvVodArea, tvVodYear);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
