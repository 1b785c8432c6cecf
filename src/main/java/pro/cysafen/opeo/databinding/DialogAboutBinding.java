/*
 * Binds the dialog_about layout, a LinearLayout holding three SuperTextView children, to typed
 * fields. Views are found once, when bind runs. That happens either on a freshly inflated tree
 * from inflate or on a tree supplied by the caller, and the binding keeps those references for its
 * lifetime. A layout lacking any of the three ids cannot produce a binding at all.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvDeclare;

  @NonNull
  public final SuperTextView stvPrivacy;

  @NonNull
  public final SuperTextView stvUserAgreement;

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private DialogAboutBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView stvDeclare,
      @NonNull SuperTextView stvPrivacy, @NonNull SuperTextView stvUserAgreement) {
    this.rootView = rootView;
    this.stvDeclare = stvDeclare;
    this.stvPrivacy = stvPrivacy;
    this.stvUserAgreement = stvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same end state as attaching
    // directly, but lets the caller skip attachment; parent must not be null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stv_declare;
      SuperTextView stvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (stvDeclare == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      SuperTextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_user_agreement;
      SuperTextView stvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stvUserAgreement == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A missing child is therefore
      // reported first, even if the root is not a LinearLayout.
      return new DialogAboutBinding((LinearLayout) rootView, stvDeclare, stvPrivacy,
          stvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name. For example, when stv_declare is found but
    // stv_privacy is not, the message names stv_privacy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
