/*
 * Binds a banner layout with a RelativeLayout root holding a TextView, two MyImageViews, a
 * VideoView and a RelativeLayout. inflate creates the view, and bind resolves the five children by
 * id in a fixed order. It either throws with the name of the first missing id or returns a binding
 * whose fields are all set.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import pro.cysafen.open.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class BannerImageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RelativeLayout videoBox;

  @NonNull
  public final MyImageView voice;

  private BannerImageTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle,
      @NonNull MyImageView image, @NonNull VideoView player, @NonNull RelativeLayout videoBox,
      @NonNull MyImageView voice) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.image = image;
    this.player = player;
    this.videoBox = videoBox;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater
  ) {
    // Produces a detached view without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is left to the next step.
    View root = inflater.inflate(R.layout.banner_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bannerTitle, image, player, video_box, voice; the id variable tracks the
    // current step, so the error names the first one absent.
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // This id comes from the com.p2p R class rather than the app's R, so the layout must tag the
      // image with that id for the lookup to succeed.
      id = com.p2p.R.id.image;
      MyImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.video_box;
      RelativeLayout videoBox = ViewBindings.findChildViewById(rootView, id);
      if (videoBox == null) {
        break missingId;
      }

      id = R.id.voice;
      MyImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      return new BannerImageTitleBinding((RelativeLayout) rootView, bannerTitle, image, player,
          videoBox, voice);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name in this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
