/*
 * Wraps the popup_tv_play_setting layout, exposing two TvRecyclerView lists and a title TextView
 * as final fields. Both inflate overloads end in bind, which looks up the three children in order
 * and stops at the first absent one. It then throws a NullPointerException carrying that child's
 * resource name; otherwise it casts the root to LinearLayout and builds the instance.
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

public final class PopupTvPlaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TvRecyclerView mSettingGroupView;

  @NonNull
  public final TvRecyclerView mSettingItemView;

  @NonNull
  public final TextView title;

  private PopupTvPlaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TvRecyclerView mSettingGroupView, @NonNull TvRecyclerView mSettingItemView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mSettingGroupView = mSettingGroupView;
    this.mSettingItemView = mSettingItemView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTvPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTvPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tv_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTvPlaySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mSettingGroupView;
      TvRecyclerView mSettingGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mSettingGroupView == null) {
        break missingId;
      }

      id = R.id.mSettingItemView;
      TvRecyclerView mSettingItemView = ViewBindings.findChildViewById(rootView, id);
      if (mSettingItemView == null) {
        break missingId;
      }

      // Taken from com.p2p.R, not the app's R; reaching this line means both lists were already
      // found.
      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, instead of the
      // NullPointerException used for absent children.
      return new PopupTvPlaySettingBinding((LinearLayout) rootView, mSettingGroupView,
          mSettingItemView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
