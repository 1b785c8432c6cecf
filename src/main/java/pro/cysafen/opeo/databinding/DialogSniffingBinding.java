/*
 * Binds the dialog_sniffing layout to seven typed views: box, content, the etSniffing text field,
 * manySubscribe, two SwitchButton toggles and title. inflate builds the tree, and bind looks up
 * each view by id and wraps them with the FrameLayout root in an immutable holder. The constructor
 * is reached only from bind after every lookup succeeds, so a holder never carries a null view.
 * Lookup stops at the first missing id and throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import pro.cysafen.open.R;

public final class DialogSniffingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etSniffing;

  @NonNull
  public final LinearLayout manySubscribe;

  @NonNull
  public final SwitchButton sbCustomEnabled;

  @NonNull
  public final SwitchButton sbSystemEnabled;

  @NonNull
  public final TextView title;

  private DialogSniffingBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull LinearLayout content, @NonNull EditText etSniffing,
      @NonNull LinearLayout manySubscribe, @NonNull SwitchButton sbCustomEnabled,
      @NonNull SwitchButton sbSystemEnabled, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.etSniffing = etSniffing;
    this.manySubscribe = manySubscribe;
    this.sbCustomEnabled = sbCustomEnabled;
    this.sbSystemEnabled = sbSystemEnabled;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSniffingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSniffingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true is handled by addView below, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sniffing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSniffingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, it names the view that was not found;
    // views after it are not searched.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // content and title use com.p2p.R ids, while the rest use this package's R.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etSniffing;
      EditText etSniffing = ViewBindings.findChildViewById(rootView, id);
      if (etSniffing == null) {
        break missingId;
      }

      id = R.id.manySubscribe;
      LinearLayout manySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (manySubscribe == null) {
        break missingId;
      }

      // The snake_case resource ids sb_custom_enabled and sb_system_enabled feed the camelCase
      // fields sbCustomEnabled and sbSystemEnabled.
      id = R.id.sb_custom_enabled;
      SwitchButton sbCustomEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sbCustomEnabled == null) {
        break missingId;
      }

      id = R.id.sb_system_enabled;
      SwitchButton sbSystemEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sbSystemEnabled == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSniffingBinding((FrameLayout) rootView, box, content, etSniffing,
          manySubscribe, sbCustomEnabled, sbSystemEnabled, title);
    }
    // The resource name is resolved only on failure, turning the int id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
