/*
 * Binds the activity_crash layout, a LinearLayout root holding two required Buttons, details and
 * restart. The inflate overloads load the layout and call bind. bind checks details before
 * restart, so if both are missing only details is named in the thrown NullPointerException.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button details;

  @NonNull
  public final Button restart;

  private ActivityCrashBinding(@NonNull LinearLayout rootView, @NonNull Button details,
      @NonNull Button restart) {
    this.rootView = rootView;
    this.details = details;
    this.restart = restart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned here, not parent, because attaching is left to the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.details;
      Button details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound view's root is not a LinearLayout.
      return new ActivityCrashBinding((LinearLayout) rootView, details, restart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
