/*
 * Binds the dialog_live_password layout: a root FrameLayout with a LinearLayout box, an EditText
 * input and a TextView inputSubmit. inflate passes the inflated root to bind, which looks up all
 * three ids in order and builds the object, or throws with the name of the id it could not find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogLivePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputSubmit;

  /**
   * Private; only bind constructs it, after all three views are found.
   */
  private DialogLivePasswordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout box,
      @NonNull EditText input, @NonNull TextView inputSubmit) {
    this.rootView = rootView;
    this.box = box;
    this.input = input;
    this.inputSubmit = inputSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; parent must be non-null when
    // attachToParent is true, as it is passed to addView.
    View root = inflater.inflate(R.layout.dialog_live_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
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

      // A root that is not a FrameLayout fails at this cast, after the three lookups.
      return new DialogLivePasswordBinding((FrameLayout) rootView, box, input, inputSubmit);
    }
    // If box and input are found but inputSubmit is not, id is R.id.inputSubmit and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
