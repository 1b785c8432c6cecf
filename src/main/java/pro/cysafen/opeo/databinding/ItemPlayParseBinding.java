/*
 * Binds item_play_parse, whose whole layout is a single TextView. inflate builds that view and
 * passes it to bind, which needs no id lookup: the root itself serves as tvParse.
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

public final class ItemPlayParseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both getRoot and this field return the inflated TextView.
   */
  @NonNull
  public final TextView tvParse;

  private ItemPlayParseBinding(@NonNull TextView rootView, @NonNull TextView tvParse) {
    this.rootView = rootView;
    this.tvParse = tvParse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayParseBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the view passed in is not a TextView.
    TextView tvParse = (TextView) rootView;

    return new ItemPlayParseBinding((TextView) rootView, tvParse);
  }
}
