/*
 * Turns epglist_item, a LinearLayout root, into a typed holder of eight views. clEpg is the root
 * itself, obtained by cast. The other seven are searched among the root's descendants in a fixed
 * order: two plain TextViews, two MarqueeTextViews, a LinearLayout and an AudioWaveView. Both
 * inflate overloads end in bind, which either constructs the binding or throws with the first id
 * that is not found.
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

import one.easybox.app.ui.tv.widget.AudioWaveView;
import one.easybox.app.ui.tv.widget.MarqueeTextView;

import pro.cysafen.open.R;

public final class EpglistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and clEpg refer to one view.
   */
  @NonNull
  public final LinearLayout clEpg;

  @NonNull
  public final TextView operate;

  /**
   * A descendant LinearLayout, distinct from clEpg, because the lookup that fills it does not
   * match the root.
   */
  @NonNull
  public final LinearLayout touch;

  @NonNull
  public final MarqueeTextView tvEpgName;

  @NonNull
  public final TextView tvEpgTime;

  @NonNull
  public final MarqueeTextView tvFullEpgName;

  @NonNull
  public final TextView tvFullEpgTime;

  @NonNull
  public final AudioWaveView wqddgAudioWaveView;

  private EpglistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clEpg,
      @NonNull TextView operate, @NonNull LinearLayout touch, @NonNull MarqueeTextView tvEpgName,
      @NonNull TextView tvEpgTime, @NonNull MarqueeTextView tvFullEpgName,
      @NonNull TextView tvFullEpgTime, @NonNull AudioWaveView wqddgAudioWaveView) {
    this.rootView = rootView;
    this.clEpg = clEpg;
    this.operate = operate;
    this.touch = touch;
    this.tvEpgName = tvEpgName;
    this.tvEpgTime = tvEpgTime;
    this.tvFullEpgName = tvFullEpgName;
    this.tvFullEpgTime = tvFullEpgTime;
    this.wqddgAudioWaveView = wqddgAudioWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epglist_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpglistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      LinearLayout clEpg = (LinearLayout) rootView;

      id = R.id.operate;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.touch;
      LinearLayout touch = ViewBindings.findChildViewById(rootView, id);
      if (touch == null) {
        break missingId;
      }

      id = R.id.tv_epg_name;
      MarqueeTextView tvEpgName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgName == null) {
        break missingId;
      }

      id = R.id.tv_epg_time;
      TextView tvEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgTime == null) {
        break missingId;
      }

      id = R.id.tv_full_epg_name;
      MarqueeTextView tvFullEpgName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullEpgName == null) {
        break missingId;
      }

      id = R.id.tv_full_epg_time;
      TextView tvFullEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullEpgTime == null) {
        break missingId;
      }

      // The id is checked last, so a layout that lacks several of these views reports only the
      // earliest missing one in this order.
      id = R.id.wqddg_AudioWaveView;
      AudioWaveView wqddgAudioWaveView = ViewBindings.findChildViewById(rootView, id);
      if (wqddgAudioWaveView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clEpg, which is why both fields
      // hold the same view.
      return new EpglistItemBinding((LinearLayout) rootView, clEpg, operate, touch, tvEpgName,
          tvEpgTime, tvFullEpgName, tvFullEpgTime, wqddgAudioWaveView);
    }
    // For example, if every lookup through tv_full_epg_name succeeds but tv_full_epg_time does
    // not, id is R.id.tv_full_epg_time and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
