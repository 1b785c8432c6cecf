/*
 * Binds the item_series_flag layout, a RelativeLayout root holding two LinearLayout boxes, five
 * TextViews and one plain View. inflate builds the tree and hands the root to bind, which finds
 * seven child views by id in a fixed order. The first id not found ends the search and is reported
 * by name in a NullPointerException. A binding is built only when all seven are present, so every
 * field is set.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ItemSeriesFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final LinearLayout fullBox;

  @NonNull
  public final TextView tvSeriesFlag;

  /**
   * Held as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View tvSeriesFlagSelect;

  @NonNull
  public final TextView tvSeriesFullFlag;

  @NonNull
  public final TextView tvSeriesFullNumber;

  @NonNull
  public final TextView tvSeriesNumber;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups have succeeded.
   */
  private ItemSeriesFlagBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout box,
      @NonNull LinearLayout fullBox, @NonNull TextView tvSeriesFlag,
      @NonNull View tvSeriesFlagSelect, @NonNull TextView tvSeriesFullFlag,
      @NonNull TextView tvSeriesFullNumber, @NonNull TextView tvSeriesNumber) {
    this.rootView = rootView;
    this.box = box;
    this.fullBox = fullBox;
    this.tvSeriesFlag = tvSeriesFlag;
    this.tvSeriesFlagSelect = tvSeriesFlagSelect;
    this.tvSeriesFullFlag = tvSeriesFullFlag;
    this.tvSeriesFullNumber = tvSeriesFullNumber;
    this.tvSeriesNumber = tvSeriesNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root, which bind needs. With
    // attachToParent true the root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_series_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesFlagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view, which is then reported.
    int id;
    missingId: {
      // For example, if fullBox and tvSeriesNumber are both absent, box is found, the block is
      // left at fullBox, and the error names fullBox only.
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.fullBox;
      LinearLayout fullBox = ViewBindings.findChildViewById(rootView, id);
      if (fullBox == null) {
        break missingId;
      }

      id = R.id.tvSeriesFlag;
      TextView tvSeriesFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesFlag == null) {
        break missingId;
      }

      id = R.id.tvSeriesFlagSelect;
      // Looked up as View, so any view class with this id passes the check.
      View tvSeriesFlagSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesFlagSelect == null) {
        break missingId;
      }

      id = R.id.tvSeriesFullFlag;
      TextView tvSeriesFullFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesFullFlag == null) {
        break missingId;
      }

      id = R.id.tvSeriesFullNumber;
      TextView tvSeriesFullNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesFullNumber == null) {
        break missingId;
      }

      id = R.id.tvSeriesNumber;
      TextView tvSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is given a different root
      // type.
      return new ItemSeriesFlagBinding((RelativeLayout) rootView, box, fullBox, tvSeriesFlag,
          tvSeriesFlagSelect, tvSeriesFullFlag, tvSeriesFullNumber, tvSeriesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
