/*
 * Binds activity_folder, a LinearLayout root holding one FragmentContainerView. inflate creates
 * the tree, and bind resolves the container by id. bind returns the binding, or throws a
 * NullPointerException named after that id when the container is absent.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p2p.R;

/**
 * Binding for activity_folder. The layout comes from pro.cysafen.open.R, but the container id
 * comes from com.p2p.R.
 */
public final class ActivityFolderBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityFolderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is written with its full class path because the simple name R in this file refers
    // to the imported com.p2p.R. Without the qualifier, activity_folder would be looked up in that
    // class.
    View root = inflater.inflate(pro.cysafen.open.R.layout.activity_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      // R resolves to the import here, so this is com.p2p.R.id.container. The integer must equal
      // the id the inflated layout gave the container, or the lookup returns null and bind throws.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityFolderBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
