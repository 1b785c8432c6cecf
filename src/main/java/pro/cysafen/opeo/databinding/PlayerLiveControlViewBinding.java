/*
 * Holds direct references to the views that the live-player control layout requires, so callers
 * reach them through fields instead of repeated id lookups. Every instance is built through bind.
 * The two inflate overloads inflate R.layout.player_live_control_view, attach it if asked, and
 * pass its root to bind. bind looks up each required id beneath that root in a fixed order. If all
 * lookups succeed, the private constructor stores the views once in final fields and getRoot
 * exposes the root FrameLayout; the first missing id stops binding with a NullPointerException
 * that names that id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.subtitle.widget.SimpleSubtitleView;
import one.easybox.app.ui.tv.widget.MarqueeTextView;

import pro.cysafen.open.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout. Every field is final and assigned once, so a binding reflects the view tree as it was
 * when bind ran; views added or replaced later under the same ids are never picked up.
 */
public final class PlayerLiveControlViewBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot; it is the very object passed to bind, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below holds the descendant found under its matching R.id in bind, for
     * example back from R.id.back and bottomContainer from R.id.bottom_container. None is null
     * once a binding exists, because bind throws before construction when any lookup fails.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final TextView currTime;

    @NonNull
    public final LinearLayout epgBox;

    @NonNull
    public final LinearLayout epgInfoBox;

    @NonNull
    public final ImageView errBack;

    @NonNull
    public final TextView errMessage;

    @NonNull
    public final TextView fullCurrTime;

    @NonNull
    public final SeekBar fullSeekBar;

    @NonNull
    public final LinearLayout fullSeekBarBox;

    @NonNull
    public final TextView fullTotalTime;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLandscapePortrait;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final LinearLayout lockBox;

    /**
     * The TvRecyclerView fields are only stored here; this class attaches no adapter, listener or
     * layout manager to them.
     */
    @NonNull
    public final TvRecyclerView mEpgDateGridView;

    @NonNull
    public final TvRecyclerView mGridView1;

    @NonNull
    public final TvRecyclerView mGridView2;

    @NonNull
    public final TvRecyclerView mGridView3;

    @NonNull
    public final TvRecyclerView mLiveEpgGridView;

    @NonNull
    public final TvRecyclerView mSettingGroupView;

    @NonNull
    public final TvRecyclerView mSettingItemView;

    @NonNull
    public final LinearLayout menuBox;

    @NonNull
    public final LinearLayout numberBox;

    @NonNull
    public final ImageView pip;

    @NonNull
    public final RelativeLayout playLoadError;

    @NonNull
    public final TextView playSpeed;

    @NonNull
    public final ProgressBar proPercent;

    @NonNull
    public final ImageView pushTv;

    @NonNull
    public final TvRecyclerView rvVideoSpeed;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final LinearLayout seekBarBox;

    @NonNull
    public final TextView selectBtn;

    @NonNull
    public final LinearLayout selectContainer;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final ImageView setting2;

    @NonNull
    public final LinearLayout settingBox;

    @NonNull
    public final LinearLayout settingContent;

    @NonNull
    public final LinearLayout slideContainer;

    @NonNull
    public final TextView statusBtn;

    /**
     * subtitleView is typed as SimpleSubtitleView and the four program fields below as
     * MarqueeTextView, so callers get those classes' own methods without casting.
     */
    @NonNull
    public final SimpleSubtitleView subtitleView;

    @NonNull
    public final ImageView tBack;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final LinearLayout tvBottomCenterContainer;

    @NonNull
    public final MarqueeTextView tvCurrentProgramName;

    @NonNull
    public final MarqueeTextView tvCurrentProgramTime;

    @NonNull
    public final TextView tvInfoName;

    @NonNull
    public final TextView tvInfoName1;

    @NonNull
    public final MarqueeTextView tvNextProgramName;

    @NonNull
    public final MarqueeTextView tvNextProgramTime;

    /**
     * tvPauseContainer is a FrameLayout like the root, but it is a separate descendant found by
     * its own id; it is never the same object as rootView.
     */
    @NonNull
    public final FrameLayout tvPauseContainer;

    @NonNull
    public final TextView tvPauseProgressText;

    @NonNull
    public final TextView tvPlayLoadNetSpeed;

    @NonNull
    public final TextView tvPlayLoadNetSpeedRightTop;

    @NonNull
    public final LinearLayout tvProgressContainer;

    @NonNull
    public final ImageView tvProgressIcon;

    @NonNull
    public final TextView tvProgressText;

    @NonNull
    public final TextView tvSeekTime;

    @NonNull
    public final TextView tvSelectNumber;

    @NonNull
    public final TextView tvSlideProgressText;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSysTime;

    @NonNull
    public final LinearLayout tvTopLContainer;

    @NonNull
    public final LinearLayout tvTopRContainer;

    @NonNull
    public final TextView tvVideosize;

    @NonNull
    public final LinearLayout viewFlag;

    @NonNull
    public final LinearLayout viewFlag2;

    /**
     * viewLine is the only field typed as plain View, so any view class under R.id.view_line
     * satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The 74 parameters are positional and many share a type (TextView, LinearLayout,
     * ImageView), so the argument order in bind must match this list exactly. Swapping two views
     * of the same type would still compile and would silently wire each field to the other's view.
     */
    private PlayerLiveControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
            @NonNull TextView currTime, @NonNull LinearLayout epgBox,
            @NonNull LinearLayout epgInfoBox, @NonNull ImageView errBack,
            @NonNull TextView errMessage, @NonNull TextView fullCurrTime,
            @NonNull SeekBar fullSeekBar, @NonNull LinearLayout fullSeekBarBox,
            @NonNull TextView fullTotalTime, @NonNull ImageView fullscreen, @NonNull ImageView ivIcon,
            @NonNull ImageView ivLandscapePortrait, @NonNull ImageView ivPlay,
            @NonNull LinearLayout llBack, @NonNull ImageView lock, @NonNull LinearLayout lockBox,
            @NonNull TvRecyclerView mEpgDateGridView, @NonNull TvRecyclerView mGridView1,
            @NonNull TvRecyclerView mGridView2, @NonNull TvRecyclerView mGridView3,
            @NonNull TvRecyclerView mLiveEpgGridView, @NonNull TvRecyclerView mSettingGroupView,
            @NonNull TvRecyclerView mSettingItemView, @NonNull LinearLayout menuBox,
            @NonNull LinearLayout numberBox, @NonNull ImageView pip,
            @NonNull RelativeLayout playLoadError, @NonNull TextView playSpeed,
            @NonNull ProgressBar proPercent, @NonNull ImageView pushTv,
            @NonNull TvRecyclerView rvVideoSpeed, @NonNull SeekBar seekBar,
            @NonNull LinearLayout seekBarBox, @NonNull TextView selectBtn,
            @NonNull LinearLayout selectContainer, @NonNull ImageView setting,
            @NonNull ImageView setting2, @NonNull LinearLayout settingBox,
            @NonNull LinearLayout settingContent, @NonNull LinearLayout slideContainer,
            @NonNull TextView statusBtn, @NonNull SimpleSubtitleView subtitleView,
            @NonNull ImageView tBack, @NonNull LinearLayout titleContainer,
            @NonNull TextView totalTime, @NonNull LinearLayout tvBottomCenterContainer,
            @NonNull MarqueeTextView tvCurrentProgramName,
            @NonNull MarqueeTextView tvCurrentProgramTime, @NonNull TextView tvInfoName,
            @NonNull TextView tvInfoName1, @NonNull MarqueeTextView tvNextProgramName,
            @NonNull MarqueeTextView tvNextProgramTime, @NonNull FrameLayout tvPauseContainer,
            @NonNull TextView tvPauseProgressText, @NonNull TextView tvPlayLoadNetSpeed,
            @NonNull TextView tvPlayLoadNetSpeedRightTop,
            @NonNull LinearLayout tvProgressContainer, @NonNull ImageView tvProgressIcon,
            @NonNull TextView tvProgressText, @NonNull TextView tvSeekTime,
            @NonNull TextView tvSelectNumber, @NonNull TextView tvSlideProgressText,
            @NonNull TextView tvSource, @NonNull TextView tvSysTime,
            @NonNull LinearLayout tvTopLContainer, @NonNull LinearLayout tvTopRContainer,
            @NonNull TextView tvVideosize, @NonNull LinearLayout viewFlag,
            @NonNull LinearLayout viewFlag2, @NonNull View viewLine) {
        // Plain assignments with no checks. The non-null guarantee rests entirely on bind; the
        // @NonNull annotations only document it.
        this.rootView = rootView;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.bottomProgress = bottomProgress;
        this.currTime = currTime;
        this.epgBox = epgBox;
        this.epgInfoBox = epgInfoBox;
        this.errBack = errBack;
        this.errMessage = errMessage;
        this.fullCurrTime = fullCurrTime;
        this.fullSeekBar = fullSeekBar;
        this.fullSeekBarBox = fullSeekBarBox;
        this.fullTotalTime = fullTotalTime;
        this.fullscreen = fullscreen;
        this.ivIcon = ivIcon;
        this.ivLandscapePortrait = ivLandscapePortrait;
        this.ivPlay = ivPlay;
        this.llBack = llBack;
        this.lock = lock;
        this.lockBox = lockBox;
        this.mEpgDateGridView = mEpgDateGridView;
        this.mGridView1 = mGridView1;
        this.mGridView2 = mGridView2;
        this.mGridView3 = mGridView3;
        this.mLiveEpgGridView = mLiveEpgGridView;
        this.mSettingGroupView = mSettingGroupView;
        this.mSettingItemView = mSettingItemView;
        this.menuBox = menuBox;
        this.numberBox = numberBox;
        this.pip = pip;
        this.playLoadError = playLoadError;
        this.playSpeed = playSpeed;
        this.proPercent = proPercent;
        this.pushTv = pushTv;
        this.rvVideoSpeed = rvVideoSpeed;
        this.seekBar = seekBar;
        this.seekBarBox = seekBarBox;
        this.selectBtn = selectBtn;
        this.selectContainer = selectContainer;
        this.setting = setting;
        this.setting2 = setting2;
        this.settingBox = settingBox;
        this.settingContent = settingContent;
        this.slideContainer = slideContainer;
        this.statusBtn = statusBtn;
        this.subtitleView = subtitleView;
        this.tBack = tBack;
        this.titleContainer = titleContainer;
        this.totalTime = totalTime;
        this.tvBottomCenterContainer = tvBottomCenterContainer;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvCurrentProgramTime = tvCurrentProgramTime;
        this.tvInfoName = tvInfoName;
        this.tvInfoName1 = tvInfoName1;
        this.tvNextProgramName = tvNextProgramName;
        this.tvNextProgramTime = tvNextProgramTime;
        this.tvPauseContainer = tvPauseContainer;
        this.tvPauseProgressText = tvPauseProgressText;
        this.tvPlayLoadNetSpeed = tvPlayLoadNetSpeed;
        this.tvPlayLoadNetSpeedRightTop = tvPlayLoadNetSpeedRightTop;
        this.tvProgressContainer = tvProgressContainer;
        this.tvProgressIcon = tvProgressIcon;
        this.tvProgressText = tvProgressText;
        this.tvSeekTime = tvSeekTime;
        this.tvSelectNumber = tvSelectNumber;
        this.tvSlideProgressText = tvSlideProgressText;
        this.tvSource = tvSource;
        this.tvSysTime = tvSysTime;
        this.tvTopLContainer = tvTopLContainer;
        this.tvTopRContainer = tvTopRContainer;
        this.tvVideosize = tvVideosize;
        this.viewFlag = viewFlag;
        this.viewFlag2 = viewFlag2;
        this.viewLine = viewLine;
    }

    /**
     * Satisfies ViewBinding with a covariant FrameLayout return type, so callers can use the root
     * as a FrameLayout without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root is therefore inflated detached, its
     * parent-dependent layout_ attributes get no LayoutParams, and the caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static PlayerLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since addView is called
     * on it directly.
     */
    @NonNull
    public static PlayerLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching. With true, LayoutInflater.inflate would
        // return parent instead of the inflated layout, and bind would then cast the parent to
        // FrameLayout and search from the wrong root. A non-null parent is still passed so it can
        // build LayoutParams for the root from the layout's layout_ attributes.
        View root = inflater.inflate(R.layout.player_live_control_view, parent, false);
        // Attaching by hand after inflation gives the same tree as inflating with attachment,
        // while root keeps pointing at the layout's own root view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If an id is missing, the exception comes after root is
        // already inside parent, so the view stays attached even though the caller receives no
        // binding.
        return bind(root);
    }

    /**
     * Accepts an already inflated tree whose root must be a FrameLayout, since the constructor
     * call casts it. Lookups go through ViewBindings.findChildViewById, which searches the
     * descendants of rootView rather than rootView itself.
     */
    @NonNull
    public static PlayerLiveControlViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        // The labeled block stands in for deeply nested ifs. Each failed lookup breaks straight
        // out with id still holding the failed id. The only normal exit is the return at the end
        // of the block, so reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.back;
            // findChildViewById takes its return type from this declaration, so the cast to
            // ImageView happens here. A view of another class under R.id.back would throw
            // ClassCastException instead of reaching the null check.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.curr_time;
            TextView currTime = ViewBindings.findChildViewById(rootView, id);
            if (currTime == null) {
                break missingId;
            }

            // Checks run in this order and stop at the first failure, so only the earliest missing
            // id is reported. For example, if both R.id.epgBox and R.id.lockBox were absent,
            // binding stops at epgBox, the message names epgBox, and lockBox is never checked.
            id = R.id.epgBox;
            LinearLayout epgBox = ViewBindings.findChildViewById(rootView, id);
            if (epgBox == null) {
                break missingId;
            }

            id = R.id.epgInfoBox;
            LinearLayout epgInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (epgInfoBox == null) {
                break missingId;
            }

            id = R.id.errBack;
            ImageView errBack = ViewBindings.findChildViewById(rootView, id);
            if (errBack == null) {
                break missingId;
            }

            id = R.id.err_message;
            TextView errMessage = ViewBindings.findChildViewById(rootView, id);
            if (errMessage == null) {
                break missingId;
            }

            id = R.id.full_curr_time;
            TextView fullCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (fullCurrTime == null) {
                break missingId;
            }

            id = R.id.fullSeekBar;
            SeekBar fullSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (fullSeekBar == null) {
                break missingId;
            }

            id = R.id.fullSeekBarBox;
            LinearLayout fullSeekBarBox = ViewBindings.findChildViewById(rootView, id);
            if (fullSeekBarBox == null) {
                break missingId;
            }

            id = R.id.full_total_time;
            TextView fullTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (fullTotalTime == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_landscape_portrait;
            ImageView ivLandscapePortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivLandscapePortrait == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.lockBox;
            LinearLayout lockBox = ViewBindings.findChildViewById(rootView, id);
            if (lockBox == null) {
                break missingId;
            }

            // Resource ids and field names follow no single pattern. R.id.mEpgDateGridView keeps
            // camelCase while R.id.bottom_progress is snake_case, so renaming a view in the layout
            // means changing both the id here and the field it feeds.
            id = R.id.mEpgDateGridView;
            TvRecyclerView mEpgDateGridView = ViewBindings.findChildViewById(rootView, id);
            if (mEpgDateGridView == null) {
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

            id = R.id.mLiveEpgGridView;
            TvRecyclerView mLiveEpgGridView = ViewBindings.findChildViewById(rootView, id);
            if (mLiveEpgGridView == null) {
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

            id = R.id.menuBox;
            LinearLayout menuBox = ViewBindings.findChildViewById(rootView, id);
            if (menuBox == null) {
                break missingId;
            }

            id = R.id.numberBox;
            LinearLayout numberBox = ViewBindings.findChildViewById(rootView, id);
            if (numberBox == null) {
                break missingId;
            }

            id = R.id.pip;
            ImageView pip = ViewBindings.findChildViewById(rootView, id);
            if (pip == null) {
                break missingId;
            }

            id = R.id.play_load_error;
            RelativeLayout playLoadError = ViewBindings.findChildViewById(rootView, id);
            if (playLoadError == null) {
                break missingId;
            }

            id = R.id.play_speed;
            TextView playSpeed = ViewBindings.findChildViewById(rootView, id);
            if (playSpeed == null) {
                break missingId;
            }

            id = R.id.pro_percent;
            ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
            if (proPercent == null) {
                break missingId;
            }

            id = R.id.pushTv;
            ImageView pushTv = ViewBindings.findChildViewById(rootView, id);
            if (pushTv == null) {
                break missingId;
            }

            // rv_video_speed is a snake_case id among mostly camelCase TvRecyclerView ids, so
            // trace it to the layout by its exact id.
            id = R.id.rv_video_speed;
            TvRecyclerView rvVideoSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoSpeed == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekBarBox;
            LinearLayout seekBarBox = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBox == null) {
                break missingId;
            }

            id = R.id.select_btn;
            TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectBtn == null) {
                break missingId;
            }

            id = R.id.select_container;
            LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectContainer == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.setting2;
            ImageView setting2 = ViewBindings.findChildViewById(rootView, id);
            if (setting2 == null) {
                break missingId;
            }

            id = R.id.settingBox;
            LinearLayout settingBox = ViewBindings.findChildViewById(rootView, id);
            if (settingBox == null) {
                break missingId;
            }

            id = R.id.settingContent;
            LinearLayout settingContent = ViewBindings.findChildViewById(rootView, id);
            if (settingContent == null) {
                break missingId;
            }

            id = R.id.slide_container;
            LinearLayout slideContainer = ViewBindings.findChildViewById(rootView, id);
            if (slideContainer == null) {
                break missingId;
            }

            id = R.id.status_btn;
            TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
            if (statusBtn == null) {
                break missingId;
            }

            // The declared SimpleSubtitleView type makes the implicit cast strict. A plain
            // TextView under this id would fail with ClassCastException rather than with the
            // missing-view message.
            id = R.id.subtitle_view;
            SimpleSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.t_back;
            ImageView tBack = ViewBindings.findChildViewById(rootView, id);
            if (tBack == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = R.id.tv_bottom_center_container;
            LinearLayout tvBottomCenterContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCenterContainer == null) {
                break missingId;
            }

            // The four MarqueeTextView lookups for current and next program name and time are
            // checked one by one, so a layout that drops any single one of them fails binding
            // entirely.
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

            id = R.id.tv_info_name;
            TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoName == null) {
                break missingId;
            }

            id = R.id.tv_info_name1;
            TextView tvInfoName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoName1 == null) {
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

            // The declared FrameLayout type means a view of another layout class under this id
            // would throw ClassCastException at this assignment.
            id = R.id.tv_pause_container;
            FrameLayout tvPauseContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseContainer == null) {
                break missingId;
            }

            id = R.id.tv_pause_progress_text;
            TextView tvPauseProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvPauseProgressText == null) {
                break missingId;
            }

            id = R.id.tv_play_load_net_speed;
            TextView tvPlayLoadNetSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayLoadNetSpeed == null) {
                break missingId;
            }

            id = R.id.tv_play_load_net_speed_right_top;
            TextView tvPlayLoadNetSpeedRightTop = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayLoadNetSpeedRightTop == null) {
                break missingId;
            }

            id = R.id.tv_progress_container;
            LinearLayout tvProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressContainer == null) {
                break missingId;
            }

            id = R.id.tv_progress_icon;
            ImageView tvProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressIcon == null) {
                break missingId;
            }

            id = R.id.tv_progress_text;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            id = R.id.tv_seek_time;
            TextView tvSeekTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekTime == null) {
                break missingId;
            }

            id = R.id.tv_select_number;
            TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectNumber == null) {
                break missingId;
            }

            id = R.id.tv_slide_progress_text;
            TextView tvSlideProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideProgressText == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_sys_time;
            TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSysTime == null) {
                break missingId;
            }

            id = R.id.tv_top_l_container;
            LinearLayout tvTopLContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLContainer == null) {
                break missingId;
            }

            id = R.id.tv_top_r_container;
            LinearLayout tvTopRContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRContainer == null) {
                break missingId;
            }

            id = R.id.tv_videosize;
            TextView tvVideosize = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosize == null) {
                break missingId;
            }

            id = R.id.viewFlag;
            LinearLayout viewFlag = ViewBindings.findChildViewById(rootView, id);
            if (viewFlag == null) {
                break missingId;
            }

            id = R.id.viewFlag2;
            LinearLayout viewFlag2 = ViewBindings.findChildViewById(rootView, id);
            if (viewFlag2 == null) {
                break missingId;
            }

            // This is the last required id. Control reaches the constructor only after this check
            // passes, so each of the 73 local views is known to be non-null there.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast succeeds only if the root is a FrameLayout; any other root class throws
            // ClassCastException here, after every lookup has already succeeded. The argument
            // order must match the constructor's parameter order exactly.
            return new PlayerLiveControlViewBinding((FrameLayout) rootView, back, bottomContainer,
                    bottomProgress, currTime, epgBox, epgInfoBox, errBack, errMessage, fullCurrTime,
                    fullSeekBar, fullSeekBarBox, fullTotalTime, fullscreen, ivIcon,
                    ivLandscapePortrait, ivPlay, llBack, lock, lockBox, mEpgDateGridView,
                    mGridView1, mGridView2, mGridView3, mLiveEpgGridView, mSettingGroupView,
                    mSettingItemView, menuBox, numberBox, pip, playLoadError, playSpeed, proPercent,
                    pushTv, rvVideoSpeed, seekBar, seekBarBox, selectBtn, selectContainer, setting,
                    setting2, settingBox, settingContent, slideContainer, statusBtn, subtitleView,
                    tBack, titleContainer, totalTime, tvBottomCenterContainer, tvCurrentProgramName,
                    tvCurrentProgramTime, tvInfoName, tvInfoName1, tvNextProgramName,
                    tvNextProgramTime, tvPauseContainer, tvPauseProgressText, tvPlayLoadNetSpeed,
                    tvPlayLoadNetSpeedRightTop, tvProgressContainer, tvProgressIcon, tvProgressText,
                    tvSeekTime, tvSelectNumber, tvSlideProgressText, tvSource, tvSysTime,
                    tvTopLContainer, tvTopRContainer, tvVideosize, viewFlag, viewFlag2, viewLine);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName returns
        // the full name in package:type/entry form, which is easier to match to the layout than a
        // raw integer. It throws Resources.NotFoundException if the id has no name in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound object;
        // the message carries the resource name produced just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
