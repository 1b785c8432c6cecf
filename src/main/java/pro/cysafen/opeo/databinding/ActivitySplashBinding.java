/*
 * Binds the splash screen layout to typed fields: a LinearLayoutCompat root that holds two
 * FrameLayouts, an ImageView and a ProgressLayout. Both inflate overloads end in bind, which finds
 * each required child by id and throws if any is absent, so a returned binding has every field
 * set.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final FrameLayout splashView;

  private ActivitySplashBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout adLayout,
      @NonNull ImageView logo, @NonNull ProgressLayout progressLayout,
      @NonNull FrameLayout splashView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.logo = logo;
    this.progressLayout = progressLayout;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that, after a break, it names the first missing view in
    // this order.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.splash_view;
      FrameLayout splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivitySplashBinding((LinearLayoutCompat) rootView, adLayout, logo,
          progressLayout, splashView);
    }
    // For example, if the logo lookup fails, id still holds R.id.logo and the message ends with
    // its package:id/logo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
