/*
 * Binds the fragment_select_action layout to typed fields: a LinearLayout root, the btnBox row,
 * four TextView fields, two loading containers and a TvRecyclerView. Both inflate overloads end in
 * bind, which resolves each child id in a fixed order and only then calls the private constructor,
 * so every instance holds all eight views. The root stays private behind getRoot.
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

public final class FragmentSelectActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final TextView btnCheckAll;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnInvert;

  @NonNull
  public final TextView btnUnCheckAll;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TvRecyclerView mGridView;

  private FragmentSelectActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBox, @NonNull TextView btnCheckAll,
      @NonNull TextView btnConfirm, @NonNull TextView btnInvert,
      @NonNull TextView btnUnCheckAll, @NonNull RelativeLayout load,
      @NonNull LinearLayout loading, @NonNull TvRecyclerView mGridView) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.btnCheckAll = btnCheckAll;
    this.btnConfirm = btnConfirm;
    this.btnInvert = btnInvert;
    this.btnUnCheckAll = btnUnCheckAll;
    this.load = load;
    this.loading = loading;
    this.mGridView = mGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root by hand, so the parent still supplies layout
    // params while bind receives the layout's own root rather than the parent. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectActionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view; for
    // example, if btnBox and btn_check_all resolve but btn_confirm does not, the message carries
    // btn_confirm's resource name and the later ids are never looked up.
    int id;
    missingId: {
      id = R.id.btnBox;
      // findChildViewById searches only below rootView and casts its result to the declared type,
      // so a view of another class under this id throws ClassCastException rather than taking the
      // break.
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btn_check_all;
      TextView btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_invert;
      TextView btnInvert = ViewBindings.findChildViewById(rootView, id);
      if (btnInvert == null) {
        break missingId;
      }

      id = R.id.btn_un_check_all;
      TextView btnUnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnUnCheckAll == null) {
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

      return new FragmentSelectActionBinding((LinearLayout) rootView, btnBox, btnCheckAll,
          btnConfirm, btnInvert, btnUnCheckAll, load, loading, mGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
