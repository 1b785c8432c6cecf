/*
 * Wraps the view tree of the play_video_select_number layout in one object with a typed field per
 * child: a CardView root holding two TvRecyclerView grids plus text, image and LinearLayout
 * children. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already inflated root to bind, and both paths end in bind. bind looks up each child by id and
 * returns an instance only if every lookup succeeds. The fields are final and set once in the
 * private constructor, so a binding keeps referring to the views it was built from.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class PlayVideoSelectNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAllNumber;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for a child, so
   * cardView and getRoot() return one view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAbstractArrow;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llAllNumber;

  @NonNull
  public final TvRecyclerView mGridViewEpisodes;

  @NonNull
  public final TvRecyclerView mGridViewFlag;

  @NonNull
  public final LinearLayout tabBox;

  @NonNull
  public final TextView titleName;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling here.
   */
  private PlayVideoSelectNumberBinding(@NonNull CardView rootView, @NonNull TextView btnAllNumber,
      @NonNull CardView cardView, @NonNull ImageView ivAbstractArrow,
      @NonNull ImageView ivReverse, @NonNull LinearLayout llAllNumber,
      @NonNull TvRecyclerView mGridViewEpisodes, @NonNull TvRecyclerView mGridViewFlag,
      @NonNull LinearLayout tabBox, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnAllNumber = btnAllNumber;
    this.cardView = cardView;
    this.ivAbstractArrow = ivAbstractArrow;
    this.ivReverse = ivReverse;
    this.llAllNumber = llAllNumber;
    this.mGridViewEpisodes = mGridViewEpisodes;
    this.mGridViewFlag = mGridViewFlag;
    this.tabBox = tabBox;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoSelectNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the inflated root stays detached until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoSelectNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root, which bind needs,
    // rather than the parent. Attaching is done by hand below, and when attachToParent is true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.play_video_select_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoSelectNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup fails the block exits with id still
    // naming that view. For example, if iv_reverse is absent, btn_all_number and iv_abstract_arrow
    // pass, id equals R.id.iv_reverse, and no later child is checked.
    missingId: {
      id = R.id.btn_all_number;
      TextView btnAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAllNumber == null) {
        break missingId;
      }

      // Taken from the root with no id check; a root that is not a CardView throws
      // ClassCastException here, before the remaining children are looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_abstract_arrow;
      ImageView ivAbstractArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAbstractArrow == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ll_all_number;
      LinearLayout llAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAllNumber == null) {
        break missingId;
      }

      id = R.id.mGridViewEpisodes;
      TvRecyclerView mGridViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewEpisodes == null) {
        break missingId;
      }

      id = R.id.mGridViewFlag;
      TvRecyclerView mGridViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewFlag == null) {
        break missingId;
      }

      id = R.id.tab_box;
      LinearLayout tabBox = ViewBindings.findChildViewById(rootView, id);
      if (tabBox == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new PlayVideoSelectNumberBinding((CardView) rootView, btnAllNumber, cardView,
          ivAbstractArrow, ivReverse, llAllNumber, mGridViewEpisodes, mGridViewFlag, tabBox,
          titleName);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
