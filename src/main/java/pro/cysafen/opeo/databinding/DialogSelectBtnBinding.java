/*
 * Binds the dialog_select_btn layout: a ConstraintLayout box, a RelativeLayout content, a
 * FlowLayout from the lankton flowlayout library and a title TextView, all under a FrameLayout
 * root. Inflation feeds bind. Bind checks the four ids in order and throws at the first absent
 * one, naming it by resource name.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lankton.flowlayout.FlowLayout;

import pro.cysafen.open.R;

public final class DialogSelectBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FlowLayout flRecord;

  @NonNull
  public final TextView title;

  private DialogSelectBtnBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull RelativeLayout content, @NonNull FlowLayout flRecord, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.flRecord = flRecord;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBtnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = com.p2p.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_record;
      // The id constant is fl_record while the field is flRecord. The lookup is cast to
      // FlowLayout, so the layout must use that class or a subclass here.
      FlowLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a FrameLayout for this cast.
      return new DialogSelectBtnBinding((FrameLayout) rootView, box, content, flRecord, title);
    }
    // getResourceName resolves the id of the failing lookup. For example, if content is absent,
    // the message names content even when title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
