/*
 * Binds the activity_fast_search layout, exposing twenty-two required child views. Among them are
 * five TvRecyclerView grids, two FlowLayouts, a ProgressLayout and several CardView and
 * LinearLayout containers. inflate creates the tree under an optional parent and passes its root
 * to bind. bind checks the children one at a time in declaration order and constructs the binding
 * only when all are found. Binding therefore yields a fully populated object or throws for the
 * first absent id, never a partial one.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lankton.flowlayout.FlowLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class ActivityFastSearchBinding implements ViewBinding {
  /**
   * Root reference returned by getRoot; its static type is LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once by the constructor. Since the constructor runs only
   * after every lookup in bind succeeded, a binding never holds a null child.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final FlowLayout flGuess;

  @NonNull
  public final FlowLayout flRecord;

  @NonNull
  public final CardView hotBox;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TvRecyclerView mGridViewFenCi;

  @NonNull
  public final TvRecyclerView mGridViewFilter;

  @NonNull
  public final TvRecyclerView mGridViewHot;

  @NonNull
  public final TvRecyclerView mGridViewSource;

  @NonNull
  public final TextView mSearchTitle;

  @NonNull
  public final LinearLayout mSourceBox;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final LinearLayout recordBox;

  @NonNull
  public final TextView recordClear;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final CardView searchGuessBox;

  @NonNull
  public final CardView searchRecordBox;

  @NonNull
  public final TextView titleName;

  /**
   * Takes its twenty-two children in the same order as the field declarations and the lookups in
   * bind, so adding a view means updating all three in step.
   */
  private ActivityFastSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull CardView cardViewAd, @NonNull FlowLayout flGuess, @NonNull FlowLayout flRecord,
      @NonNull CardView hotBox, @NonNull LinearLayout llIcon, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llWord, @NonNull TvRecyclerView mGridView,
      @NonNull TvRecyclerView mGridViewFenCi, @NonNull TvRecyclerView mGridViewFilter,
      @NonNull TvRecyclerView mGridViewHot, @NonNull TvRecyclerView mGridViewSource,
      @NonNull TextView mSearchTitle, @NonNull LinearLayout mSourceBox,
      @NonNull ProgressLayout progressLayout, @NonNull LinearLayout recordBox,
      @NonNull TextView recordClear, @NonNull LinearLayout searchBox,
      @NonNull CardView searchGuessBox, @NonNull CardView searchRecordBox,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardViewAd = cardViewAd;
    this.flGuess = flGuess;
    this.flRecord = flRecord;
    this.hotBox = hotBox;
    this.llIcon = llIcon;
    this.llLayout = llLayout;
    this.llWord = llWord;
    this.mGridView = mGridView;
    this.mGridViewFenCi = mGridViewFenCi;
    this.mGridViewFilter = mGridViewFilter;
    this.mGridViewHot = mGridViewHot;
    this.mGridViewSource = mGridViewSource;
    this.mSearchTitle = mSearchTitle;
    this.mSourceBox = mSourceBox;
    this.progressLayout = progressLayout;
    this.recordBox = recordBox;
    this.recordClear = recordClear;
    this.searchBox = searchBox;
    this.searchGuessBox = searchGuessBox;
    this.searchRecordBox = searchRecordBox;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so parent affects only the root's
    // layout params. The explicit addView then attaches if requested, and it fails with a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_fast_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSearchBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // id is rewritten before each search, so after a break it still holds the id that failed.
    // Lookups run in a fixed order and stop at the first miss. If ad_layout through ll_icon are
    // found but llLayout is absent, the error names llLayout even if later views such as mGridView
    // are also absent.
    missingId: {
      // Ids in this layout mix snake_case and camelCase, for example title_name and hotBox. The
      // R.id constant in each step is what must match the layout, while every field name is
      // camelCase.
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.card_view_ad;
      CardView cardViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAd == null) {
        break missingId;
      }

      id = R.id.fl_guess;
      FlowLayout flGuess = ViewBindings.findChildViewById(rootView, id);
      if (flGuess == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FlowLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.hotBox;
      CardView hotBox = ViewBindings.findChildViewById(rootView, id);
      if (hotBox == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llWord;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mGridViewFenCi;
      TvRecyclerView mGridViewFenCi = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewFenCi == null) {
        break missingId;
      }

      id = R.id.mGridViewFilter;
      TvRecyclerView mGridViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewFilter == null) {
        break missingId;
      }

      id = R.id.mGridViewHot;
      TvRecyclerView mGridViewHot = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewHot == null) {
        break missingId;
      }

      id = R.id.mGridViewSource;
      TvRecyclerView mGridViewSource = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewSource == null) {
        break missingId;
      }

      id = R.id.mSearchTitle;
      TextView mSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTitle == null) {
        break missingId;
      }

      id = R.id.mSourceBox;
      LinearLayout mSourceBox = ViewBindings.findChildViewById(rootView, id);
      if (mSourceBox == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is assigned without a check here. A view of
      // another class under this id therefore fails on this line with a ClassCastException, not
      // with the missing-view error.
      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recordBox;
      LinearLayout recordBox = ViewBindings.findChildViewById(rootView, id);
      if (recordBox == null) {
        break missingId;
      }

      id = R.id.record_clear;
      TextView recordClear = ViewBindings.findChildViewById(rootView, id);
      if (recordClear == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchGuessBox;
      CardView searchGuessBox = ViewBindings.findChildViewById(rootView, id);
      if (searchGuessBox == null) {
        break missingId;
      }

      id = R.id.searchRecordBox;
      CardView searchRecordBox = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordBox == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all lookups, so a wrong root type still
      // runs the full scan before failing with a ClassCastException.
      return new ActivityFastSearchBinding((LinearLayout) rootView, adLayout, cardViewAd, flGuess,
          flRecord, hotBox, llIcon, llLayout, llWord, mGridView, mGridViewFenCi, mGridViewFilter,
          mGridViewHot, mGridViewSource, mSearchTitle, mSourceBox, progressLayout, recordBox,
          recordClear, searchBox, searchGuessBox, searchRecordBox, titleName);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message; an id
    // with no named resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
