/*
 * Holds typed references to the views of the activity_live_play layout, found once by ID so
 * callers read fields instead of repeating lookups. Callers enter through one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly when the
 * view tree already exists. bind looks up each required child in a fixed order, stops at the first
 * one absent and throws with that ID's resource name, and otherwise passes every view to the
 * private constructor, which only stores them. The object keeps no state beyond these final
 * references, so it stays valid as long as the view tree it was built from.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.ui.tv.widget.MarqueeTextView;

import pro.cysafen.open.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; every public field is final and non-null once an instance exists.
 */
public final class ActivityLivePlayBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * receives to FrameLayout, so a layout whose root is another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backcontroller;

  @NonNull
  public final LinearLayout channelinfo;

  @NonNull
  public final LinearLayout divEPG;

  @NonNull
  public final LinearLayout divLoadEpg;

  @NonNull
  public final LinearLayout divLoadEpgleft;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlaypause;

  @NonNull
  public final FrameLayout liveIconNullBg;

  @NonNull
  public final TextView liveIconNullText;

  /**
   * Refers to the same object as rootView: bind fills both from the one view it was given, so code
   * may use either field for the top-level container.
   */
  @NonNull
  public final FrameLayout liveRoot;

  @NonNull
  public final RelativeLayout llEpg;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RelativeLayout llRightTopHuikan;

  @NonNull
  public final RelativeLayout llRightTopLoading;

  @NonNull
  public final LinearLayout llTypeSelect;

  /**
   * The TvRecyclerView fields are typed to the widget class from com.owen.tvrecyclerview, so
   * callers can use that class's own methods without casting; bind returns whatever view carries
   * each ID, with no check on its type.
   */
  @NonNull
  public final TvRecyclerView lvEpg;

  @NonNull
  public final TvRecyclerView mChannelGridView;

  @NonNull
  public final TvRecyclerView mEpgDateGridView;

  @NonNull
  public final TvRecyclerView mGroupGridView;

  @NonNull
  public final TvRecyclerView mSettingGroupView;

  @NonNull
  public final TvRecyclerView mSettingItemView;

  /**
   * Typed as the player widget from xyz.doikki.videoplayer, so playback calls can go straight to
   * this field without a cast.
   */
  @NonNull
  public final VideoView mVideoView;

  /**
   * Declared as a SeekBar rather than a plain ProgressBar, so callers can attach seek listeners
   * without casting.
   */
  @NonNull
  public final SeekBar pbProgressbar;

  @NonNull
  public final ImageView pushTv;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvArrow0;

  @NonNull
  public final TextView tvArrow2;

  @NonNull
  public final TextView tvArrow3;

  @NonNull
  public final TextView tvChannel;

  /**
   * The MarqueeTextView fields use that custom TextView subclass, while neighbouring text fields
   * are plain TextView; a caller that needs the subclass's own methods must use these fields.
   */
  @NonNull
  public final MarqueeTextView tvChannelBarName;

  @NonNull
  public final TextView tvChannelBottomNumber;

  @NonNull
  public final TextView tvCurrentProgram;

  @NonNull
  public final MarqueeTextView tvCurrentProgramName;

  @NonNull
  public final MarqueeTextView tvCurrentProgramTime;

  @NonNull
  public final TextView tvCurrentpos;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearLayout tvLeftChannnelListLayout;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvNextProgram;

  @NonNull
  public final MarqueeTextView tvNextProgramName;

  @NonNull
  public final MarqueeTextView tvNextProgramTime;

  @NonNull
  public final LinearLayout tvRightSettingLayout;

  @NonNull
  public final MarqueeTextView tvRightTopChannelName;

  @NonNull
  public final TextView tvRightTopEpgName;

  @NonNull
  public final TextView tvRightTopTipnetspeed;

  @NonNull
  public final TextView tvRightTopType;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvShownum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtNoEpg;

  /**
   * Kept as a plain View because bind reads viewBg and viewLine only as View and casts them to
   * nothing more specific.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Stores each argument in the field of the same name and does nothing else. bind has already
   * checked that every argument is non-null, so the NonNull annotations hold without any check
   * here.
   */
  private ActivityLivePlayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backcontroller, @NonNull LinearLayout channelinfo,
      @NonNull LinearLayout divEPG, @NonNull LinearLayout divLoadEpg,
      @NonNull LinearLayout divLoadEpgleft, @NonNull ImageView imgLiveIcon,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivBackBg,
      @NonNull ImageView ivCircleBg, @NonNull ImageView ivPlay, @NonNull ImageView ivPlaypause,
      @NonNull FrameLayout liveIconNullBg, @NonNull TextView liveIconNullText,
      @NonNull FrameLayout liveRoot, @NonNull RelativeLayout llEpg, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPlay, @NonNull RelativeLayout llRightTopHuikan,
      @NonNull RelativeLayout llRightTopLoading, @NonNull LinearLayout llTypeSelect,
      @NonNull TvRecyclerView lvEpg, @NonNull TvRecyclerView mChannelGridView,
      @NonNull TvRecyclerView mEpgDateGridView, @NonNull TvRecyclerView mGroupGridView,
      @NonNull TvRecyclerView mSettingGroupView, @NonNull TvRecyclerView mSettingItemView,
      @NonNull VideoView mVideoView, @NonNull SeekBar pbProgressbar, @NonNull ImageView pushTv,
      @NonNull ImageView setting, @NonNull TextView tvArrow, @NonNull TextView tvArrow0,
      @NonNull TextView tvArrow2, @NonNull TextView tvArrow3, @NonNull TextView tvChannel,
      @NonNull MarqueeTextView tvChannelBarName, @NonNull TextView tvChannelBottomNumber,
      @NonNull TextView tvCurrentProgram, @NonNull MarqueeTextView tvCurrentProgramName,
      @NonNull MarqueeTextView tvCurrentProgramTime, @NonNull TextView tvCurrentpos,
      @NonNull TextView tvDuration, @NonNull LinearLayout tvLeftChannnelListLayout,
      @NonNull TextView tvNetSpeed, @NonNull TextView tvNextProgram,
      @NonNull MarqueeTextView tvNextProgramName, @NonNull MarqueeTextView tvNextProgramTime,
      @NonNull LinearLayout tvRightSettingLayout,
      @NonNull MarqueeTextView tvRightTopChannelName, @NonNull TextView tvRightTopEpgName,
      @NonNull TextView tvRightTopTipnetspeed, @NonNull TextView tvRightTopType,
      @NonNull TextView tvShowTime, @NonNull TextView tvShownum, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView txtNoEpg, @NonNull View viewBg,
      @NonNull View viewLine) {
    // Assignment order follows the parameter list; because many parameters share a type, swapping
    // two arguments of the same type at the call in bind would compile and silently bind the wrong
    // views.
    this.rootView = rootView;
    this.backcontroller = backcontroller;
    this.channelinfo = channelinfo;
    this.divEPG = divEPG;
    this.divLoadEpg = divLoadEpg;
    this.divLoadEpgleft = divLoadEpgleft;
    this.imgLiveIcon = imgLiveIcon;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBackBg = ivBackBg;
    this.ivCircleBg = ivCircleBg;
    this.ivPlay = ivPlay;
    this.ivPlaypause = ivPlaypause;
    this.liveIconNullBg = liveIconNullBg;
    this.liveIconNullText = liveIconNullText;
    this.liveRoot = liveRoot;
    this.llEpg = llEpg;
    this.llLoading = llLoading;
    this.llPlay = llPlay;
    this.llRightTopHuikan = llRightTopHuikan;
    this.llRightTopLoading = llRightTopLoading;
    this.llTypeSelect = llTypeSelect;
    this.lvEpg = lvEpg;
    this.mChannelGridView = mChannelGridView;
    this.mEpgDateGridView = mEpgDateGridView;
    this.mGroupGridView = mGroupGridView;
    this.mSettingGroupView = mSettingGroupView;
    this.mSettingItemView = mSettingItemView;
    this.mVideoView = mVideoView;
    this.pbProgressbar = pbProgressbar;
    this.pushTv = pushTv;
    this.setting = setting;
    this.tvArrow = tvArrow;
    this.tvArrow0 = tvArrow0;
    this.tvArrow2 = tvArrow2;
    this.tvArrow3 = tvArrow3;
    this.tvChannel = tvChannel;
    this.tvChannelBarName = tvChannelBarName;
    this.tvChannelBottomNumber = tvChannelBottomNumber;
    this.tvCurrentProgram = tvCurrentProgram;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvCurrentProgramTime = tvCurrentProgramTime;
    this.tvCurrentpos = tvCurrentpos;
    this.tvDuration = tvDuration;
    this.tvLeftChannnelListLayout = tvLeftChannnelListLayout;
    this.tvNetSpeed = tvNetSpeed;
    this.tvNextProgram = tvNextProgram;
    this.tvNextProgramName = tvNextProgramName;
    this.tvNextProgramTime = tvNextProgramTime;
    this.tvRightSettingLayout = tvRightSettingLayout;
    this.tvRightTopChannelName = tvRightTopChannelName;
    this.tvRightTopEpgName = tvRightTopEpgName;
    this.tvRightTopTipnetspeed = tvRightTopTipnetspeed;
    this.tvRightTopType = tvRightTopType;
    this.tvShowTime = tvShowTime;
    this.tvShownum = tvShownum;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.txtNoEpg = txtNoEpg;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Implements ViewBinding by returning the stored top-level view; an activity would typically
   * pass this to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a layout with no parent: it passes a null parent and attachToParent
   * false, so the root is inflated detached and no layout params from a container are applied.
   */
  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it;
   * with false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the layout's own root to cast it to FrameLayout and search beneath it.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    // Attaching is done by hand after inflation, so parent gets the root as a new child at the end
    // of its child list while root remains the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view absent from the inflated layout makes bind throw here, so inflate either
    // returns a complete binding or fails; when attaching, the root has already been added to
    // parent before that check.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated, for example one built by a fragment or adapter. It
   * needs rootView to be a FrameLayout containing a view for every required ID, and throws
   * otherwise.
   */
  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // whose lookup returned null, which the code after the block turns into the error message.
    int id;
    // Each lookup sets id and then breaks out of this block on null, so control reaches the code
    // after the block only when a view is missing. If all lookups succeed, the return at the end
    // of the block exits first. Only the first missing ID, in this order, is ever reported.
    missingId: {
      id = R.id.backcontroller;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches. The result is assigned to the declared type without a check, so a
      // view of another class under the same ID fails when it is used as that type.
      LinearLayout backcontroller = ViewBindings.findChildViewById(rootView, id);
      if (backcontroller == null) {
        break missingId;
      }

      id = R.id.channelinfo;
      LinearLayout channelinfo = ViewBindings.findChildViewById(rootView, id);
      if (channelinfo == null) {
        break missingId;
      }

      id = R.id.divEPG;
      LinearLayout divEPG = ViewBindings.findChildViewById(rootView, id);
      if (divEPG == null) {
        break missingId;
      }

      id = R.id.divLoadEpg;
      LinearLayout divLoadEpg = ViewBindings.findChildViewById(rootView, id);
      if (divLoadEpg == null) {
        break missingId;
      }

      id = R.id.divLoadEpgleft;
      LinearLayout divLoadEpgleft = ViewBindings.findChildViewById(rootView, id);
      if (divLoadEpgleft == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      // This ID is read from the R class in com.p2p rather than this module's R, so the lookup
      // succeeds only when the layout holds a view whose ID equals that constant's value.
      id = com.p2p.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_circle_bg;
      ImageView ivCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playpause;
      ImageView ivPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaypause == null) {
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

      // No lookup is done here: the root itself is the liveRoot view. The cast throws
      // ClassCastException if rootView is not a FrameLayout, so for such a root the missing-view
      // check for every ID after this point is never reached.
      FrameLayout liveRoot = (FrameLayout) rootView;

      // Lookups resume against rootView; the order below only decides which missing ID is reported
      // first, since every view must be present for bind to return.
      id = R.id.ll_epg;
      RelativeLayout llEpg = ViewBindings.findChildViewById(rootView, id);
      if (llEpg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_right_top_huikan;
      RelativeLayout llRightTopHuikan = ViewBindings.findChildViewById(rootView, id);
      if (llRightTopHuikan == null) {
        break missingId;
      }

      id = R.id.ll_right_top_loading;
      RelativeLayout llRightTopLoading = ViewBindings.findChildViewById(rootView, id);
      if (llRightTopLoading == null) {
        break missingId;
      }

      id = R.id.ll_typeSelect;
      LinearLayout llTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.lv_epg;
      TvRecyclerView lvEpg = ViewBindings.findChildViewById(rootView, id);
      if (lvEpg == null) {
        break missingId;
      }

      id = R.id.mChannelGridView;
      TvRecyclerView mChannelGridView = ViewBindings.findChildViewById(rootView, id);
      if (mChannelGridView == null) {
        break missingId;
      }

      id = R.id.mEpgDateGridView;
      TvRecyclerView mEpgDateGridView = ViewBindings.findChildViewById(rootView, id);
      if (mEpgDateGridView == null) {
        break missingId;
      }

      id = R.id.mGroupGridView;
      TvRecyclerView mGroupGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupGridView == null) {
        break missingId;
      }

      id = R.id.mSettingGroupView;
      TvRecyclerView mSettingGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mSettingGroupView == null) {
        break missingId;
      }

      id = R.id.mSettingItemView;
      TvRecyclerView mSettingItemView = ViewBindings.findChildViewById(rootView, id);
      if (mSettingItemView == null) {
        break missingId;
      }

      // The VideoView is found like any other child; a layout that has the ID on a view of another
      // class makes the assignment to VideoView fail, not this null check.
      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      SeekBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.pushTv;
      ImageView pushTv = ViewBindings.findChildViewById(rootView, id);
      if (pushTv == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_arrow0;
      TextView tvArrow0 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow0 == null) {
        break missingId;
      }

      id = R.id.tv_arrow2;
      TextView tvArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_arrow3;
      TextView tvArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow3 == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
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

      id = R.id.tv_current_program;
      TextView tvCurrentProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgram == null) {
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

      id = R.id.tv_currentpos;
      TextView tvCurrentpos = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentpos == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLeftChannnelListLayout;
      LinearLayout tvLeftChannnelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftChannnelListLayout == null) {
        break missingId;
      }

      id = R.id.tvNetSpeed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_next_program;
      TextView tvNextProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvNextProgram == null) {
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

      id = R.id.tvRightSettingLayout;
      LinearLayout tvRightSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSettingLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_top_channel_name;
      MarqueeTextView tvRightTopChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopChannelName == null) {
        break missingId;
      }

      id = R.id.tv_right_top_epg_name;
      TextView tvRightTopEpgName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopEpgName == null) {
        break missingId;
      }

      id = R.id.tv_right_top_tipnetspeed;
      TextView tvRightTopTipnetspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTipnetspeed == null) {
        break missingId;
      }

      id = R.id.tv_right_top_type;
      TextView tvRightTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopType == null) {
        break missingId;
      }

      id = R.id.tv_showTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_shownum;
      TextView tvShownum = ViewBindings.findChildViewById(rootView, id);
      if (tvShownum == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtNoEpg;
      TextView txtNoEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoEpg == null) {
        break missingId;
      }

      // The last two lookups use plain View, so any view class with these IDs satisfies them; only
      // a missing ID can make them fail.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null. rootView is cast again and passed twice, once as the root and once through
      // liveRoot.
      return new ActivityLivePlayBinding((FrameLayout) rootView, backcontroller, channelinfo,
          divEPG, divLoadEpg, divLoadEpgleft, imgLiveIcon, ivArrow, ivArrow2, ivBackBg, ivCircleBg,
          ivPlay, ivPlaypause, liveIconNullBg, liveIconNullText, liveRoot, llEpg, llLoading, llPlay,
          llRightTopHuikan, llRightTopLoading, llTypeSelect, lvEpg, mChannelGridView,
          mEpgDateGridView, mGroupGridView, mSettingGroupView, mSettingItemView, mVideoView,
          pbProgressbar, pushTv, setting, tvArrow, tvArrow0, tvArrow2, tvArrow3, tvChannel,
          tvChannelBarName, tvChannelBottomNumber, tvCurrentProgram, tvCurrentProgramName,
          tvCurrentProgramTime, tvCurrentpos, tvDuration, tvLeftChannnelListLayout, tvNetSpeed,
          tvNextProgram, tvNextProgramName, tvNextProgramTime, tvRightSettingLayout,
          tvRightTopChannelName, tvRightTopEpgName, tvRightTopTipnetspeed, tvRightTopType,
          tvShowTime, tvShownum, tvSource, tvTime, txtNoEpg, viewBg, viewLine);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its full resource name,
    // so the message names the view rather than a number. For example, if divEPG were absent, id
    // still holds R.id.divEPG and the message ends with that ID's name, of the form
    // package:id/divEPG. getResourceName itself throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers that catch it learn
    // only the first missing view, because the search stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
