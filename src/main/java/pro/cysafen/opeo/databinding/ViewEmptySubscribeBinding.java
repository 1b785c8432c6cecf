/*
 * Wraps the view_empty_subscribe layout: a RelativeLayout root with four TextViews and one
 * ImageView. inflate gives the root to bind, which finds all five children by id in field order.
 * bind throws NullPointerException for the first one absent, so every field of a returned binding
 * is non-null. All ids come from pro.cysafen.open.R except icon, which is resolved through
 * com.p2p.R.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class ViewEmptySubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeTip;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvScan;

  private ViewEmptySubscribeBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeTip,
      @NonNull ImageView icon, @NonNull TextView tvBtn, @NonNull TextView tvHelp,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.homeTip = homeTip;
    this.icon = icon;
    this.tvBtn = tvBtn;
    this.tvHelp = tvHelp;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts to
    // RelativeLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_empty_subscribe, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: with home_tip found and icon missing, the message names
      // icon even if tv_btn, tv_help or tv_scan are also absent.
      id = R.id.home_tip;
      TextView homeTip = ViewBindings.findChildViewById(rootView, id);
      if (homeTip == null) {
        break missingId;
      }

      // The icon id comes from com.p2p.R, not the imported pro.cysafen.open.R, so the ImageView in
      // the layout must carry that id.
      id = com.p2p.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewEmptySubscribeBinding((RelativeLayout) rootView, homeTip, icon, tvBtn, tvHelp,
          tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
