/*
 * Binds the dialog_subscribe layout to nine typed views held with its FrameLayout root. inflate
 * creates the tree and defers to bind, which checks the views in a fixed order. bind either
 * returns a complete holder or throws naming the first absent id. input is looked up as a Material
 * TextInputLayout, while name and url are plain EditText views, and inputSubmit, load and loading
 * are a TextView, a RelativeLayout and a LinearLayout.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pro.cysafen.open.R;

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TextView inputSubmit;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText url;

  /**
   * Private, so bind is the only way in and every argument has already been null-checked.
   */
  private DialogSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull LinearLayout content, @NonNull TextInputLayout input,
      @NonNull TextView inputSubmit, @NonNull RelativeLayout load,
      @NonNull LinearLayout loading, @NonNull EditText name, @NonNull TextView title,
      @NonNull EditText url) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.load = load;
    this.loading = loading;
    this.name = name;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout's own root as the result, and a given parent only shapes its
    // layout params. When attachToParent is true, the root is added below, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched for.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // The content and title ids come from com.p2p.R, so the layout must declare those exact ids.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input;
      // findChildViewById returns whatever type the call site expects, so a view with this id that
      // is not a TextInputLayout fails with ClassCastException at this assignment.
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputSubmit;
      TextView inputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inputSubmit == null) {
        break missingId;
      }

      id = R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      EditText url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new DialogSubscribeBinding((FrameLayout) rootView, box, content, input, inputSubmit,
          load, loading, name, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
