/*
 * Binds the fragment_play_info layout: a LinearLayoutCompat root with two required children, a
 * FrameLayout and a CardView, kept in final fields. inflate loads the layout and passes its root
 * to bind, which finds both children by id or throws a NullPointerException naming the first one
 * missing.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class FragmentPlayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final CardView cardViewAd;

  private FragmentPlayInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adLayout, @NonNull CardView cardViewAd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardViewAd = cardViewAd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not the parent, so bind gets the right
    // view. The parent only shapes the root's layout params, and attachment happens through
    // addView.
    View root = inflater.inflate(R.layout.fragment_play_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error message.
    int id;
    // ad_layout is checked before card_view_ad, so if both are absent the error names ad_layout.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.card_view_ad;
      CardView cardViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAd == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, but only after
      // both children were found.
      return new FragmentPlayInfoBinding((LinearLayoutCompat) rootView, adLayout, cardViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
