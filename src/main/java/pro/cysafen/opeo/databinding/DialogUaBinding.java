/*
 * Binds the dialog_ua layout to four views, box, del, input and inputSubmit, held with the
 * FrameLayout root. inflate builds the tree and bind checks each id. bind returns the holder only
 * when all four are found, and otherwise throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogUaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here box is a LinearLayout, and all ids come from this package's R.
   */
  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputSubmit;

  /**
   * Private; only bind constructs it, after each view is checked.
   */
  private DialogUaBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView del, @NonNull EditText input, @NonNull TextView inputSubmit) {
    this.rootView = rootView;
    this.box = box;
    this.del = del;
    this.input = input;
    this.inputSubmit = inputSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true relies on addView below, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view. For example, a
    // missing del with box present reports del.
    missingId: {
      id = R.id.box;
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
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputSubmit;
      TextView inputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inputSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogUaBinding((FrameLayout) rootView, box, del, input, inputSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
