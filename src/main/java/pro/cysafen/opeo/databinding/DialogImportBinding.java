/*
 * Holds final references to the dialog_import root FrameLayout and seven child views, among them a
 * ProgressLayout and an ImageView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in a fixed order and either builds the object or throws with the
 * name of the id it could not find. Fields are fixed at construction, so a different view tree
 * needs a new binding.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class DialogImportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes a non-null view for every parameter.
   */
  private DialogImportBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull TextView btn, @NonNull RelativeLayout content,
      @NonNull ProgressLayout progressLayout, @NonNull ImageView stateIcon,
      @NonNull TextView tipText, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.btn = btn;
    this.content = content;
    this.progressLayout = progressLayout;
    this.stateIcon = stateIcon;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind casts; parent, if
    // given, only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_import, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Here the content id comes from com.p2p.R and is read as a RelativeLayout, whereas the
      // search dialogs read the same id as a LinearLayout.
      id = com.p2p.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Field names differ from the ids here: state_icon binds to stateIcon and tip_text binds to
      // tipText.
      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new DialogImportBinding((FrameLayout) rootView, box, btn, content, progressLayout,
          stateIcon, tipText, title);
    }
    // For example, if every view up to progressLayout resolves but state_icon does not, id holds
    // R.id.state_icon and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
