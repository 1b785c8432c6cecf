/*
 * Maps the fragment_tv layout onto twenty typed view fields under a LinearLayoutCompat root, among
 * them three TvRecyclerView grids, a FragmentContainerView, a ProgressLayout and several
 * MarqueeTextView fields. The inflate overloads feed the inflated root into bind, which resolves
 * each id in declaration order and reaches the private constructor only if none is missing.
 * Otherwise it throws NullPointerException naming the first absent id, so a binding object never
 * exists with a null field. getRoot returns the root.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.ui.tv.widget.MarqueeTextView;
import one.easybox.app.widget.ProgressLayout;

import pro.cysafen.open.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout epgInfoBox;

  /**
   * Typed as MyImageView, so the view under img_live_icon in the layout must be that class or a
   * subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final MyImageView imgLiveIcon;

  @NonNull
  public final FrameLayout liveIconNullBg;

  @NonNull
  public final TextView liveIconNullText;

  @NonNull
  public final CardView logoBox;

  /**
   * The three grids are independent fields resolved from three distinct ids; bind checks them in
   * the order 1, 2, 3.
   */
  @NonNull
  public final TvRecyclerView mGridView1;

  @NonNull
  public final TvRecyclerView mGridView2;

  @NonNull
  public final TvRecyclerView mGridView3;

  @NonNull
  public final LinearLayout playBox;

  /**
   * The binding holds only the container view; nothing here places a fragment into it.
   */
  @NonNull
  public final FragmentContainerView playerContainer;

  @NonNull
  public final ProgressLayout progressLayout;

  /**
   * Declared as plain View, as is viewLine, so any view class carrying the status_bar id satisfies
   * bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final MarqueeTextView tvChannelBarName;

  @NonNull
  public final TextView tvChannelBottomNumber;

  @NonNull
  public final MarqueeTextView tvCurrentProgramName;

  @NonNull
  public final MarqueeTextView tvCurrentProgramTime;

  @NonNull
  public final MarqueeTextView tvNextProgramName;

  @NonNull
  public final MarqueeTextView tvNextProgramTime;

  /**
   * Found among the root's descendants by its own id, so tvRootLayout is a view nested inside the
   * root, not the root itself; the root is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout tvRootLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private, with the root plus twenty view parameters; the argument order must match the call at
   * the end of bind exactly, and because several parameters share a type, a swapped pair would
   * still compile and bind the wrong views.
   */
  private FragmentTvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout epgInfoBox, @NonNull MyImageView imgLiveIcon,
      @NonNull FrameLayout liveIconNullBg, @NonNull TextView liveIconNullText,
      @NonNull CardView logoBox, @NonNull TvRecyclerView mGridView1,
      @NonNull TvRecyclerView mGridView2, @NonNull TvRecyclerView mGridView3,
      @NonNull LinearLayout playBox, @NonNull FragmentContainerView playerContainer,
      @NonNull ProgressLayout progressLayout, @NonNull View statusBar,
      @NonNull MarqueeTextView tvChannelBarName, @NonNull TextView tvChannelBottomNumber,
      @NonNull MarqueeTextView tvCurrentProgramName, @NonNull MarqueeTextView tvCurrentProgramTime,
      @NonNull MarqueeTextView tvNextProgramName, @NonNull MarqueeTextView tvNextProgramTime,
      @NonNull LinearLayout tvRootLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.epgInfoBox = epgInfoBox;
    this.imgLiveIcon = imgLiveIcon;
    this.liveIconNullBg = liveIconNullBg;
    this.liveIconNullText = liveIconNullText;
    this.logoBox = logoBox;
    this.mGridView1 = mGridView1;
    this.mGridView2 = mGridView2;
    this.mGridView3 = mGridView3;
    this.playBox = playBox;
    this.playerContainer = playerContainer;
    this.progressLayout = progressLayout;
    this.statusBar = statusBar;
    this.tvChannelBarName = tvChannelBarName;
    this.tvChannelBottomNumber = tvChannelBottomNumber;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvCurrentProgramTime = tvCurrentProgramTime;
    this.tvNextProgramName = tvNextProgramName;
    this.tvNextProgramTime = tvNextProgramTime;
    this.tvRootLayout = tvRootLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and a break leaves it holding the id that failed.
    // Example: if every lookup up to playerContainer succeeds and progressLayout is absent, the
    // message names progressLayout and status_bar onward is never searched.
    int id;
    missingId: {
      id = R.id.epgInfoBox;
      LinearLayout epgInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (epgInfoBox == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      MyImageView imgLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.live_icon_null_bg;
      FrameLayout liveIconNullBg = ViewBindings.findChildViewById(rootView, id);
      if (liveIconNullBg == null) {
        break missingId;
      }

      id = R.id.live_icon_null_text;
      TextView liveIconNullText = ViewBindings.findChildViewById(rootView, id);
      if (liveIconNullText == null) {
        break missingId;
      }

      id = R.id.logoBox;
      CardView logoBox = ViewBindings.findChildViewById(rootView, id);
      if (logoBox == null) {
        break missingId;
      }

      id = R.id.mGridView1;
      TvRecyclerView mGridView1 = ViewBindings.findChildViewById(rootView, id);
      if (mGridView1 == null) {
        break missingId;
      }

      id = R.id.mGridView2;
      TvRecyclerView mGridView2 = ViewBindings.findChildViewById(rootView, id);
      if (mGridView2 == null) {
        break missingId;
      }

      id = R.id.mGridView3;
      TvRecyclerView mGridView3 = ViewBindings.findChildViewById(rootView, id);
      if (mGridView3 == null) {
        break missingId;
      }

      id = R.id.playBox;
      LinearLayout playBox = ViewBindings.findChildViewById(rootView, id);
      if (playBox == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FragmentContainerView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_channel_bar_name;
      MarqueeTextView tvChannelBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelBarName == null) {
        break missingId;
      }

      id = R.id.tv_channel_bottom_number;
      TextView tvChannelBottomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelBottomNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      MarqueeTextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_current_program_time;
      MarqueeTextView tvCurrentProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramTime == null) {
        break missingId;
      }

      id = R.id.tv_next_program_name;
      MarqueeTextView tvNextProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramName == null) {
        break missingId;
      }

      id = R.id.tv_next_program_time;
      MarqueeTextView tvNextProgramTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgramTime == null) {
        break missingId;
      }

      id = R.id.tvRootLayout;
      LinearLayout tvRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRootLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all twenty children resolved; a
      // root of another class fails with ClassCastException despite every id being present.
      return new FragmentTvBinding((LinearLayoutCompat) rootView, epgInfoBox, imgLiveIcon,
          liveIconNullBg, liveIconNullText, logoBox, mGridView1, mGridView2, mGridView3, playBox,
          playerContainer, progressLayout, statusBar, tvChannelBarName, tvChannelBottomNumber,
          tvCurrentProgramName, tvCurrentProgramTime, tvNextProgramName, tvNextProgramTime,
          tvRootLayout, viewLine);
    }
    // getResourceName converts the numeric id into its package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
