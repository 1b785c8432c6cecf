/*
 * Binds the dialog_remote layout, exposing an ImageView and a TextView under a FrameLayout root.
 * Inflate inflates, optionally adds the root to a parent, then calls bind. Bind resolves both ids
 * and throws at the first one that is missing.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogRemoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvAddress;

  private DialogRemoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQRCode,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The addView that follows
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivQRCode;
      // ivQRCode is checked before tvAddress, so if both are absent the error names ivQRCode.
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the root to be a FrameLayout.
      return new DialogRemoteBinding((FrameLayout) rootView, ivQRCode, tvAddress);
    }
    // Resolves the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
