/*
 * Exposes the views of the dialog_api layout as nine typed fields plus a FrameLayout root. inflate
 * only creates the tree and feeds it to bind. bind resolves each view by id, stops at the first
 * that is absent, and turns that id into a resource name for the exception. Two of the ids,
 * content and title, are taken from com.p2p.R rather than this module's R. The layout must
 * therefore carry those exact resource ids for the lookups to succeed. The fields are set once in
 * the private constructor and never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogApiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView apiHistory;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputSubmit;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView storagePermission;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  private DialogApiBinding(@NonNull FrameLayout rootView, @NonNull TextView apiHistory,
      @NonNull ConstraintLayout box, @NonNull LinearLayout content, @NonNull EditText input,
      @NonNull TextView inputSubmit, @NonNull ImageView ivQRCode,
      @NonNull TextView storagePermission, @NonNull TextView title, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.apiHistory = apiHistory;
    this.box = box;
    this.content = content;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.ivQRCode = ivQRCode;
    this.storagePermission = storagePermission;
    this.title = title;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes only layout params at this point; attaching is a separate addView step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apiHistory;
      TextView apiHistory = ViewBindings.findChildViewById(rootView, id);
      if (apiHistory == null) {
        break missingId;
      }

      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // Resolved through com.p2p.R, unlike most ids in this method. If the layout declares its
      // content view under a different id, this lookup returns null and bind throws naming this
      // id.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.storagePermission;
      TextView storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      // Also from com.p2p.R. If both content and title are absent, only content is reported
      // because it is checked first.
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

      // Reached only when all nine lookups returned non-null. The root cast comes last, so a wrong
      // root type surfaces as ClassCastException only after the children pass.
      return new DialogApiBinding((FrameLayout) rootView, apiHistory, box, content, input,
          inputSubmit, ivQRCode, storagePermission, title, tvAddress);
    }
    // getResourceName gives the package-qualified name, so a failure on title shows which R class
    // its id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
