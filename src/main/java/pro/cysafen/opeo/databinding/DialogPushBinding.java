/*
 * Holds final references to the dialog_push root FrameLayout and eight child views, including a
 * CardView, an EditText and an ImageView. The inflate overloads inflate the layout and hand its
 * root to bind, which can also take a view inflated elsewhere. bind resolves the ids in a fixed
 * order and builds the object only when all are present; otherwise it throws with the resource
 * name of the id that failed.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private DialogPushBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull TextView btnSave, @NonNull CardView cardView, @NonNull LinearLayout content,
      @NonNull EditText etUrl, @NonNull ImageView ivQRCode, @NonNull TextView title,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.box = box;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.content = content;
    this.etUrl = etUrl;
    this.ivQRCode = ivQRCode;
    this.title = title;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, which bind expects; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The id card_view is stored in the field cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The content and title ids come from com.p2p.R; the remaining ids come from
      // pro.cysafen.open.R.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast runs last, after all eight lookups; a root of another type fails with
      // ClassCastException.
      return new DialogPushBinding((FrameLayout) rootView, box, btnSave, cardView, content, etUrl,
          ivQRCode, title, tvAddress);
    }
    // If everything through etUrl resolves but ivQRCode does not, id equals R.id.ivQRCode and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
