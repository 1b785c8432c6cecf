/*
 * Shows one video's details and plays it. A view model loads the detail, the info fragment and
 * episode lists are filled from it, and the chosen episode goes to the embedded player fragment.
 * The selection lives in the shared vodInfo (playFlag, playIndex, seriesMap). Episode clicks, flag
 * switches, sort reversal and EventBus messages all change it, save it through insertVod and then
 * call jumpToPlay. init must call initView before initViewModel and initData, because loadDetail
 * and the observers use the fragments and adapters created there. The screen also runs a quick
 * search across sources on a thread pool, resolves download addresses through a player task and an
 * optional parse job, and runs picture-in-picture with buttons that send broadcasts.
 */
package one.easybox.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.common.base.app.BaseApplication;
import app.common.base.bean.SourceBean;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseActivity;
import one.cysafen.app.base.BaseFragment;
import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;
import one.cysafen.app.bean.Vod;
import one.cysafen.app.bean.VodInfo;
import one.easybox.app.player.ParseJob;
import one.easybox.app.player.Source;
import one.cysafen.app.ui.adapter.PlayerPageAdapter;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.cysafen.app.ui.adapter.SeriesFlagAdapter;
import one.cysafen.app.ui.adapter.SeriesHorizontalAdapter;
import one.easybox.app.ui.dialog.PlayInfoDialog;
import one.easybox.app.ui.dialog.QuickSearchDialog;
import one.easybox.app.ui.fragment.DownloadPopFragment;
import one.easybox.app.ui.fragment.PlayFragment;
import one.cysafen.app.ui.fragment.PlayInfoFragment;
import one.cysafen.app.ui.fragment.PlayPopFragment;
import one.easybox.app.ui.tv.widget.DefaultTransformer;
import one.easybox.app.ui.tv.widget.NoScrollViewPager;
import one.easybox.app.widget.ProgressLayout;
import one.easybox.app.widget.tablayout.SlidingScaleTabLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pro.cysafen.open.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.data.dao.AppDbHelper;
import app.data.dao.DownloadVod;
import app.data.dao.VodCollectDao;
import app.data.dao.VodSummary;
import app.data.db.AppDatabase;
import event.EventMessage;
import http.RequestManager;
import http.RequestCanceler;
import callback.JsonCallback;
import image.ImageHelper;
import com.gyf.immersionbar.ImmersionBar;
import listener.SourceChangeListener;
import com.lxj.xpopup.impl.LoadingPopupView.Style;
import parse.ActivityCallback;
import app.subtitle.PopupUtils;
import request.GetRequest;
import model.HttpResponse;
import app.task.DispatchRunnable;
import app.core.SourceManager;
import com.flyco.tablayout.listener.OnTabSelectListener;
import text.StringUtils;
import toast.ToastUtils;
import app.common.util.AdRuleMatcher;
import app.common.util.AppUtils;
import app.common.util.DownloadHelper;
import app.task2.DetailLoadRunnable;
import app.task2.PlayerTask;
import app.task2.SourceViewModel;
import app.task2.TimedLoadTask;

public class DetailActivity extends BaseActivity implements ActivityCallback {
    /**
     * Set once when the class loads, from the application's external files directory with a
     * "Download" subfolder. Files downloaded through Aria are written under this path, with spaces
     * and slashes removed from the file name.
     */
    public static final String DOWNLOAD_PATH = BaseApplication.instance.getExternalFilesDir("Download").getAbsolutePath();
    /**
     * Layout params of the player container, captured in initView. The cast there only works while
     * the container is a direct child of a ConstraintLayout.
     */
    public ConstraintLayout.LayoutParams constraintLayoutParams;
    FrameLayout flPlayPop;
    /**
     * Set to true by onSeriesEpisodeClick and cleared by the next type-0 event that carries data.
     * While it is true, that event leaves the episode grid's selection where it is instead of
     * moving it to the new index.
     */
    boolean horizontalFlag;
    /**
     * Copy of vodInfo made by serialization, built at most once per loaded detail in jumpToPlay.
     * handleDetailResult resets it to null so that a newly loaded video gets its own copy.
     */
    VodInfo previewVodInfo = null;
    public String vodId;
    public String sourceKey;
    /**
     * Points at onEpisodeSelected and is handed to the play popup, so episode picks in the popup
     * take the same path as picks in the main list.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener numberItemClickListener;

    public TextView tvSite;
    public View statusBar;
    public ConstraintSet constraintSet;
    public ConstraintLayout constraintLayout;
    public SlidingScaleTabLayout tabLayout;
    public FragmentContainerView llPlayerFragmentContainer;
    public RelativeLayout rlPlayContent;
    private PlayerPageAdapter pageAdapter;

    private LinearLayout mEmptyPlayList;
    private NoScrollViewPager mViewPager;
    public SeriesHorizontalAdapter seriesHorizontalAdapter;
    public SeriesFlagAdapter seriesFlagAdapter;
    /**
     * Flipped together with vodInfo.reverseSort in toggleReverseSort.
     */
    private boolean isReverse;
    private int mWidthPixels;

    /**
     * Built in init only on API 26 and above, so it stays null on older devices. Every method that
     * uses it first checks the SDK level.
     */
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    private ProgressLayout progressLayout;

    /**
     * Action string and extra key of the broadcasts sent by the picture-in-picture buttons. The
     * receiver registered in onPictureInPictureModeChanged filters on this action and switches on
     * the extra.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    /**
     * Request codes for the PendingIntents. The intents differ only in their extras, and extras
     * are ignored when PendingIntents are compared, so each button needs its own request code to
     * get its own PendingIntent.
     */
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_PAUSE = 2;
    public static final int REQUEST_REPLAY = 3;
    public static final int REQUEST_PREV = 4;
    public static final int REQUEST_NEXT = 5;

    /**
     * Values carried in EXTRA_CONTROL_TYPE. They match the case labels of the picture-in-picture
     * receiver.
     */
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_REPLAY = 3;
    public static final int CONTROL_TYPE_PREV = 4;
    public static final int CONTROL_TYPE_NEXT = 5;
    /**
     * Non-null only while the activity is in picture-in-picture mode. onDestroy unregisters it if
     * it is still set.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Static handle to the live instance. init sets it and onDestroy clears it, so it is null
     * before init and after the activity is destroyed.
     */
    public static DetailActivity detailActivity = null;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_detail;
    }

    /**
     * Builds one picture-in-picture button whose PendingIntent broadcasts ACTION_MEDIA_CONTROL
     * with the given control type. It returns null below API 26 because RemoteAction does not
     * exist there; updatePictureInPictureActions only calls it on 26 and above.
     */
    private RemoteAction buildRemoteAction(Activity activity, @DrawableRes int iconRes, String title, int controlType, int requestCode) {
        PendingIntent intent;
        // From Android 12 on, a PendingIntent must declare whether it is mutable, so the immutable
        // flag is used. Older versions get a one-shot broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    new Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, controlType),
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    new Intent(ACTION_MEDIA_CONTROL)
                            .putExtra(EXTRA_CONTROL_TYPE, controlType),
                    PendingIntent.FLAG_ONE_SHOT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new RemoteAction(
                    ImageHelper.loadIcon(activity, iconRes),
                    title,
                    title,
                    intent);
        }
        return null;
    }

    /**
     * Replaces the picture-in-picture buttons with three in a fixed order: previous, the caller's
     * middle button (for example play or pause), then next. setPictureInPictureParams pushes the
     * new set to a window that is already open.
     */
    public void updatePictureInPictureActions(
            @DrawableRes int iconResId,
            String title,
            int controlType,
            int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            actions.add(buildRemoteAction(this, R.drawable.exo_icon_previous, "上一集", CONTROL_TYPE_PREV, REQUEST_PREV));
            actions.add(buildRemoteAction(this, iconResId, title, controlType, requestCode));
            actions.add(buildRemoteAction(this, R.drawable.exo_icon_next, "下一集", CONTROL_TYPE_NEXT, REQUEST_NEXT));
            mPictureInPictureParamsBuilder.setActions(actions);
            setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
        }
    }

    /**
     * The order matters. The instance and the picture-in-picture builder are set up first,
     * EventBus registration comes before any event can be handled, and initView creates the
     * fragments that initViewModel's observers and initData's loadDetail write into.
     */
    @Override
    public void init() {
        detailActivity = DetailActivity.this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
        }
        EventBus.getDefault().register(this);
        initView();
        initViewModel();
        initData();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the immersion bar to its defaults, then sets light status bar icons and the two
        // bar colours before applying them with init.
        mImmersionBar = ImmersionBar.with(this);
        // start from default bar parameters
        mImmersionBar.reset();
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg_color);
        mImmersionBar.navigationBarColor(com.p2p.R.color.black);
        mImmersionBar.init();
    }

    /**
     * Stopping while still in picture-in-picture finishes the activity rather than leaving it in
     * the background.
     */
    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInPictureInPictureMode()) {
                finish();
            }
        }
        super.onStop();
    }

    /**
     * Tears down everything this screen started: the media-control receiver, the playing source,
     * the quick-search pool and the three request tags used by this class. It also detaches the
     * two LiveData observers and the EventBus subscription, then clears the static instance.
     */
    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, while the receiver is still registered with this
        // context.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
        // Each shutdown step sits in its own try block, so a failure in one does not skip the rest
        // of the cleanup.
        try {
            Source.get().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (searchExecutorService != null) {
                searchExecutorService.shutdownNow();
                searchExecutorService = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // These tags match those given to the segmentation request, the detail load and the quick
        // searches.
        RequestManager requestManager = RequestCanceler.instance;
        requestManager.cancelTag("fenCi");
        requestManager.cancelTag("detail");
        requestManager.cancelTag("quick_search");
        // The observers were kept in fields by initViewModel so they can be removed here.
        sourceViewModel.detailLiveData.removeObserver(mObserveDetail);
        sourceViewModel.downloadLiveData.removeObserver(mObserveDownload);
        EventBus.getDefault().unregister(this);
        detailActivity = null;
    }

    /**
     * In full screen, the player fragment gets the first chance to handle back. If it does not
     * handle it, focus moves to the episode grid and the activity stays open. Otherwise an open
     * popup is slid away, and only when none is shown does the activity go back normally.
     */
    @Override
    public void onBackPressed() {
        if (this.playFragment.mVideoView.isFullScreen()) {
            if (this.playFragment.onBackPressed()) {
                return;
            }
            playInfoFragment.mGridViewEpisodes.requestFocus();
        } else {
            if (this.playPopFragment != null && this.flPlayPop.getVisibility() == View.VISIBLE) {
                PopupUtils.slideOutToBottom(this.flPlayPop);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Reads "id" and "sourceKey" from the launch extras. A missing id reaches loadDetail as null
     * and loads nothing, and a missing key becomes the empty string.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            String id = bundle.getString("id", null);
            String sourceKey = bundle.getString("sourceKey", "");
            loadDetail(id, sourceKey);
        }
    }

    /**
     * Created in initView and used by most methods here without a null check.
     */
    private PlayFragment playFragment = null;
    /**
     * Pages of the view pager; initView adds only the info fragment.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    private PlayInfoFragment playInfoFragment = null;
    /**
     * Handles selection and clicks in the flag (line) list of the info fragment.
     */
    public SourceChangeListener sourceListener;
    /**
     * Shared by the info fragment and both popups, so a sort toggle from any of them goes through
     * toggleReverseSort.
     */
    private View.OnClickListener sortClickListener, shareClickListener;
    private View.OnLongClickListener shareLongClickListener;

    /**
     * Binds the views, creates the adapters, listeners, popups and the info fragment, sets up the
     * pager and tab layout, and adds the player fragment. vodInfo is still unset at this point, so
     * the popups created here get their data later through initData calls.
     */
    private void initView() {
        this.statusBar = findViewById(R.id.status_bar);
        // Gives the status bar spacer the measured height of the system status bar.
        LinearLayoutCompat.LayoutParams statusBarLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.getStatusBarHeight());
        this.statusBar.setLayoutParams(statusBarLayoutParams);
        this.constraintLayout = findViewById(R.id.constraintLayout);
        this.llPlayerFragmentContainer = findViewById(R.id.playerContainer);
        this.constraintLayoutParams = (ConstraintLayout.LayoutParams) this.llPlayerFragmentContainer.getLayoutParams();
        this.constraintSet = new ConstraintSet();
        tvSite = findViewById(R.id.tvSite);
        tvSite.setOnClickListener(this::onSiteClick);
        this.progressLayout = findViewById(R.id.progressLayout);
        this.rlPlayContent = findViewById(R.id.rlPlayContent);
        // The progress state stays up until handleDetailResult shows either the content or the
        // empty state.
        this.progressLayout.showProgress();
        tabLayout = findViewById(R.id.tabLayout);
        // Tab selection is left to the view pager that setViewPager binds below; the callbacks do
        // nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        this.mEmptyPlayList = findViewById(R.id.mEmptyPlaylist);
        this.seriesHorizontalAdapter = new SeriesHorizontalAdapter(true, false);
        this.seriesFlagAdapter = new SeriesFlagAdapter();
        this.isReverse = false;

        // No horizontal episode click has happened yet.
        horizontalFlag = false;
        flPlayPop = findViewById(R.id.fl_play_pop);
        this.seriesHorizontalAdapter.setOnItemClickListener(this::onSeriesEpisodeClick);


        sortClickListener = this::toggleReverseSort;
        shareClickListener = this::onShareClick;
        // A long press on share either warns that nothing is playing or opens a dialog with the
        // current title, URL and request headers. It returns true so the plain click does not also
        // fire.
        shareLongClickListener = v -> {
            if (StringUtils.isEmpty(this.playFragment.mVideoView.getUrl())) {
                ToastUtils.show(Toast.LENGTH_SHORT, "没有正在播放的视频");
            } else {
                AppUtils.preventDoubleClick(v);
                PlayInfoDialog dialog = new PlayInfoDialog(mContext, this, new SelectDialogAdapter.SelectDialogInterface() {
                    @Override
                    public void click(Object value, int pos) {

                    }

                    @Override
                    public String getDisplay(Object val) {
                        return null;
                    }
                });
                dialog.setTip("视频信息");
                dialog.setName(this.playFragment.playTitle);
                StringBuilder buffer = new StringBuilder();
                // Headers are written one per line as "key : value". For headers A=1 and B=2 the
                // text is "A : 1\nB : 2\n" before the last line break is removed.
                if (this.playFragment.mVideoView != null && this.playFragment.mVideoView.getHeaders() != null) {
                    for (String key : this.playFragment.mVideoView.getHeaders().keySet()) {
                        buffer.append(key).append(" : ").append((String) this.playFragment.mVideoView.getHeaders().get(key)).append("\n");
                    }
                    String header = buffer.toString();
                    // drop the trailing line break
                    if (header != null && header.length() > 1) {
                        header = header.substring(0, header.length() - 1);
                    }
                    dialog.setHeader(header);
                }
                dialog.setUrl(this.playFragment.mVideoView.getUrl());
                dialog.show();
            }
            return true;
        };

        // Picks from the play popup go to onEpisodeSelected.
        this.numberItemClickListener = this::onEpisodeSelected;
        this.playPopFragment = PlayPopFragment.newInstance(vodInfo, numberItemClickListener, sortClickListener, this::hidePlayPop);
        this.downloadPopFragment = DownloadPopFragment.newInstance(vodInfo, this::startSeriesDownload, sortClickListener, this::hidePlayPopOnClick);
        // Switching the play flag: the old flag loses its selection, the new one gains it, the
        // episode at the old playIndex is deselected, and refreshList reloads the episodes for the
        // new flag.
        sourceListener = new SourceChangeListener() {
            private void refresh(View view, int position) {
                String flagName = ((VodInfo.VodSeriesFlag) seriesFlagAdapter.getData().get(position)).name;
                // Nothing happens before any detail is loaded or when the chosen flag is already
                // the one playing.
                if (vodInfo == null || vodInfo.playFlag.equals(flagName)) return;
                for (int i = 0; i < vodInfo.seriesFlags.size(); i++) {
                    VodInfo.VodSeriesFlag flag = vodInfo.seriesFlags.get(i);
                    if (flag.name.equals(vodInfo.playFlag)) {
                        flag.selected = false;
                        seriesFlagAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                // The selected marks are changed before playFlag is reassigned, because the old
                // episode is looked up under the old flag.
                vodInfo.seriesFlags.get(position).selected = true;
                // The old episode is deselected only when playIndex is inside the old flag's list;
                // refreshList later fixes an index that is out of range for the new flag.
                if (vodInfo.seriesMap.get(vodInfo.playFlag).size() > vodInfo.playIndex) {
                    vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).selected = false;
                }
                vodInfo.playFlag = flagName;
                seriesFlagAdapter.notifyItemChanged(position);
                playInfoFragment.linearLayoutManagerFlag.smoothScrollToPosition(playInfoFragment.mGridViewFlag, new RecyclerView.State(), position, false);
                // refreshList then marks an episode under the new flag, but only if none there is
                // marked yet.
                refreshList();
            }


            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                refresh(itemView, position);

            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                refresh(itemView, position);
            }
        };

        // The info fragment gets every action callback of this screen: flag changes, sorting,
        // download permission, quick search, collect, share, episode popup and intro.
        this.playInfoFragment = PlayInfoFragment.newInstance(seriesFlagAdapter, seriesHorizontalAdapter, sourceListener, sortClickListener, this::requestStoragePermission, this::showQuickSearch, this::toggleCollect, shareClickListener, shareLongClickListener, this::showSelectPopup, this::showIntro);
        this.fragments.add(playInfoFragment);
        this.pageAdapter = new PlayerPageAdapter(getSupportFragmentManager(), this.fragments);
        this.mViewPager = findViewById(R.id.mViewPager);
        this.mViewPager.setPageTransformer(true, new DefaultTransformer());
        this.mViewPager.setAdapter(this.pageAdapter);
        this.mViewPager.setCurrentItem(0, false);
        // Up to two pages on each side stay alive, so the fragments keep their views when pages
        // change.
        this.mViewPager.setOffscreenPageLimit(2);
        this.tabLayout.setViewPager(mViewPager);
        // The player fragment gets this activity and lives in its own container, outside the
        // pager.
        this.playFragment = new PlayFragment(this);
        getSupportFragmentManager().beginTransaction().add(R.id.playerContainer, this.playFragment).commit();
        // Showing it in a second transaction that allows state loss does not fail if the state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().show(this.playFragment).commitAllowingStateLoss();
    }

    /**
     * Reloads the episode list for the current flag. It keeps playIndex in range, makes sure one
     * episode is marked, sizes the popup grid columns, updates the controller and moves the info
     * grid to the playing episode.
     */
    public void refreshList() {
        // An index past the end of the new flag's list falls back to the first episode. For
        // example, index 12 on a flag with 10 episodes becomes 0.
        if (vodInfo.seriesMap.get(vodInfo.playFlag).size() <= vodInfo.playIndex) {
            vodInfo.playIndex = 0;
        }
        if (vodInfo.seriesMap.get(vodInfo.playFlag) != null) {
            boolean hasSelected = false;
            for (int j = 0; j < vodInfo.seriesMap.get(vodInfo.playFlag).size(); j++) {
                if (vodInfo.seriesMap.get(vodInfo.playFlag).get(j).selected) {
                    hasSelected = true;
                    break;
                }
            }
            // mark the current episode only when nothing is selected yet
            if (!hasSelected) {
                vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).selected = true;
            }

        }
        // Column count comes from the widest episode name measured with a default Paint. Example:
        // widest name 43 px, plus 37, gives 80; a 1920 px display gives 1920 / 3 = 640 and 640 /
        // 80 = 8, which is clamped to 6.
        int count = 1;
        Paint textPaint = new Paint();
        Rect rect = new Rect();
        List<VodInfo.VodSeries> quickSearchWords = vodInfo.seriesMap.get(vodInfo.playFlag);
        for (int i = 0; i < quickSearchWords.size(); i++) {
            String word = quickSearchWords.get(i).name;
            textPaint.getTextBounds(word, 0, word.length(), rect);
            if (count < rect.width()) {
                count = rect.width();
            }
        }
        // Adds a fixed margin to the measured width of each cell.
        count += 37;
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Uses a third of the display width. A name 200 px wide gives 640 / 237 = 2 columns on a
        // 1920 px display.
        count = width / 3 / count;
        if (count < 1) {
            count = 1;
        } else if (count > 6) {
            count = 6;
        }
        if (this.playPopFragment != null && this.playPopFragment.mGridViewLayoutMgr != null)
            this.playPopFragment.mGridViewLayoutMgr.setSpanCount(count);
        this.seriesHorizontalAdapter.setNewData(vodInfo.seriesMap.get(vodInfo.playFlag));
        this.playFragment.mController.setVodInfo(vodInfo);
        // Moving the selection 100 ms later lets the grid take the new data before it selects
        // playIndex.
        this.playInfoFragment.mGridViewEpisodes.postDelayed(new Runnable() {
            @Override
            public void run() {
                playInfoFragment.mGridViewEpisodes.setSelection(vodInfo.playIndex);
            }
        }, 100);

    }

    /**
     * A click in the horizontal episode list. It moves the selection mark to the clicked item,
     * scrolls the info grid, hides the bottom bar of the controller and starts playback.
     */
    void onSeriesEpisodeClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        horizontalFlag = true;
        pushClick = true;
        // The click flags are set even when this returns early because there is no detail or the
        // current flag has no episodes.
        if (vodInfo == null || vodInfo.seriesMap.get(vodInfo.playFlag).size() <= 0)
            return;
        // The mark moves only when a different episode is clicked; clicking the playing one just
        // marks it again and replays it.
        if (vodInfo.playIndex != position) {
            ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(vodInfo.playIndex)).selected = false;
            seriesHorizontalAdapter.notifyItemChanged(vodInfo.playIndex);
            ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(position)).selected = true;
            seriesHorizontalAdapter.notifyItemChanged(position);
            vodInfo.playIndex = position;
        }
        // Scrolls the info fragment's episode list so the clicked position is visible.
        playInfoFragment.linearLayoutManager.smoothScrollToPosition(playInfoFragment.mGridViewEpisodes, new RecyclerView.State(), position, false);
        ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(vodInfo.playIndex)).selected = true;
        seriesHorizontalAdapter.notifyItemChanged(vodInfo.playIndex);
        // The controller's bottom bar is hidden and its flag set before jumpToPlay hands over the
        // new episode.
        playFragment.mController.hideBottom();
        playFragment.mController.setShowFlag(true);
        jumpToPlay();
    }

    /**
     * Reverses the episode order and mirrors playIndex, so the same episode stays selected.
     * Example: with 10 episodes, index 2 becomes 10 - 1 - 2 = 7.
     */
    void toggleReverseSort(View v) {
        if (vodInfo == null || vodInfo.seriesMap.size() <= 0) return;
        vodInfo.reverseSort = !vodInfo.reverseSort;
        isReverse = !isReverse;
        // vodInfo.reverse reorders the underlying lists. The adapter shares those lists, so
        // notifyDataSetChanged is enough to redraw it.
        vodInfo.reverse();
        vodInfo.playIndex = vodInfo.seriesMap.get(vodInfo.playFlag).size() - 1 - vodInfo.playIndex;
        seriesHorizontalAdapter.notifyDataSetChanged();
        // Only the popup opened last is rebuilt, with the "false" argument rather than the "true"
        // used when a popup is first opened.
        BaseFragment selectPopFragment1 = this.selectPopFragment;
        if (selectPopFragment1 == this.downloadPopFragment) {
            this.downloadPopFragment.initData("选集", 0, this.vodInfo, false);
        } else if (selectPopFragment1 == this.playPopFragment) {
            this.playPopFragment.initData("选集", 0, this.vodInfo, false);
        }
    }

    private void onShareClick(View v) {
        AppUtils.share(this);
    }

    // keep the picture-in-picture aspect ratio within 2.39:1 and 1:2.39
    private Rational getRational(int width, int height) {
        // Example: a 1920x800 video is 2.4:1, above 2.39, so the maximum is used. A 0x720 size
        // gives 0, below the minimum, so 100:239 is used. A width with zero height is infinite and
        // falls back to 16:9.
        Rational max = new Rational(239, 100);
        Rational min = new Rational(100, 239);
        Rational ratio = new Rational(width, height);
        if (ratio.isInfinite()) {
            return new Rational(16, 9);
        } else if (ratio.floatValue() > max.floatValue()) {
            return max;
        } else if (ratio.floatValue() < min.floatValue()) {
            return min;
        } else {
            return ratio;
        }
    }


    /**
     * Works out the aspect ratio of the picture-in-picture window from the player's scale mode or,
     * failing that, from the video size, then enters picture-in-picture. Below API 26 it only
     * shows a toast.
     */
    public void startFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // pipFlag set here stops onPause from pausing the video as the window shrinks, and
            // clearing pipFullFlag lets setVideoView record whether it forced full screen.
            pipFullFlag = false;
            pipFlag = true;
            // scale type 1 is 16:9, 2 is 4:3
            if (this.playFragment.mVideoView.getCurrentScreenScaleType() == 1) {
                mPictureInPictureParamsBuilder.setAspectRatio(new Rational(16, 9));
            } else if (this.playFragment.mVideoView.getCurrentScreenScaleType() == 2) {
                mPictureInPictureParamsBuilder.setAspectRatio(new Rational(4, 3));
            } else {
                // For other scale modes the ratio comes from the decoded video size, index 0 being
                // width and index 1 height.
                int[] videoSize = this.playFragment.mVideoView.getVideoSize();
                int width = videoSize[0];
                int height = videoSize[1];
                // Only a 0x0 size is taken as "not loaded yet"; in that case a toast is shown and
                // picture-in-picture is not entered.
                if (width != 0 || height != 0) {
                    mPictureInPictureParamsBuilder.setAspectRatio(getRational(width, height));
                } else {
                    ToastUtils.show(Toast.LENGTH_SHORT, "请等待视频加载完成");
                    return;
                }
            }
            mPictureInPictureParamsBuilder.build();
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "当前系统版本不支持");
        }
    }


    /**
     * Registers both observers with this activity as lifecycle owner and keeps them in fields so
     * onDestroy can remove them.
     */
    private void initViewModel() {
        this.sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        mObserveDetail = this::handleDetailResult;
        this.sourceViewModel.detailLiveData.observe(this, mObserveDetail);
        // Download address results come back through this second LiveData.
        mObserveDownload = this::handlePlayResult;
        this.sourceViewModel.downloadLiveData.observe(this, mObserveDownload);
    }

    /**
     * Kept as fields only so onDestroy can detach them.
     */
    private Observer<Result> mObserveDetail;
    private Observer<PlayResult> mObserveDownload;
    private SourceViewModel sourceViewModel;

    /**
     * Handles a loaded detail. A non-empty result builds a new vodInfo from its first item, fills
     * the info views, restores the saved play position and starts playback. An empty or null
     * result shows the empty state.
     */
    void handleDetailResult(Result result) {
        if (result != null && !result.getList().isEmpty()) {
            progressLayout.showContent();
            // Posting to the view defers the UI work to the main thread's queue, after the current
            // layout pass.
            rlPlayContent.post(() -> {

                // Only the first item of the result is used.
                mVideo = (Vod) result.getList().get(0);
                vodInfo = new VodInfo();
                previewVodInfo = null;
                // An empty name falls back to the "title" extra of the launch intent. The id is
                // overwritten with the requested vodId, so later saves use the key the screen was
                // opened with.
                mVideo.setVodName(getName(mVideo.getVodName()));
                mVideo.setVodId(vodId);

                vodInfo.setVideo(mVideo);
                vodInfo.sourceKey = mVideo.getSiteKey();
                playFragment.mController.setVodInfo(vodInfo);

                playInfoFragment.tvName.setText(getName(mVideo.getVodName()));
                setTextShow(playInfoFragment.tvNote, "", StringUtils.isEmpty(mVideo.getVodRemarks()) ? "" : mVideo.getVodRemarks());
                // The source label uses the site key from the result, or the raw sourceKey when
                // that site is unknown. If the lookup throws, the name of the source under
                // sourceKey is used instead.
                try {
                    if (SourceManager.get().getSource(mVideo.getSiteKey()) == null)
                        setTextShow(tvSite, "来源：", sourceKey);
                    else
                        setTextShow(tvSite, "来源：", SourceManager.get().getSource(mVideo.getSiteKey()).getName());
                } catch (Exception e) {
                    setTextShow(tvSite, "来源：", SourceManager.get().getSource(sourceKey).getName());
                }
                setTextShow(playInfoFragment.tvYear, "", StringUtils.isEmpty(mVideo.getVodYear()) ? "" : mVideo.getVodYear());
                setTextShow(playInfoFragment.tvArea, "", mVideo.getVodArea());
                setTextShow(playInfoFragment.tvActor, "", mVideo.getVodActor());
                if (vodInfo.seriesMap != null && vodInfo.seriesMap.size() > 0) {
                    playInfoFragment.mGridViewFlag.setVisibility(View.VISIBLE);
                    playInfoFragment.mGridViewEpisodes.setVisibility(View.VISIBLE);
                    mEmptyPlayList.setVisibility(View.GONE);

                    // The saved record for this source key and id restores index, quality, flag,
                    // player settings and sort order, with negative indexes clamped to 0. Without
                    // a record every field starts fresh.
                    VodInfo vodInfoRecord = AppDbHelper.getVodInfo(sourceKey, vodId);
                    if (vodInfoRecord != null) {
                        vodInfo.playIndex = Math.max(vodInfoRecord.playIndex, 0);
                        vodInfo.qualityIndex = Math.max(vodInfoRecord.qualityIndex, 0);
                        vodInfo.playFlag = vodInfoRecord.playFlag;
                        vodInfo.playerCfg = vodInfoRecord.playerCfg;
                        vodInfo.reverseSort = vodInfoRecord.reverseSort;
                    } else {
                        vodInfo.playIndex = 0;
                        vodInfo.qualityIndex = 0;
                        vodInfo.playFlag = null;
                        vodInfo.playerCfg = "";
                        vodInfo.reverseSort = false;
                    }
                    // A saved reverse order is applied to the newly built lists, so the restored
                    // playIndex refers to the reversed order.
                    if (vodInfo.reverseSort) {
                        vodInfo.reverse();
                    }

                    // A missing or unknown saved flag falls back to the first key in seriesMap's
                    // iteration order.
                    if (vodInfo.playFlag == null || !vodInfo.seriesMap.containsKey(vodInfo.playFlag))
                        vodInfo.playFlag = (String) vodInfo.seriesMap.keySet().toArray()[0];

                    // Exactly the flags whose name equals playFlag are marked. The list scrolls to
                    // the last matching position, or to 0 when none matches.
                    int flagScrollTo = 0;
                    for (int j = 0; j < vodInfo.seriesFlags.size(); j++) {
                        VodInfo.VodSeriesFlag flag = vodInfo.seriesFlags.get(j);
                        if (flag.name.equals(vodInfo.playFlag)) {
                            flag.selected = true;
                            flagScrollTo = j;
                        } else {
                            flag.selected = false;
                        }
                    }
                    // The flag adapter gets vodInfo's own list, so later changes to selected show
                    // up after notifyItemChanged.
                    seriesFlagAdapter.setNewData(vodInfo.seriesFlags);

                    playInfoFragment.mGridViewFlag.scrollToPosition(flagScrollTo);
                    // refreshList must run before jumpToPlay so playIndex is in range and an
                    // episode is marked before playback starts.
                    refreshList();
                    jumpToPlay();
                    llPlayerFragmentContainer.setVisibility(View.VISIBLE);
                } else {
                    // Without any episodes the empty playlist is shown and the player is released
                    // instead of playing.
                    mEmptyPlayList.setVisibility(View.VISIBLE);
                    playFragment.mVideoView.release();
                }
            });
        } else {
            // Shows the empty state and posts a DelayedRunnable with code 1 to the play content
            // view.
            progressLayout.showEmpty();
            rlPlayContent.post(new DelayedRunnable(this, 1));
        }
    }

    /**
     * Runs a DetailLoadRunnable for the current sourceKey and vodId through the view model. Its
     * result is delivered to detailLiveData, which handleDetailResult observes.
     */
    void fetchDetail() {
        sourceViewModel.execute(sourceViewModel.detailLiveData, new DetailLoadRunnable(sourceViewModel, sourceKey, vodId));
    }

    /**
     * Releases the player fragment's video view.
     */
    void releasePlayer() {
        playFragment.mVideoView.release();
    }

    void onOpenSettingsClick(View v) {
        playFragment.mController.listener.setting();
    }

    /**
     * Slides the play popup container off screen.
     */
    void hidePlayPop(View v) {
        PopupUtils.slideOutToBottom(flPlayPop);
    }

    /**
     * EventBus handler on the main thread. Type 0 carries a new play index or player config, 7 a
     * quick-search result, 5 a chosen search word, 3 another video to open and 14 a request for
     * picture-in-picture. Other types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage event) {
        // 0: play index or player config changed
        if (event.type == 0) {
            if (event.data != null) {
                if (event.data instanceof Integer) {
                    // An Integer is the new play index.
                    int playIndex = (Integer) event.data;

                    // Every episode of the current flag is deselected first, so exactly one mark
                    // remains after the new index is selected.
                    for (int i = 0; i < vodInfo.seriesMap.get(vodInfo.playFlag).size(); i++) {
                        ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(i)).selected = false;
                        seriesHorizontalAdapter.notifyItemChanged(i);
                    }
                    ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(playIndex)).selected = true;
                    seriesHorizontalAdapter.notifyItemChanged(playIndex);
                    // After a horizontal click the info grid is left where it is; for other
                    // sources it jumps to the new index.
                    if (!horizontalFlag)
                        playInfoFragment.mGridViewEpisodes.setSelection(playIndex);
                    vodInfo.playIndex = playIndex;

                    // The new index is saved right away, so the history points at the episode
                    // being played.
                    insertVod(sourceKey, vodInfo);
                } else if (event.data instanceof JSONObject) {
                    // A JSONObject carries the player settings, which are saved as a string.
                    vodInfo.playerCfg = ((JSONObject) event.data).toString();
                    insertVod(sourceKey, vodInfo);
                }
                // Cleared only when the event carried data.
                horizontalFlag = false;
            }
        } else if (event.type == 7 && searchTitle.equals(event.tag)) {
            // quick search result for the current word; a late one for an earlier word is dropped
            try {
                // A payload that fails to cast is treated like an empty result, and
                // searchData(null) does nothing.
                searchData(event.data == null ? null : (Result) event.data);
            } catch (Exception th) {
                searchData(null);
            }
        } else if (event.type == 5) {
            // quick search word selected
            if (event.data != null) {
                // Starts a fresh search for the chosen word.
                String searchTitle = (String) event.data;
                switchSearchWord(searchTitle);
            }
        } else if (event.type == 3) {
            // open another video
            if (event.data != null) {
                // Reuses this activity for another video, keyed by that video's id and site.
                Vod vod = (Vod) event.data;
                loadDetail(vod.getVodId(), vod.getSiteKey());
            }

        } else if (event.type == 14) {
            // enter picture-in-picture
            try {
                // Errors while entering picture-in-picture are printed and otherwise ignored.
                startFloatWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same slide-out as hidePlayPop; this one is handed to the download popup.
     */
    void hidePlayPopOnClick(View v) {
        PopupUtils.slideOutToBottom(flPlayPop);
    }

    /**
     * Shows the full source label as a toast.
     */
    void onSiteClick(View v) {
        ToastUtils.show(Toast.LENGTH_SHORT, tvSite.getText());

    }


    /**
     * Selection state shared across this screen. It is null until the first non-empty detail
     * result, which is why several handlers check it first.
     */
    public VodInfo vodInfo;


    /**
     * Returns the given name, or the launch intent's "title" extra when the name is empty, or ""
     * when both are empty. Example: getName("") with title "Foo" returns "Foo".
     */
    private String getName(String videoName) {
        String name = "";
        if (StringUtils.isEmpty(videoName)) {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("title"))) {
                name = getIntent().getStringExtra("title");
            }
        } else {
            name = videoName;
        }
        return name;
    }

    /**
     * First item of the last detail result. startQuickSearch needs it, so quick search only works
     * after a detail has loaded.
     */
    private Vod mVideo;

    /**
     * Asked for together before the download popup opens.
     */
    private String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};


    /**
     * Hides the view when info is null or only whitespace. Otherwise it shows label plus info
     * rendered as HTML, so markup inside info is drawn rather than shown as text.
     */
    private void setTextShow(TextView view, String tag, String info) {
        if (info == null || info.trim().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(Html.fromHtml(getHtml(tag, info)));
    }

    /**
     * Joins label and content, turning null content into "". For example, label "A" with content
     * null gives "A".
     */
    private String getHtml(String label, String content) {
        if (content == null) {
            content = "";
        }
        return label + content;
    }

    /**
     * A pick in the play popup. The mark moves in both the popup's adapter and the horizontal
     * adapter at the same positions, which assumes both list the current flag's episodes in the
     * same order. It then scrolls, closes the popup and plays.
     */
    void onEpisodeSelected(BaseQuickAdapter seriesAdapter, View v, int position) {
        if (vodInfo != null && vodInfo.seriesMap.get(vodInfo.playFlag).size() > 0) {
            if (vodInfo.playIndex != position) {
                ((VodInfo.VodSeries) seriesAdapter.getData().get(vodInfo.playIndex)).selected = false;
                seriesAdapter.notifyItemChanged(vodInfo.playIndex);
                ((VodInfo.VodSeries) seriesAdapter.getData().get(position)).selected = true;
                seriesAdapter.notifyItemChanged(position);
                ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(vodInfo.playIndex)).selected = false;
                seriesHorizontalAdapter.notifyItemChanged(vodInfo.playIndex);
                ((VodInfo.VodSeries) seriesHorizontalAdapter.getData().get(position)).selected = true;
                seriesHorizontalAdapter.notifyItemChanged(position);
                vodInfo.playIndex = position;
            }
        }
        // This scroll uses true where onSeriesEpisodeClick uses false. It runs even when no detail
        // is loaded.
        playInfoFragment.linearLayoutManager.smoothScrollToPosition(playInfoFragment.mGridViewEpisodes, new RecyclerView.State(), position, true);

        // Unlike onSeriesEpisodeClick, this path leaves horizontalFlag unchanged.
        pushClick = true;
        if (playPopFragment != null && flPlayPop.getVisibility() == View.VISIBLE) {
            PopupUtils.slideOutToBottom(flPlayPop);
        }

        jumpToPlay();
    }

    /**
     * Starts playback of the current selection. It saves the record, publishes vodInfo to the
     * application and passes the player fragment a bundle that carries only sourceKey; the episode
     * itself is read from App.instance.vodInfo.
     */
    private void jumpToPlay() {
        if (vodInfo == null || vodInfo.seriesMap.get(vodInfo.playFlag).size() <= 0) return;
        Bundle bundle = new Bundle();
        // The record is saved before playback, so history updates even if the player fails later.
        insertVod(sourceKey, vodInfo);
        bundle.putString("sourceKey", sourceKey);
        // The live object is published first; it stays published if the copy below cannot be made.
        App.instance.vodInfo = vodInfo;
        // keep a serialized copy of the video info for the player
        if (previewVodInfo == null) {
            // The copy is made by writing vodInfo with Java serialization and reading it back. If
            // any part of VodInfo cannot be serialized, the exception is printed and
            // previewVodInfo stays null.
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(stream);
                oos.writeObject(vodInfo);
                oos.flush();
                oos.close();
                previewVodInfo = (VodInfo) new ObjectInputStream(new ByteArrayInputStream(stream.toByteArray())).readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calls after the first only copy over the play state fields. seriesMap is assigned by
        // reference, so the copy and vodInfo share the same episode lists.
        if (previewVodInfo != null) {
            previewVodInfo.playerCfg = vodInfo.playerCfg;
            previewVodInfo.playFlag = vodInfo.playFlag;
            previewVodInfo.playIndex = vodInfo.playIndex;
            previewVodInfo.seriesMap = vodInfo.seriesMap;
            App.instance.vodInfo = previewVodInfo;
        }

        // Hands the bundle to the player fragment.
        this.playFragment.setData(bundle);
    }

    /**
     * Callback of the permission request. If any permission is refused, a toast explains that
     * downloads are unavailable. Otherwise the download popup is filled, shown and remembered as
     * the current popup.
     */
    void onPermissionResult(boolean isAllGranted, List grantedList, List deniedList) {
        if (!isAllGranted) {
            ToastUtils.show(Toast.LENGTH_SHORT, "拒绝了获取权限,无法进行下载");
        } else {
            // Mode 0 with true, the same arguments showSelectPopup uses for the play popup.
            downloadPopFragment.initData("下载", 0, vodInfo, true);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_play_pop, downloadPopFragment).commit();
            PopupUtils.slideInFromBottom(flPlayPop);
            selectPopFragment = downloadPopFragment;

        }
    }

    /**
     * Asks for the storage permissions before downloads. It enables a reason dialog before asking
     * and a prompt to open settings for permissions that can no longer be asked for, then
     * continues in onPermissionResult.
     */
    void requestStoragePermission(View v) {
        com.permissionx.guolindev.request.PermissionBuilder request = PopupUtils.createActivityHelper(this).permissions(STORAGE_PERMISSIONS);
        // With this set, the reason dialog is shown before the system prompt appears.
        request.explainReasonBeforeRequest = true;
        request.explainReasonCallbackWithBeforeParam = DetailActivity::explainDownloadPermission;
        request.forwardToSettingsCallback = DetailActivity::confirmPermissionRequest;
        request.request(this::onPermissionResult);
    }


    /**
     * Reason dialog for the denied permissions, with allow and refuse buttons.
     */
    static void explainDownloadPermission(com.permissionx.guolindev.request.ExplainScope requester, List deniedList, boolean beforeRequest) {
        requester.showRequestReasonDialog(deniedList, "下载功能需依赖以下权限", "允许", "拒绝");
    }

    /**
     * Dialog that sends the user to the system settings for permissions that can no longer be
     * requested in the app.
     */
    static void confirmPermissionRequest(com.permissionx.guolindev.request.ForwardScope requester, List deniedList) {
        requester.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "确认");
    }

    /**
     * Both popups are created in initView and take turns in the fl_play_pop container.
     */
    private PlayPopFragment playPopFragment = null;
    private DownloadPopFragment downloadPopFragment = null;
    /**
     * Which popup was opened last; toggleReverseSort rebuilds only that one. showIntro does not
     * change it.
     */
    private BaseFragment selectPopFragment = null;


    /**
     * Opens the play popup in mode 0 with the episode list and records it as the current popup.
     */
    void showSelectPopup(View v) {
        this.playPopFragment.initData("选集", 0, this.vodInfo, true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_play_pop, this.playPopFragment).commit();
        PopupUtils.slideInFromBottom(this.flPlayPop);
        selectPopFragment = this.playPopFragment;
    }

    /**
     * Opens the same popup in mode 1 for the introduction, without changing selectPopFragment.
     */
    void showIntro(View v) {
        this.playPopFragment.initData("简介", 1, this.vodInfo, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_play_pop, this.playPopFragment).commit();
        PopupUtils.slideInFromBottom(this.flPlayPop);
    }

    /**
     * Begins a download for the episode at position. It asks the view model to resolve the play
     * address, with the result arriving in handlePlayResult, and shows a loading popup until
     * download or onParseError closes it.
     */
    void startSeriesDownload(BaseQuickAdapter seriesAdapter, View view, int position) {
        downloadIndex = position;
        // Keys built from the current play state plus the episode's name. Example: source "s", id
        // "9", flag "f", playIndex 2 and name "E3" give "s-9-f-2-E3-subt" and "s9f2E3".
        String subtKey = vodInfo.sourceKey + "-" + vodInfo.id + "-" + vodInfo.playFlag + "-" + vodInfo.playIndex + "-" + ((VodInfo.VodSeries) this.seriesHorizontalAdapter.getData().get(position)).name + "-subt";
        String playId = vodInfo.sourceKey + vodInfo.id + vodInfo.playFlag + vodInfo.playIndex + ((VodInfo.VodSeries) this.seriesHorizontalAdapter.getData().get(position)).name;
        SourceViewModel viewModel = this.sourceViewModel;
        String url = ((VodInfo.VodSeries) this.seriesHorizontalAdapter.getData().get(position)).url;
        MutableLiveData liveData = viewModel.downloadLiveData;
        PlayerTask playerTask = new PlayerTask(viewModel, sourceKey, vodInfo.playFlag, url, playId, subtKey, 1);
        // only one player request runs at a time
        if (viewModel.executor != null) {
            viewModel.executor.shutdownNow();
        }
        // A new pool of two threads runs the timed task, which posts into downloadLiveData, the
        // LiveData that handlePlayResult observes.
        viewModel.executor = Executors.newFixedThreadPool(2);
        viewModel.executor.execute(new TimedLoadTask(viewModel, liveData, playerTask, 1));

        // Popup settings: shadowed background, no touch anchor, 15 px corner radius, light theme.
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15.0F;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = -1;
        Style style = Style.Spinner;
        LoadingPopupView loadingPopup = new LoadingPopupView(this);
        loadingPopup.c = style;
        loadingPopup.g = true;
        loadingPopup.addInnerContent();
        loadingPopup.h = "正在获取下载地址中...";
        loadingPopup.post(new DispatchRunnable(loadingPopup, 24));
        loadingPopup.c = style;
        loadingPopup.post(new DispatchRunnable(loadingPopup, 24));
        loadingPopup.popupInfo = popupInfo;
        // Kept in a field so handlePlayResult, download and onParseError can close it when the
        // address is resolved or fails.
        downloadLoadPopup = loadingPopup;
        loadingPopup.show();
    }

    /**
     * Episode position of the pending download. It is null until startSeriesDownload first runs,
     * and download unboxes it to build the file name.
     */
    private Integer downloadIndex;

    /**
     * Opens the quick-search dialog. The first call starts the search, and each opening posts the
     * results and words gathered so far so that a new dialog starts filled. Searches cut off when
     * the dialog closed resume when it opens again.
     */
    void showQuickSearch(View v) {
        // Does nothing after the first call, because hadQuickStart stays true.
        startQuickSearch();
        QuickSearchDialog dialog = new QuickSearchDialog(this);
        // Type 2 carries result items and type 4 the list of search words.
        EventBus.getDefault().post(new EventMessage(2, quickSearchData));
        EventBus.getDefault().post(new EventMessage(4, quickSearchWord));
        dialog.show();
        // resume the searches that were interrupted when the dialog was last closed
        if (pauseRunnable != null && pauseRunnable.size() > 0) {
            // Pool size comes from the "search_thread" setting, 10 by default. The saved tasks are
            // resubmitted and the list is dropped so they run only once.
            searchExecutorService = Executors.newFixedThreadPool(Hawk.get("search_thread", 10));
            for (Runnable runnable : pauseRunnable) {
                searchExecutorService.execute(runnable);
            }
            pauseRunnable.clear();
            pauseRunnable = null;
        }
        // shutdownNow returns the tasks that had not started. They are kept in pauseRunnable for
        // the next opening, while tasks already running are interrupted.
        dialog.setOnDismissListener(dialog1 -> {
            try {
                if (searchExecutorService != null) {
                    pauseRunnable = searchExecutorService.shutdownNow();
                    searchExecutorService = null;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        });

    }

    /**
     * Toggles whether this video is in the collection, using sourceKey and vodId to decide. It
     * then shows a toast and refreshes the collect icon.
     */
    void toggleCollect(View v) {
        if (AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId(sourceKey, vodId) != null) {
            String sourceKey = this.sourceKey;
            VodInfo vod = this.vodInfo;
            // The second lookup uses vodInfo.id rather than vodId, so vodInfo must be loaded for
            // this path.
            VodSummary vodCollect = AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId(sourceKey, vod.id);
            if (vodCollect != null) {
                VodCollectDao dao = AppDatabase.getInstance().vodCollectDao();
                RoomDatabase database = dao.database;
                // Standard Room transaction: endTransaction in finally commits only if
                // setTransactionSuccessful was reached and rolls back otherwise.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    dao.updateAdapter.handle(vodCollect);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            Toast.makeText(this, "已移除收藏", Toast.LENGTH_SHORT).show();
        } else {
            String sourceKey = this.sourceKey;
            VodInfo vod = this.vodInfo;
            if (AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId(sourceKey, vod.id) == null) {
                VodSummary vodCollect = new VodSummary();
                vodCollect.sourceKey = sourceKey;
                vodCollect.vodId = vod.id;
                // The record copies summary fields from vodInfo and stamps the current time in
                // milliseconds.
                vodCollect.updateTime = System.currentTimeMillis();
                vodCollect.name = vod.name;
                vodCollect.pic = vod.pic;
                try {
                    // A null or non-numeric year throws NumberFormatException, which is printed,
                    // and year is left unset.
                    vodCollect.year = Integer.valueOf(vod.year);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                vodCollect.area = vod.area;
                vodCollect.actor = vod.actor;
                vodCollect.director = vod.director;
                VodCollectDao dao = AppDatabase.getInstance().vodCollectDao();
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    dao.insertAdapter.insertAndReturnId(vodCollect);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            Toast.makeText(this, "已加入收藏", Toast.LENGTH_SHORT).show();
        }
        // Redraws the collect icon from the database after either branch.
        playInfoFragment.initCollect(this.sourceKey, this.vodId);
    }

    /**
     * Set by setVideoView when entering picture-in-picture forced full screen, so leaving it can
     * undo only that forced change.
     */
    boolean pipFullFlag = false;
    /**
     * Set to true by the two episode click handlers and reset by pushDetail.
     */
    public boolean pushClick = false;

    /**
     * Runs the per-site quick-search tasks. It is replaced on each new search, set to null when
     * the dialog closes and shut down in onDestroy.
     */
    private ExecutorService searchExecutorService = null;
    /**
     * The word currently searched. Type-7 events whose tag differs are dropped, which throws away
     * late results from an earlier word.
     */
    private String searchTitle = "";
    /**
     * Ensures the first search and the word segmentation request run only once per activity.
     */
    private boolean hadQuickStart = false;
    /**
     * Accumulates results across events so a reopened dialog can be filled with them.
     */
    private final List<Vod> quickSearchData = new ArrayList<>();
    private final List<String> quickSearchWord = new ArrayList<>();
    /**
     * Tasks that had not started when the dialog closed, waiting for the next showQuickSearch.
     */
    private List<Runnable> pauseRunnable = null;

    /**
     * Cancels the in-flight quick-search requests, clears the gathered results, switches
     * searchTitle so stale events no longer match, and starts searching the new word.
     */
    private void switchSearchWord(String word) {
        RequestCanceler.instance.cancelTag("quick_search");
        quickSearchData.clear();
        searchTitle = word;
        searchResult();
    }


    /**
     * First quick search. It seeds the word list from the local split of the title, asks the
     * segmentation service for more words, and starts the site searches for the full title without
     * waiting for that reply.
     */
    private void startQuickSearch() {
        if (hadQuickStart)
            return;
        hadQuickStart = true;
        // Earlier quick-search requests are cancelled before new ones start; the segmentation
        // request below is tagged "fenCi" so onDestroy can cancel it.
        RequestCanceler.instance.cancelTag("quick_search");
        quickSearchWord.clear();
        // Requires mVideo, so this needs a detail result to have loaded first.
        searchTitle = getName(mVideo.getVodName());
        quickSearchData.clear();
        quickSearchWord.addAll(AppUtils.splitSearchWords(searchTitle));
        // ask the word segmentation service for more search words
        String encodeUrl = "http://api.pullword.com/get.php?source=" + URLEncoder.encode(searchTitle) + "&param1=0&param2=0&json=1";
        ((GetRequest) new GetRequest(encodeUrl).tag("fenCi")).execute(new JsonCallback(0) {
            @Override
            public String convertResponse(Response response) throws Throwable {
                // A response without a body is turned into an error instead of an empty string.
                if (response.body() == null) throw new IllegalStateException("网络请求错误");
                return response.body().string();
            }

            @Override
            public void onSuccess(HttpResponse response) {
                String json = (String) response.body;
                try {
                    // The reply is expected to be a JSON array of objects with a "t" field. A
                    // parse failure keeps the words added so far.
                    JsonArray arry = new Gson().fromJson(json, JsonArray.class);
                    for (JsonElement one : arry) {
                        JsonObject oneObj = one.getAsJsonObject();
                        quickSearchWord.add(oneObj.get("t").getAsString());
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                // Duplicates are removed through a HashSet, which does not keep the order, and the
                // list goes out as a type-4 event.
                List<String> list = new ArrayList<>(new HashSet<>(quickSearchWord));
                EventBus.getDefault().post(new EventMessage(4, list));
            }

            @Override
            public void onError(HttpResponse response) {
                super.onError(response);

            }
        });
        // The site searches start with the full title, not with the split words.
        searchResult();
    }

    /**
     * Replaces the search pool and submits one task per site that allows search, quick search and
     * whose search switch is on, with the home site placed first.
     */
    private void searchResult() {
        try {
            if (searchExecutorService != null) {
                searchExecutorService.shutdownNow();
                searchExecutorService = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Interrupting the old pool first stops searches for a previous word from adding to the
        // new run.
        searchExecutorService = Executors.newFixedThreadPool(Hawk.get("search_thread", 10));
        ArrayList<SourceBean> searchRequestList = new ArrayList<>();
        searchRequestList.addAll(SourceManager.get().getSourceBeanList());
        SourceBean home = SourceManager.get().getHomeSourceBean();
        // search the home site first
        searchRequestList.remove(home);
        searchRequestList.add(0, home);
        ArrayList<String> siteKey = new ArrayList<>();
        for (SourceBean bean : searchRequestList) {
            // All three checks must pass for a site to be searched.
            if (!bean.isSearchable() || !bean.isQuickSearch() || !bean.isSearchSwitch()) continue;
            siteKey.add(bean.getKey());
        }
        for (String key : siteKey) {
            // The lambda reads the searchTitle field when it runs, so a task that starts after a
            // word switch searches the new word.
            searchExecutorService.execute(() -> sourceViewModel.search(key, searchTitle, true));
        }
    }

    /**
     * Adds a result batch, leaving out the video this screen is showing (same site key and id).
     * The filtered batch is appended to the list and posted as a type-2 event; an empty or null
     * result is ignored.
     */
    private void searchData(Result result) {
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            ArrayList<Vod> data = new ArrayList<>();
            for (Vod vod : result.getList()) {
                if (vod.getSiteKey().equals(sourceKey) && vod.getVodId().equals(vodId)) {
                    continue;
                }
                data.add(vod);
            }
            quickSearchData.addAll(data);
            // Only the new items are posted; the dialog is expected to append them.
            EventBus.getDefault().post(new EventMessage(2, data));
        }
    }

    /**
     * Records the id and source key of the video to show, updates the collect icon and, 500 ms
     * later, posts a DelayedRunnable with code 0 on the main handler. A null id does nothing.
     */
    private void loadDetail(String vodid, String key) {
        if (vodid == null) return;
        if (vodid.startsWith("push://")) {
            vodid = vodid.substring(7);
            key = "push_agent";
        }
        vodId = vodid;
        sourceKey = key;
        playInfoFragment.setVodId(vodId);
        playInfoFragment.setSourceKey(sourceKey);
        // The collect icon is refreshed only once the fragment's view exists.
        if (playInfoFragment != null && playInfoFragment.ivCollect != null) {
            playInfoFragment.initCollect(sourceKey, vodId);
        }
        showPlayLoading();
        App.mainHandler.postDelayed(new DelayedRunnable(this, 0), 500);

    }

    /**
     * Entry point for a pushed video: shows progress again, clears pushClick and loads as usual.
     */
    public void pushDetail(String vodid, String key) {
        progressLayout.showProgress();
        pushClick = false;
        loadDetail(vodid, key);
    }

    /**
     * Saves the play record for the source key and posts a type-1 event.
     */
    private void insertVod(String sourceKey, VodInfo vodInfo) {
        try {
            // playNote is the current episode's name. A missing flag list or an index out of range
            // throws, and the note becomes "".
            vodInfo.playNote = vodInfo.seriesMap.get(vodInfo.playFlag).get(vodInfo.playIndex).name;
        } catch (Throwable th) {
            vodInfo.playNote = "";
        }
        // Saved before the event is posted, so listeners see the stored record.
        AppDbHelper.saveVodRecord(sourceKey, vodInfo);
        EventBus.getDefault().post(new EventMessage(1));
    }

    /**
     * Removes anything between angle brackets, then every whitespace character. For example,
     * "<b>Hi there</b>" becomes "Hithere"; null gives "".
     */
    private String removeHtmlTag(String info) {
        if (info == null)
            return "";
        return info.replaceAll("\\<.*?\\>", "").replaceAll("\\s", "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!playFragment.mVideoView.isFullScreen() && new Rect().contains((int) ev.getX(), (int) ev.getY())) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * In full screen, key events go to the player fragment first; only the ones it leaves
     * unhandled reach the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event != null && this.playFragment != null && this.playFragment.mVideoView.isFullScreen()) {
            if (this.playFragment.dispatchKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Entering picture-in-picture detaches the controller overlay and registers the broadcast
     * receiver for the window buttons. Leaving unregisters it, reattaches the controller and asks
     * for a new layout. In both cases setVideoView then adjusts full screen.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        if (isInPictureInPictureMode) {
            // Without a controller, the small window shows only the video.
            this.playFragment.mVideoView.setVideoController(null);
            // handle the picture-in-picture control buttons
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Ignores any broadcast without the media-control action.
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    // A missing extra reads as 0, which matches no case and is ignored.
                    final int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY: {
                            if (playFragment != null && playFragment.mVideoView != null) {
                                playFragment.mVideoView.start();
                                playFragment.mController.setPlayState(3);
                            }
                            break;
                        }
                        case CONTROL_TYPE_PAUSE: {
                            if (playFragment != null && playFragment.mVideoView != null) {
                                playFragment.mVideoView.pause();
                                playFragment.mController.setPlayState(4);
                            }
                            break;
                        }
                        case CONTROL_TYPE_REPLAY: {
                            if (playFragment != null && playFragment.mVideoView != null) {
                                playFragment.mController.mPlayLoadErr.setVisibility(View.GONE);
                                playFragment.mVideoView.replay(true);
                            }
                            break;
                        }
                        case CONTROL_TYPE_PREV: {
                            if (playFragment != null && playFragment.mVideoView != null) {
                                playFragment.mController.playPre();
                            }
                            break;
                        }
                        case CONTROL_TYPE_NEXT: {
                            if (playFragment != null && playFragment.mVideoView != null) {
                                playFragment.mController.playNext();
                            }
                            break;
                        }
                    }
                }
            };
            // Registered only for the media-control action, for as long as the window stays in
            // picture-in-picture.
            registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));

        } else {
            unregisterReceiver(mReceiver);
            mReceiver = null;
            // The controller is reattached before the layout request so it is drawn at full size
            // again.
            this.playFragment.mVideoView.setVideoController(playFragment.mController);
            this.playFragment.mVideoView.requestLayout();
            this.playFragment.mVideoView.getCurrentPlayState();
        }
        setVideoView(isInPictureInPictureMode);
    }

    /**
     * When entering picture-in-picture from the normal layout, it forces full screen and remembers
     * that it did. Leaving, or entering while already in full screen, exits full screen only when
     * pipFullFlag is set. For example, a normal layout goes to full screen in the window and back
     * to normal after it.
     */
    private void setVideoView(boolean fpip) {
        if (fpip && !playFragment.mVideoView.isFullScreen()) {
            pipFullFlag = true;
            playFragment.mVideoView.startFullScreen();
        } else if (pipFullFlag) {
            playFragment.mVideoView.stopFullScreen();
        }
    }

    /**
     * When the user leaves the app, picture-in-picture starts automatically only if the "auto_pip"
     * setting is on, the API is 26 or above and the video is playing.
     */
    @Override
    public void onUserLeaveHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Hawk.get("auto_pip", false)) {
                if (playFragment.mVideoView.isPlaying()) {
                    startFloatWindow();
                }
            }
        }
    }

    /**
     * Sends a type-13 event with the subtitle size for the current mode, full screen or normal.
     */
    public void toggleSubtitleTextSize() {
        int size = playFragment.mVideoView.isFullScreen() ? AppUtils.getFullScreenSubtitleSize(this) : AppUtils.getSubtitleSize(this);
        EventBus.getDefault().post(new EventMessage(13, Integer.valueOf(size)));
    }

    /**
     * Starts a parse job with this activity, which implements ActivityCallback, and keeps the job
     * in a field.
     */
    private void startParse(PlayResult result, boolean isJxNext) {
        parseJob = ParseJob.create(this).start(result, isJxNext);
    }

    /**
     * Kept as a field while the parse runs.
     */
    private ParseJob parseJob;

    /**
     * Decides how to resolve a download address. A result flagged for parsing whose URL does not
     * match the ad rules goes to a parse job. Any other result is downloaded directly with the
     * player's current headers. Any exception closes the loading popup and shows a failure toast.
     */
    void handlePlayResult(PlayResult result) {
        try {
            String url = StringUtils.isEmpty(result.getUrl().v()) ? "" : result.getUrl().v();
            // Parsing is considered when getParse(1) or getJx() returns 1.
            boolean isJxNext = result.getParse(1) == 1 || result.getJx() == 1;
            if (isJxNext && !AdRuleMatcher.matches(url)) {
                String playUrl = StringUtils.isEmpty(result.getPlayUrl()) ? "" : result.getPlayUrl();
                List flags = SourceManager.get().vipFlags;
                // Parsing is flagged only when parse sources exist and either the result sets jx,
                // or it has no play url and its flag is in vipFlags.
                boolean parseSuccess = SourceManager.get().getParseList().size() > 0 && ((playUrl.isEmpty() && (flags == null ? Collections.emptyList() : flags).contains(result.getFlag())) || (result.getJx() == 1));
                // The flag passed to the parse job is the stricter check computed above, not the
                // first test.
                isJxNext = parseSuccess;
                startParse(result, isJxNext);
            } else {
                // Uses the headers currently set on the player, not headers from the result.
                download(url, playFragment.mVideoView.getHeaders());
            }

        } catch (Exception e) {
            // An exception from any step above ends here, so the loading popup does not stay up.
            e.printStackTrace();
            if (downloadLoadPopup != null && downloadLoadPopup.isShow()) {
                downloadLoadPopup.dismiss();
            }
            ToastUtils.show(Toast.LENGTH_SHORT, "获取下载地址失败");
        }
    }

    /**
     * Downloads the resolved address under the name "video name + space + episode name". A URL
     * that is empty or does not start with "http" only closes the popup and shows a failure toast.
     * Otherwise the "app_download_open" setting chooses between DownloadHelper and the Aria queue.
     */
    private void download(String realUrl, Map<String, String> headers) {
        try {
            if (StringUtils.isEmpty(realUrl) || !realUrl.startsWith("http")) {
                App.showToast("获取下载地址失败");
                downloadLoadPopup.dismiss();
            } else {
                downloadLoadPopup.dismiss();
                // downloadIndex is unboxed here, so this requires a prior startSeriesDownload
                // call.
                String fileName = vodInfo.name + " " + ((VodInfo.VodSeries) this.seriesHorizontalAdapter.getData().get(downloadIndex)).name;
                // The setting defaults to false, which hands the download to DownloadHelper.
                if (!Hawk.get("app_download_open", false)) {
                    try {
                        DownloadHelper.start(DetailActivity.this, realUrl, fileName, headers);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // If Aria already knows the URL, the method stops with a toast for that task's
                    // state and creates no new task.
                    AbsEntity entity = Aria.download(DetailActivity.this).getFirstDownloadEntity(realUrl);
                    if (entity != null) {
                        if (entity.getState() == 1) {
                            ToastUtils.show(Toast.LENGTH_SHORT, "已经下载过了");
                        } else if (entity.getState() == 0) {
                            ToastUtils.show(Toast.LENGTH_SHORT, "下载失败了");
                        } else {
                            ToastUtils.show(Toast.LENGTH_SHORT, "正在下载队列中");
                        }
                        return;
                    }
                    // Headers are passed on when present, so the download sends the same request
                    // headers as playback.
                    HttpOption option = new HttpOption();
                    if (null != headers) option.addHeaders(headers);
                    // M3U8 streams are merged into one file when "m3u8_merge" is on (the default);
                    // otherwise an index file is generated.
                    if (realUrl.contains(".m3u8")) {
                        M3U8VodOption m3U8VodOption = new M3U8VodOption();
                        if (Hawk.get("m3u8_merge", true)) {
                            m3U8VodOption.merge(true);
                        } else {
                            m3U8VodOption.generateIndexFile();
                        }
                        // Spaces and slashes are removed from the file name. For example, "My Show
                        // EP/1" is saved as DOWNLOAD_PATH/MyShowEP1.
                        long downLoadId = Aria.download(DetailActivity.this).load(realUrl).setFilePath(DOWNLOAD_PATH + "/" + fileName.replaceAll("[ /]", "")).m3u8VodOption(m3U8VodOption).option(option).create();
                        String subUrl = "";
                        // The Aria task id is stored with the URL, an empty subtitle URL, the file
                        // name and the video's key, so downloads can be listed later.
                        AppDbHelper.insertDownload(new DownloadVod(downLoadId, realUrl, subUrl, fileName, sourceKey, vodId));
                    } else {
                        long downLoadId = Aria.download(DetailActivity.this).load(realUrl).setFilePath(DOWNLOAD_PATH + "/" + fileName.replaceAll("[ /]", "")).option(option).create();
                        String subUrl = "";
                        AppDbHelper.insertDownload(new DownloadVod(downLoadId, realUrl, subUrl, fileName, sourceKey, vodId));
                    }
                    // The toast shows the name with its spaces, not the stripped file path.
                    ToastUtils.show(Toast.LENGTH_SHORT, fileName + "已加入下载列表");
                }
            }
        } catch (Exception e) {
            // Any exception while queueing shows a failure toast and closes the popup.
            App.showToast("获取下载地址失败");
            downloadLoadPopup.dismiss();
        }
    }

    /**
     * Null until the first startSeriesDownload call.
     */
    private LoadingPopupView downloadLoadPopup = null;

    /**
     * A resolved parse result goes through the same download path, with the headers the parse
     * produced.
     */
    @Override
    public void onParseSuccess(Map<String, String> headers, String url, String from) {
        download(url, headers);
    }

    /**
     * A failed parse closes the loading popup and shows a toast.
     */
    @Override
    public void onParseError() {
        downloadLoadPopup.dismiss();
        App.showToast("获取下载地址失败");
    }


    @Override
    public void onResume() {

        // pipFlag is cleared on every resume, so a later onPause can pause playback again.
        pipFlag = false;
        super.onResume();
        // Resumes only playback that onPause paused, marked by playFlag.
        if (!pipFlag && playFlag) {
            playFragment.mVideoView.resume();
            playFlag = false;
        }
    }

    /**
     * True from startFloatWindow until the next onResume. While it is set, onPause does not pause
     * the video.
     */
    public boolean pipFlag = false;
    /**
     * Set by onPause when it paused a playing video, and cleared by onResume after resuming it.
     */
    public boolean playFlag = false;

    /**
     * Pauses a playing video when the screen goes to the background, unless it is entering
     * picture-in-picture or the "background_play" setting (off by default) is on. It records the
     * pause so onResume can undo it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.playFragment != null && this.playFragment.mVideoView != null && !pipFlag) {
            if (this.playFragment.mVideoView.isPlaying()) {
                if (!Hawk.get("background_play", false)) {
                    this.playFragment.mVideoView.pause();
                    playFlag = true;
                }
            }
        }
    }

}
