/*
 * Binds the fragment_multi_input_action layout, a LinearLayout root with a confirm TextView, a
 * RelativeLayout load area, a LinearLayout loading area, a TvRecyclerView grid and a message
 * TextView. The inflate overloads create the root detached, attach it on request, and delegate to
 * bind. bind looks the five children up in a fixed order and either returns a fully filled binding
 * or throws.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class FragmentMultiInputActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TextView msg;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private FragmentMultiInputActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout load, @NonNull LinearLayout loading,
      @NonNull TvRecyclerView mGridView, @NonNull TextView msg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.load = load;
    this.loading = loading;
    this.mGridView = mGridView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiInputActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_multi_input_action, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiInputActionBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block, and id then still holds the ID that failed, for
    // example R.id.load if only that view is absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMultiInputActionBinding((LinearLayout) rootView, btnConfirm, load, loading,
          mGridView, msg);
    }
    // Converts the failing ID to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
