/*
 * Holds direct references to the views of the activity_setting_new layout: one CardView and
 * thirty-four SuperTextView rows under a LinearLayout root. inflate inflates the layout and passes
 * its root to bind, and bind can also be called on an existing tree. bind looks up all thirty-five
 * required children by id in declaration order. The first absent one ends the lookups with a
 * NullPointerException naming its id, so a returned binding never holds a null field. Adding a row
 * to the layout means adding a field, a constructor parameter and a lookup, each in matching
 * positions.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

/**
 * ViewBinding requires only getRoot; the rest of the class is static factory code plus final
 * fields set once by the constructor.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so binding a tree whose
   * root is some other view type fails with ClassCastException, and only after all thirty-five
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields except cardViewStvTheme are SuperTextView rows, and each of those fields is looked
   * up by an id spelled exactly like the field.
   */
  @NonNull
  public final SuperTextView aliToken;

  /**
   * The only CardView field. Its layout id is card_view_stv_theme, so a search for the field name
   * alone will not find the matching layout entry.
   */
  @NonNull
  public final CardView cardViewStvTheme;

  @NonNull
  public final SuperTextView playerLongSpeed;

  @NonNull
  public final SuperTextView quarkCookie;

  @NonNull
  public final SuperTextView tvAppDownload;

  @NonNull
  public final SuperTextView tvAutoAd;

  @NonNull
  public final SuperTextView tvAutoPip;

  @NonNull
  public final SuperTextView tvBackgroundPlay;

  @NonNull
  public final SuperTextView tvDanMuClose;

  @NonNull
  public final SuperTextView tvDns;

  @NonNull
  public final SuperTextView tvDownM3u8;

  @NonNull
  public final SuperTextView tvExoBufferTime;

  @NonNull
  public final SuperTextView tvExoTunneling;

  @NonNull
  public final SuperTextView tvFastSearch;

  @NonNull
  public final SuperTextView tvHistoryNum;

  @NonNull
  public final SuperTextView tvHomeApi;

  @NonNull
  public final SuperTextView tvHomeRec;

  @NonNull
  public final SuperTextView tvHomeRecRank;

  @NonNull
  public final SuperTextView tvHomeStorehouse;

  @NonNull
  public final SuperTextView tvHomeTv;

  @NonNull
  public final SuperTextView tvIjkCachePlay;

  @NonNull
  public final SuperTextView tvMediaCodec;

  @NonNull
  public final SuperTextView tvPlay;

  @NonNull
  public final SuperTextView tvPlayerProgress;

  @NonNull
  public final SuperTextView tvRenderType;

  @NonNull
  public final SuperTextView tvRules;

  @NonNull
  public final SuperTextView tvScaleType;

  @NonNull
  public final SuperTextView tvSearchThread;

  @NonNull
  public final SuperTextView tvShareSub;

  @NonNull
  public final SuperTextView tvSniffing;

  @NonNull
  public final SuperTextView tvTheme;

  @NonNull
  public final SuperTextView tvToastClose;

  @NonNull
  public final SuperTextView tvUseDrpy;

  @NonNull
  public final SuperTextView tvUserAgent;

  @NonNull
  public final SuperTextView tvWebSocketDebug;

  /**
   * Parameters come in the same order as the fields, and thirty-four of them share the type
   * SuperTextView. Swapping two arguments still compiles but wires the wrong view to a field, so
   * keep the call in bind in step with this list.
   */
  private ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView aliToken,
      @NonNull CardView cardViewStvTheme, @NonNull SuperTextView playerLongSpeed,
      @NonNull SuperTextView quarkCookie, @NonNull SuperTextView tvAppDownload,
      @NonNull SuperTextView tvAutoAd, @NonNull SuperTextView tvAutoPip,
      @NonNull SuperTextView tvBackgroundPlay, @NonNull SuperTextView tvDanMuClose,
      @NonNull SuperTextView tvDns, @NonNull SuperTextView tvDownM3u8,
      @NonNull SuperTextView tvExoBufferTime, @NonNull SuperTextView tvExoTunneling,
      @NonNull SuperTextView tvFastSearch, @NonNull SuperTextView tvHistoryNum,
      @NonNull SuperTextView tvHomeApi, @NonNull SuperTextView tvHomeRec,
      @NonNull SuperTextView tvHomeRecRank, @NonNull SuperTextView tvHomeStorehouse,
      @NonNull SuperTextView tvHomeTv, @NonNull SuperTextView tvIjkCachePlay,
      @NonNull SuperTextView tvMediaCodec, @NonNull SuperTextView tvPlay,
      @NonNull SuperTextView tvPlayerProgress, @NonNull SuperTextView tvRenderType,
      @NonNull SuperTextView tvRules, @NonNull SuperTextView tvScaleType,
      @NonNull SuperTextView tvSearchThread, @NonNull SuperTextView tvShareSub,
      @NonNull SuperTextView tvSniffing, @NonNull SuperTextView tvTheme,
      @NonNull SuperTextView tvToastClose, @NonNull SuperTextView tvUseDrpy,
      @NonNull SuperTextView tvUserAgent, @NonNull SuperTextView tvWebSocketDebug) {
    this.rootView = rootView;
    this.aliToken = aliToken;
    this.cardViewStvTheme = cardViewStvTheme;
    this.playerLongSpeed = playerLongSpeed;
    this.quarkCookie = quarkCookie;
    this.tvAppDownload = tvAppDownload;
    this.tvAutoAd = tvAutoAd;
    this.tvAutoPip = tvAutoPip;
    this.tvBackgroundPlay = tvBackgroundPlay;
    this.tvDanMuClose = tvDanMuClose;
    this.tvDns = tvDns;
    this.tvDownM3u8 = tvDownM3u8;
    this.tvExoBufferTime = tvExoBufferTime;
    this.tvExoTunneling = tvExoTunneling;
    this.tvFastSearch = tvFastSearch;
    this.tvHistoryNum = tvHistoryNum;
    this.tvHomeApi = tvHomeApi;
    this.tvHomeRec = tvHomeRec;
    this.tvHomeRecRank = tvHomeRecRank;
    this.tvHomeStorehouse = tvHomeStorehouse;
    this.tvHomeTv = tvHomeTv;
    this.tvIjkCachePlay = tvIjkCachePlay;
    this.tvMediaCodec = tvMediaCodec;
    this.tvPlay = tvPlay;
    this.tvPlayerProgress = tvPlayerProgress;
    this.tvRenderType = tvRenderType;
    this.tvRules = tvRules;
    this.tvScaleType = tvScaleType;
    this.tvSearchThread = tvSearchThread;
    this.tvShareSub = tvShareSub;
    this.tvSniffing = tvSniffing;
    this.tvTheme = tvTheme;
    this.tvToastClose = tvToastClose;
    this.tvUseDrpy = tvUseDrpy;
    this.tvUserAgent = tvUserAgent;
    this.tvWebSocketDebug = tvWebSocketDebug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root
    // rather than the parent. When a parent is given it still supplies the root's layout params,
    // and the attaching happens just below instead.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Because inflation never attached the view, root is the layout root itself, which is what
    // bind expects.
    return bind(root);
  }

  /**
   * Usable on a tree that is already inflated, but the caller must pass the layout's root view.
   * The lookups search beneath it, and the root itself is cast to LinearLayout.
   */
  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out of this
    // block, id names the missing view. Worked example: if tvDns is absent, the nine lookups
    // before it succeed and the tenth breaks out with id equal to R.id.tvDns. The twenty-five
    // lookups after it never run.
    missingId: {
      id = R.id.aliToken;
      // A view found under this id whose class cannot be cast to SuperTextView throws
      // ClassCastException at this assignment rather than taking the break.
      SuperTextView aliToken = ViewBindings.findChildViewById(rootView, id);
      if (aliToken == null) {
        break missingId;
      }

      id = R.id.card_view_stv_theme;
      CardView cardViewStvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStvTheme == null) {
        break missingId;
      }

      id = R.id.playerLongSpeed;
      SuperTextView playerLongSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerLongSpeed == null) {
        break missingId;
      }

      id = R.id.quarkCookie;
      SuperTextView quarkCookie = ViewBindings.findChildViewById(rootView, id);
      if (quarkCookie == null) {
        break missingId;
      }

      id = R.id.tvAppDownload;
      SuperTextView tvAppDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDownload == null) {
        break missingId;
      }

      id = R.id.tvAutoAd;
      SuperTextView tvAutoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAd == null) {
        break missingId;
      }

      id = R.id.tvAutoPip;
      SuperTextView tvAutoPip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPip == null) {
        break missingId;
      }

      id = R.id.tvBackgroundPlay;
      SuperTextView tvBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.tvDanMuClose;
      SuperTextView tvDanMuClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDanMuClose == null) {
        break missingId;
      }

      id = R.id.tvDns;
      SuperTextView tvDns = ViewBindings.findChildViewById(rootView, id);
      if (tvDns == null) {
        break missingId;
      }

      id = R.id.tvDownM3u8;
      SuperTextView tvDownM3u8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDownM3u8 == null) {
        break missingId;
      }

      id = R.id.tvExoBufferTime;
      SuperTextView tvExoBufferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExoBufferTime == null) {
        break missingId;
      }

      id = R.id.tvExoTunneling;
      SuperTextView tvExoTunneling = ViewBindings.findChildViewById(rootView, id);
      if (tvExoTunneling == null) {
        break missingId;
      }

      id = R.id.tvFastSearch;
      SuperTextView tvFastSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSearch == null) {
        break missingId;
      }

      id = R.id.tvHistoryNum;
      SuperTextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      id = R.id.tvHomeApi;
      SuperTextView tvHomeApi = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeApi == null) {
        break missingId;
      }

      id = R.id.tvHomeRec;
      SuperTextView tvHomeRec = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRec == null) {
        break missingId;
      }

      id = R.id.tvHomeRecRank;
      SuperTextView tvHomeRecRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecRank == null) {
        break missingId;
      }

      id = R.id.tvHomeStorehouse;
      SuperTextView tvHomeStorehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStorehouse == null) {
        break missingId;
      }

      id = R.id.tvHomeTv;
      SuperTextView tvHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTv == null) {
        break missingId;
      }

      id = R.id.tvIjkCachePlay;
      SuperTextView tvIjkCachePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvIjkCachePlay == null) {
        break missingId;
      }

      id = R.id.tvMediaCodec;
      SuperTextView tvMediaCodec = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCodec == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      SuperTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayerProgress;
      SuperTextView tvPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tvRenderType;
      SuperTextView tvRenderType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenderType == null) {
        break missingId;
      }

      id = R.id.tvRules;
      SuperTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvScaleType;
      SuperTextView tvScaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleType == null) {
        break missingId;
      }

      id = R.id.tvSearchThread;
      SuperTextView tvSearchThread = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchThread == null) {
        break missingId;
      }

      id = R.id.tvShareSub;
      SuperTextView tvShareSub = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSub == null) {
        break missingId;
      }

      id = R.id.tvSniffing;
      SuperTextView tvSniffing = ViewBindings.findChildViewById(rootView, id);
      if (tvSniffing == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      SuperTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvToastClose;
      SuperTextView tvToastClose = ViewBindings.findChildViewById(rootView, id);
      if (tvToastClose == null) {
        break missingId;
      }

      id = R.id.tvUseDrpy;
      SuperTextView tvUseDrpy = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDrpy == null) {
        break missingId;
      }

      id = R.id.tvUserAgent;
      SuperTextView tvUserAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgent == null) {
        break missingId;
      }

      // Last of the thirty-five lookups. A new required view needs its own lookup before the
      // constructor call below, since that call can only pass locals declared in this block.
      id = R.id.tvWebSocketDebug;
      SuperTextView tvWebSocketDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSocketDebug == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null views; the arguments follow
      // the constructor's parameter order exactly.
      return new ActivitySettingNewBinding((LinearLayout) rootView, aliToken, cardViewStvTheme,
          playerLongSpeed, quarkCookie, tvAppDownload, tvAutoAd, tvAutoPip, tvBackgroundPlay,
          tvDanMuClose, tvDns, tvDownM3u8, tvExoBufferTime, tvExoTunneling, tvFastSearch,
          tvHistoryNum, tvHomeApi, tvHomeRec, tvHomeRecRank, tvHomeStorehouse, tvHomeTv,
          tvIjkCachePlay, tvMediaCodec, tvPlay, tvPlayerProgress, tvRenderType, tvRules,
          tvScaleType, tvSearchThread, tvShareSub, tvSniffing, tvTheme, tvToastClose, tvUseDrpy,
          tvUserAgent, tvWebSocketDebug);
    }
    // getResourceName converts the numeric id left by the failed lookup into its full resource
    // name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
