/*
 * Gives typed access to the views of the dialog_ali_token layout: a FrameLayout root with a
 * LinearLayout container, an ImageView, an EditText and two TextViews. inflate builds the tree
 * from the layout and delegates to bind. bind resolves the five children by id in the order box,
 * del, input, inputSubmit, quickObtain and stops at the first absent one. The fields are public
 * and final, so callers read them directly and cannot swap them.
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

public final class DialogAliTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputSubmit;

  @NonNull
  public final TextView quickObtain;

  private DialogAliTokenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView del, @NonNull EditText input, @NonNull TextView inputSubmit,
      @NonNull TextView quickObtain) {
    this.rootView = rootView;
    this.box = box;
    this.del = del;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.quickObtain = quickObtain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAliTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAliTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_ali_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A failed lookup therefore throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAliTokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.quickObtain;
      TextView quickObtain = ViewBindings.findChildViewById(rootView, id);
      if (quickObtain == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, reached only after all five children were found.
      return new DialogAliTokenBinding((FrameLayout) rootView, box, del, input, inputSubmit,
          quickObtain);
    }
    // Resolves the name of whichever id was assigned last before the break. For example, del
    // present but input absent gives the name of input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
