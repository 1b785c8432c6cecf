/*
 * Wraps the popup_tv_epg layout, exposing two TvRecyclerView lists and two TextView children as
 * final fields. inflate builds the tree and delegates to bind, which resolves the children in
 * declaration order and throws a NullPointerException naming the first absent id. The root must be
 * a LinearLayout for the final cast to succeed.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class PopupTvEpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TvRecyclerView mEpgDateGridView;

  @NonNull
  public final TvRecyclerView mLiveEpgGridView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNoEpg;

  private PopupTvEpgBinding(@NonNull LinearLayout rootView,
      @NonNull TvRecyclerView mEpgDateGridView, @NonNull TvRecyclerView mLiveEpgGridView,
      @NonNull TextView title, @NonNull TextView txtNoEpg) {
    this.rootView = rootView;
    this.mEpgDateGridView = mEpgDateGridView;
    this.mLiveEpgGridView = mLiveEpgGridView;
    this.title = title;
    this.txtNoEpg = txtNoEpg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTvEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTvEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the root is added
    // afterwards if asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_tv_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTvEpgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mEpgDateGridView;
      TvRecyclerView mEpgDateGridView = ViewBindings.findChildViewById(rootView, id);
      if (mEpgDateGridView == null) {
        break missingId;
      }

      id = R.id.mLiveEpgGridView;
      TvRecyclerView mLiveEpgGridView = ViewBindings.findChildViewById(rootView, id);
      if (mLiveEpgGridView == null) {
        break missingId;
      }

      // The title id is taken from com.p2p.R, unlike the other three ids, so the layout's title
      // view must use that id.
      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoEpg;
      TextView txtNoEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoEpg == null) {
        break missingId;
      }

      return new PopupTvEpgBinding((LinearLayout) rootView, mEpgDateGridView, mLiveEpgGridView,
          title, txtNoEpg);
    }
    // Reached only by a break, with id still holding the id of the missing child. For example, if
    // only txtNoEpg is absent, id is R.id.txtNoEpg and the name reads package:id/txtNoEpg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
