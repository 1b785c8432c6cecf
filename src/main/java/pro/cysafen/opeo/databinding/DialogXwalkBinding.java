/*
 * Turns the dialog_xwalk layout, a FrameLayout root with two required TextViews, into a typed
 * holder. Both inflate overloads inflate the layout and hand the root to bind, which looks up each
 * child in turn and either builds the binding or throws with the name of the first id it cannot
 * find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogXwalkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView downXWalk;

  @NonNull
  public final TextView downXWalkArch;

  private DialogXwalkBinding(@NonNull FrameLayout rootView, @NonNull TextView downXWalk,
      @NonNull TextView downXWalkArch) {
    this.rootView = rootView;
    this.downXWalk = downXWalk;
    this.downXWalkArch = downXWalkArch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXwalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXwalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater can still take layout params from parent.
    // Attaching is done separately on the next line, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_xwalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXwalkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.downXWalk;
      TextView downXWalk = ViewBindings.findChildViewById(rootView, id);
      if (downXWalk == null) {
        break missingId;
      }

      id = R.id.downXWalkArch;
      TextView downXWalkArch = ViewBindings.findChildViewById(rootView, id);
      if (downXWalkArch == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of another type gets
      // past the id checks and fails here with ClassCastException.
      return new DialogXwalkBinding((FrameLayout) rootView, downXWalk, downXWalkArch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
