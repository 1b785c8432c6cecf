/*
 * Wraps the inflated fragment_my layout: a LinearLayoutCompat root plus 24 child views held in
 * public final fields, so callers reach them without repeated lookups. Both inflate overloads load
 * the layout and then hand the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds every child by id and constructs the object only when all are present.
 * Each instance only stores references set once in the constructor, and instances share no state.
 * A missing child ends binding with a NullPointerException naming its id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayoutCompat, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct one
   * unless each lookup succeeded. Being final, each field keeps pointing at the view from this one
   * inflation.
   */
  @NonNull
  public final LinearLayoutCompat activityMain;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardLive;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final ImageView ivMyBg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SuperTextView stvDeclare;

  @NonNull
  public final SuperTextView stvLive;

  @NonNull
  public final SuperTextView stvLiveSubscribe;

  @NonNull
  public final SuperTextView stvPrivacy;

  @NonNull
  public final SuperTextView stvPush;

  @NonNull
  public final SuperTextView stvSettingNew;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final SuperTextView stvSubscribe;

  @NonNull
  public final SuperTextView stvSuggest;

  @NonNull
  public final SuperTextView stvUpdate;

  @NonNull
  public final SuperTextView stvUserAgreement;

  @NonNull
  public final SuperTextView tvAbout;

  @NonNull
  public final SuperTextView tvBackup;

  @NonNull
  public final SuperTextView tvCleanCache;

  /**
   * Private, so bind is the only way to create an instance, and it stores the references without
   * checks. Argument order must match the field list exactly: fourteen parameters are
   * SuperTextView and four are LinearLayout, so swapping two of the same type still compiles but
   * wires the wrong views.
   */
  private FragmentMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityMain, @NonNull ImageView avatar,
      @NonNull CardView cardLive, @NonNull CardView cardViewSetting, @NonNull ImageView ivMyBg,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDownload, @NonNull LinearLayout llQr,
      @NonNull LinearLayout llRecord, @NonNull View statusBar, @NonNull SuperTextView stvDeclare,
      @NonNull SuperTextView stvLive, @NonNull SuperTextView stvLiveSubscribe,
      @NonNull SuperTextView stvPrivacy, @NonNull SuperTextView stvPush,
      @NonNull SuperTextView stvSettingNew, @NonNull SuperTextView stvShare,
      @NonNull SuperTextView stvSubscribe, @NonNull SuperTextView stvSuggest,
      @NonNull SuperTextView stvUpdate, @NonNull SuperTextView stvUserAgreement,
      @NonNull SuperTextView tvAbout, @NonNull SuperTextView tvBackup,
      @NonNull SuperTextView tvCleanCache) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.avatar = avatar;
    this.cardLive = cardLive;
    this.cardViewSetting = cardViewSetting;
    this.ivMyBg = ivMyBg;
    this.llCollect = llCollect;
    this.llDownload = llDownload;
    this.llQr = llQr;
    this.llRecord = llRecord;
    this.statusBar = statusBar;
    this.stvDeclare = stvDeclare;
    this.stvLive = stvLive;
    this.stvLiveSubscribe = stvLiveSubscribe;
    this.stvPrivacy = stvPrivacy;
    this.stvPush = stvPush;
    this.stvSettingNew = stvSettingNew;
    this.stvShare = stvShare;
    this.stvSubscribe = stvSubscribe;
    this.stvSuggest = stvSuggest;
    this.stvUpdate = stvUpdate;
    this.stvUserAgreement = stvUserAgreement;
    this.tvAbout = tvAbout;
    this.tvBackup = tvBackup;
    this.tvCleanCache = tvCleanCache;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers need no cast; it is
   * the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent, and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. The
    // parent still decides which LayoutParams the root gets, and attaching is left to the addView
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat with every required id somewhere beneath
   * it. Otherwise the missing-id path throws below, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error message.
    int id;
    // Lookups run in the listed order, so when several views are absent only the first is
    // reported. With both avatar and cardLive missing, id stops at R.id.avatar and the message
    // names avatar.
    missingId: {
      id = R.id.activity_main;
      // findChildViewById is generic in its return type, so a view of a different class under this
      // id fails with ClassCastException at this assignment rather than returning null.
      LinearLayoutCompat activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cardLive;
      CardView cardLive = ViewBindings.findChildViewById(rootView, id);
      if (cardLive == null) {
        break missingId;
      }

      id = R.id.card_view_setting;
      CardView cardViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSetting == null) {
        break missingId;
      }

      id = R.id.iv_my_bg;
      ImageView ivMyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBg == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stv_declare;
      SuperTextView stvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (stvDeclare == null) {
        break missingId;
      }

      id = R.id.stv_live;
      SuperTextView stvLive = ViewBindings.findChildViewById(rootView, id);
      if (stvLive == null) {
        break missingId;
      }

      id = R.id.stv_live_subscribe;
      SuperTextView stvLiveSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (stvLiveSubscribe == null) {
        break missingId;
      }

      id = R.id.stv_privacy;
      SuperTextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacy == null) {
        break missingId;
      }

      id = R.id.stv_push;
      SuperTextView stvPush = ViewBindings.findChildViewById(rootView, id);
      if (stvPush == null) {
        break missingId;
      }

      id = R.id.stv_setting_new;
      SuperTextView stvSettingNew = ViewBindings.findChildViewById(rootView, id);
      if (stvSettingNew == null) {
        break missingId;
      }

      id = R.id.stv_share;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.stv_subscribe;
      SuperTextView stvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (stvSubscribe == null) {
        break missingId;
      }

      id = R.id.stv_suggest;
      SuperTextView stvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (stvSuggest == null) {
        break missingId;
      }

      id = R.id.stv_update;
      SuperTextView stvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (stvUpdate == null) {
        break missingId;
      }

      id = R.id.stv_user_agreement;
      SuperTextView stvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      SuperTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBackup;
      SuperTextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tvCleanCache;
      SuperTextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing id first.
      return new FragmentMyBinding((LinearLayoutCompat) rootView, activityMain, avatar, cardLive,
          cardViewSetting, ivMyBg, llCollect, llDownload, llQr, llRecord, statusBar, stvDeclare,
          stvLive, stvLiveSubscribe, stvPrivacy, stvPush, stvSettingNew, stvShare, stvSubscribe,
          stvSuggest, stvUpdate, stvUserAgreement, tvAbout, tvBackup, tvCleanCache);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
