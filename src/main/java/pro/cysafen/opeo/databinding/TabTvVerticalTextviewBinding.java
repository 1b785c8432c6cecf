/*
 * Wraps the tab_tv_vertical_textview layout, whose root is itself the only bound view, a TextView.
 * inflate hands that root straight to bind, which checks it for null and casts it.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pro.cysafen.open.R;

public final class TabTvVerticalTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabTvVerticalTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTvVerticalTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTvVerticalTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_tv_vertical_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTvVerticalTextviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null view fails here with
    // the message rootView instead of later inside the cast or a caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new TabTvVerticalTextviewBinding((TextView) rootView);
  }
}
