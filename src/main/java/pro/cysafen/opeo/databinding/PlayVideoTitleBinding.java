/*
 * Gives typed access to the play_video_title layout, whose CardView root contains four further
 * CardViews, five ImageViews, a LinearLayout and six TextViews. Both inflate overloads funnel into
 * bind. bind resolves each child by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. The root is held
 * twice, as rootView and as cardViewTitle, because the latter is the root cast to CardView rather
 * than a looked-up child. All fields are final, so a binding cannot be pointed at other views
 * after construction.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class PlayVideoTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCollect;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final CardView cardQuickSearch;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardViewTip;

  /**
   * Refers to the same view as getRoot(); bind never searches the tree for it.
   */
  @NonNull
  public final CardView cardViewTitle;

  @NonNull
  public final ImageView ivAbstract;

  @NonNull
  public final ImageView ivBrowser;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAbstract;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYear;

  private PlayVideoTitleBinding(@NonNull CardView rootView, @NonNull CardView cardCollect,
      @NonNull CardView cardDownload, @NonNull CardView cardQuickSearch,
      @NonNull CardView cardShare, @NonNull CardView cardViewTip, @NonNull CardView cardViewTitle,
      @NonNull ImageView ivAbstract, @NonNull ImageView ivBrowser, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare, @NonNull LinearLayout llAbstract,
      @NonNull TextView tvActor, @NonNull TextView tvArea, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvTip, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardCollect = cardCollect;
    this.cardDownload = cardDownload;
    this.cardQuickSearch = cardQuickSearch;
    this.cardShare = cardShare;
    this.cardViewTip = cardViewTip;
    this.cardViewTitle = cardViewTitle;
    this.ivAbstract = ivAbstract;
    this.ivBrowser = ivBrowser;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.llAbstract = llAbstract;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvTip = tvTip;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add the returned root to a
    // container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because an attaching inflate returns the parent
    // instead of the layout root, and bind would then search the wrong tree. Attachment is redone
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.play_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id still holds the id that failed. If cardShare is missing, cardCollect,
    // cardDownload and cardQuickSearch have been found, id equals R.id.cardShare, and
    // card_view_tip and every later child are never looked up.
    missingId: {
      id = R.id.cardCollect;
      CardView cardCollect = ViewBindings.findChildViewById(rootView, id);
      if (cardCollect == null) {
        break missingId;
      }

      id = R.id.cardDownload;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.cardQuickSearch;
      CardView cardQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickSearch == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.card_view_tip;
      CardView cardViewTip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTip == null) {
        break missingId;
      }

      // No null check is needed because rootView is a non-null parameter. A root that is not a
      // CardView fails here with ClassCastException, after the five preceding child lookups have
      // already succeeded.
      CardView cardViewTitle = (CardView) rootView;

      id = R.id.iv_abstract;
      ImageView ivAbstract = ViewBindings.findChildViewById(rootView, id);
      if (ivAbstract == null) {
        break missingId;
      }

      id = R.id.iv_browser;
      ImageView ivBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowser == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_abstract;
      LinearLayout llAbstract = ViewBindings.findChildViewById(rootView, id);
      if (llAbstract == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so this argument and cardViewTitle are
      // the same object.
      return new PlayVideoTitleBinding((CardView) rootView, cardCollect, cardDownload,
          cardQuickSearch, cardShare, cardViewTip, cardViewTitle, ivAbstract, ivBrowser, ivCollect,
          ivDownload, ivShare, llAbstract, tvActor, tvArea, tvName, tvNote, tvTip, tvYear);
    }
    // Reached only through a break; resolves the failing id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
