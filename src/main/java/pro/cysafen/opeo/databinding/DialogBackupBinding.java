/*
 * Wraps the dialog_backup layout, a FrameLayout root with nine required descendants: containers, a
 * TvRecyclerView list and several TextViews. inflate creates the tree, and bind resolves every
 * child by id in a fixed order, from backup_buttons through title. It throws a
 * NullPointerException named after the first absent id. Each instance therefore holds a complete
 * set of non-null views, set once in the private constructor. The content and title ids come from
 * com.p2p.R, the rest from this module's R.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class DialogBackupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backupButtons;

  @NonNull
  public final TextView backupNow;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout btn;

  /**
   * Bound through the com.p2p.R content id, and in this layout that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TvRecyclerView list;

  @NonNull
  public final TextView restoreTip;

  @NonNull
  public final TextView storagePermission;

  @NonNull
  public final TextView title;

  /**
   * Private so that a binding cannot be built with missing views; bind is the only caller.
   */
  private DialogBackupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backupButtons,
      @NonNull TextView backupNow, @NonNull ConstraintLayout box, @NonNull LinearLayout btn,
      @NonNull RelativeLayout content, @NonNull TvRecyclerView list, @NonNull TextView restoreTip,
      @NonNull TextView storagePermission, @NonNull TextView title) {
    this.rootView = rootView;
    this.backupButtons = backupButtons;
    this.backupNow = backupNow;
    this.box = box;
    this.btn = btn;
    this.content = content;
    this.list = list;
    this.restoreTip = restoreTip;
    this.storagePermission = storagePermission;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; when attachToParent is true, addView attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backup_buttons;
      LinearLayout backupButtons = ViewBindings.findChildViewById(rootView, id);
      if (backupButtons == null) {
        break missingId;
      }

      id = R.id.backupNow;
      TextView backupNow = ViewBindings.findChildViewById(rootView, id);
      if (backupNow == null) {
        break missingId;
      }

      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.p2p.R.id.content;
      // The lookup is generic and returns the type declared on the left. A view of another class
      // under this id throws ClassCastException here, not the missing-view exception.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list;
      TvRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.restore_tip;
      TextView restoreTip = ViewBindings.findChildViewById(rootView, id);
      if (restoreTip == null) {
        break missingId;
      }

      id = R.id.storagePermission;
      TextView storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups passed at this point; the FrameLayout cast of the root is the final
      // check.
      return new DialogBackupBinding((FrameLayout) rootView, backupButtons, backupNow, box, btn,
          content, list, restoreTip, storagePermission, title);
    }
    // Only the first missing id is named. With list and title both absent, list is reported,
    // because it is checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
