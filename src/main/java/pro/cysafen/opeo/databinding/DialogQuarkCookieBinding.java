/*
 * Turns the dialog_quark_cookie layout into a binding with seven typed view fields plus the
 * FrameLayout root. Inflation and binding follow a single path: inflate builds the tree, then bind
 * resolves each id in turn and either constructs the binding or throws for the first absent view.
 * Fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogQuarkCookieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView inputSubmit;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView quickObtain;

  private DialogQuarkCookieBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView del, @NonNull TextView input, @NonNull TextView inputSubmit,
      @NonNull LinearLayout llBox, @NonNull NestedScrollView nsv, @NonNull TextView quickObtain) {
    this.rootView = rootView;
    this.box = box;
    this.del = del;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.llBox = llBox;
    this.nsv = nsv;
    this.quickObtain = quickObtain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuarkCookieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach. The returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuarkCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here even when attachToParent is true, so that addView below is
    // the single point where the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_quark_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuarkCookieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box;
      // Lookups run in field order, which fixes which missing id wins when several are absent. For
      // example, with both del and nsv gone, del is named.
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputSubmit;
      TextView inputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inputSubmit == null) {
        break missingId;
      }

      id = R.id.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.quickObtain;
      TextView quickObtain = ViewBindings.findChildViewById(rootView, id);
      if (quickObtain == null) {
        break missingId;
      }

      // All seven views were found. The cast assumes the layout's root element is a FrameLayout.
      return new DialogQuarkCookieBinding((FrameLayout) rootView, box, del, input, inputSubmit,
          llBox, nsv, quickObtain);
    }
    // getResourceName turns the numeric id left in id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
