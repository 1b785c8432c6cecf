/*
 * Binds a CardView-rooted row with thirteen required children: five TextViews, three ImageViews,
 * two LinearLayouts, a platform Switch, a third-party SwitchButton and a custom MyImageView.
 * inflate produces the view tree and always finishes by calling bind. bind resolves each child by
 * id in declaration order and fails fast on the first gap. The binding keeps no state beyond these
 * final references into the inflated tree.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import com.kyleduo.switchbutton.SwitchButton;

import pro.cysafen.open.R;

public final class ItemDialogApiHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Two toggle controls are bound, this platform Switch and sbEnabled below. Both must be present
   * for bind to succeed.
   */
  @NonNull
  public final Switch enabled;

  @NonNull
  public final MyImageView imgTop;

  @NonNull
  public final LinearLayout liveBox;

  @NonNull
  public final LinearLayout manySubscribe;

  @NonNull
  public final SwitchButton sbEnabled;

  @NonNull
  public final TextView selectLive;

  @NonNull
  public final TextView selectName;

  /**
   * tvDel, tvMenu and tvQr are declared as ImageView, not TextView. Assigning the generic result
   * of findChildViewById casts to the declared type, so a layout widget of another type throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvQr;

  @NonNull
  public final TextView tvUrl;

  private ItemDialogApiHistoryBinding(@NonNull CardView rootView, @NonNull Switch enabled,
      @NonNull MyImageView imgTop, @NonNull LinearLayout liveBox,
      @NonNull LinearLayout manySubscribe, @NonNull SwitchButton sbEnabled,
      @NonNull TextView selectLive, @NonNull TextView selectName, @NonNull ImageView tvDel,
      @NonNull TextView tvDesc, @NonNull ImageView tvMenu, @NonNull TextView tvName,
      @NonNull ImageView tvQr, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.enabled = enabled;
    this.imgTop = imgTop;
    this.liveBox = liveBox;
    this.manySubscribe = manySubscribe;
    this.sbEnabled = sbEnabled;
    this.selectLive = selectLive;
    this.selectName = selectName;
    this.tvDel = tvDel;
    this.tvDesc = tvDesc;
    this.tvMenu = tvMenu;
    this.tvName = tvName;
    this.tvQr = tvQr;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogApiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogApiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dialog_api_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogApiHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Each step records its id before searching so the failure path below can name it. The order
      // of the steps matches the constructor's parameter order.
      id = R.id.enabled;
      Switch enabled = ViewBindings.findChildViewById(rootView, id);
      if (enabled == null) {
        break missingId;
      }

      id = R.id.imgTop;
      MyImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.liveBox;
      LinearLayout liveBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBox == null) {
        break missingId;
      }

      id = R.id.manySubscribe;
      LinearLayout manySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (manySubscribe == null) {
        break missingId;
      }

      id = R.id.sb_enabled;
      SwitchButton sbEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sbEnabled == null) {
        break missingId;
      }

      id = R.id.selectLive;
      TextView selectLive = ViewBindings.findChildViewById(rootView, id);
      if (selectLive == null) {
        break missingId;
      }

      id = R.id.selectName;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.tvDel;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      ImageView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQr;
      ImageView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the root to be
      // a CardView.
      return new ItemDialogApiHistoryBinding((CardView) rootView, enabled, imgTop, liveBox,
          manySubscribe, sbEnabled, selectLive, selectName, tvDel, tvDesc, tvMenu, tvName, tvQr,
          tvUrl);
    }
    // If, say, tvQr were absent, every earlier lookup would succeed, id would hold R.id.tvQr, and
    // tvUrl would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
