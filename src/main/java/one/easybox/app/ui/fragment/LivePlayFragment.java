/*
 * Plays live TV channels in a VideoView and drives the channel, setting and programme-guide (EPG)
 * lists shown by the parent TvFragment and NewLiveController. init builds the adapters and
 * listeners, then loadProxyLives parses the source on a background task and posts onLoadSuccess
 * through mHandler, which rebuilds liveChannelGroupList and lets initLiveState restore the last
 * channel via selectChannelGroup, loadChannelGroupDataAndPlay and playChannel. The playing channel
 * lives in currentChannelGroupIndex, currentLiveChannelIndex and currentLiveChannelItem, mirrored
 * into static channelInfo for the EPG code. Setting group 0 lists the current channel's sources,
 * so loadCurrentSourceList must run before loadSource. A self-restarting one-minute timer
 * refreshes the programme text.
 */
package one.easybox.app.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.net.URLEncoder;
import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import app.common.util.AppUtils;
import common.ChannelNameUtils;
import app.core.SourceManager;
import listener.SourceChangeListener;
import net.UrlRequest;
import one.easybox.app.base.App;
import one.easybox.app.base.BaseFragment;
import one.cysafen.app.bean.Epginfo;
import one.cysafen.app.bean.LiveChannelGroup;
import one.cysafen.app.bean.LiveChannelItem;
import one.easybox.app.bean.LiveDayListGroup;
import one.cysafen.app.bean.LiveEpgDate;
import one.cysafen.app.bean.LivePlayerManager;
import one.easybox.app.bean.LiveSettingGroup;
import one.cysafen.app.bean.LiveSettingItem;
import one.easybox.app.bean.live.Channel;
import one.easybox.app.bean.live.Group;
import one.easybox.app.bean.live.Live;
import one.easybox.app.bean.live.LiveParser;
import one.easybox.app.player.controller.NewLiveController;
import one.easybox.app.ui.adapter.LiveChannelGroupAdapter;
import one.easybox.app.ui.adapter.LiveChannelItemAdapter;
import one.easybox.app.ui.adapter.LiveEpgAdapter;
import one.easybox.app.ui.adapter.LiveEpgDateAdapter;
import one.easybox.app.ui.adapter.LiveSettingGroupAdapter;
import one.easybox.app.ui.adapter.LiveSettingItemAdapter;
import one.cysafen.app.ui.adapter.NewFullLiveSettingItemAdapter;
import one.cysafen.app.ui.adapter.NewLiveChannelGroupAdapter;
import one.cysafen.app.ui.adapter.NewLiveChannelItemAdapter;
import one.cysafen.app.ui.adapter.NewLiveSettingItemAdapter;
import one.easybox.app.ui.dialog.LivePasswordDialog;
import one.easybox.app.ui.popup.TvEpgPopup;
import one.easybox.app.ui.popup.TvPlaySettingPopup;
import one.cysafen.app.ui.fragment.TvFragment;
import one.easybox.app.util.urlhttp.HttpCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import pro.cysafen.open.R;

import text.StringUtils;
import toast.ToastUtils;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

public class LivePlayFragment extends BaseFragment {
    String[] WZ_PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"// 定位权限组
    };
    /**
     * Static, so the value belongs to the class rather than to one fragment instance; playChannel
     * writes it, and getNextChannel, loadChannelGroupDataAndPlay and the source-change paths read
     * it to find the group that is playing.
     */
    public static int currentChannelGroupIndex;
    /**
     * Holds the last time-shifted URL built when a past programme is chosen in the EPG list; live
     * playback does not overwrite it.
     */
    public static String playUrl;
    private List<LiveSettingGroup> liveSettingGroupList = new ArrayList<>();
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment;
     * loadSuccess posts onLoadSuccess through it so the list rebuild leaves the background loading
     * task.
     */
    Handler mHandler = new Handler();
    public VideoView mVideoView;
    private SourceChangeListener channelGroupListener;
    /**
     * Each list has a classic adapter and a New adapter that are kept in step: every selection or
     * focus change below is applied to both, so either view shows the same state.
     */
    private LiveChannelGroupAdapter liveChannelGroupAdapter;
    public NewLiveChannelGroupAdapter liveChannelGroupAdapterNew;
    private LiveChannelItemAdapter liveChannelItemAdapter;
    public NewLiveChannelItemAdapter liveChannelItemAdapterNew;
    private SourceChangeListener liveChannelListener;
    public LiveSettingGroupAdapter liveSettingGroupAdapter;
    SourceChangeListener settingGroupListener;
    public LiveSettingItemAdapter liveSettingItemAdapter;
    public NewLiveSettingItemAdapter liveSettingItemAdapterNew;
    public NewFullLiveSettingItemAdapter liveSettingItemAdapterFull;
    SourceChangeListener settingItemListener;
    private SourceChangeListener epgDateListener;
    private SourceChangeListener liveEpgListener;
    /**
     * Filled from SourceManager.channelGroups in onLoadSuccess; the position of each group equals
     * its getGroupIndex because onLoadSuccess numbers groups from 0 in list order, and every
     * lookup by group index relies on that.
     */
    public List<LiveChannelGroup> liveChannelGroupList = new ArrayList<>();
    /**
     * -1 means no channel has played yet; loadChannelGroupDataAndPlay skips scrolling to it in
     * that case.
     */
    public int currentLiveChannelIndex = -1;
    /**
     * Counts connection timeouts on the current channel; onLiveTimeout moves to another channel
     * once this reaches the channel's source count and then resets it to 0.
     */
    int currentLiveChangeSourceTimes = 0;
    public LiveChannelItem currentLiveChannelItem = null;
    public CountDownTimer countDownTimer;
    public LivePlayerManager livePlayerManager = new LivePlayerManager();
    /**
     * Indices of groups whose password was typed correctly; entries stay for the life of the
     * fragment and only membership is checked, so a repeated entry changes nothing.
     */
    private ArrayList<Integer> channelGroupPasswordConfirmed = new ArrayList<>();
    /**
     * Either a template containing {name} and {date} or a base address to which getEpg appends
     * query parameters; init replaces a value shorter than 5 characters with a default.
     */
    public String epgStringAddress = "";
    public String logoStringAddress = "";
    public static Context context;
    /**
     * Static cache of fetched programme lists keyed by channel name, an underscore and the MM-dd
     * label of the selected date, shared by showBottomEpg and refreshBottomEpg.
     */
    public static Hashtable<String, ArrayList<Epginfo>> hsEpg = new Hashtable<>();
    public static SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat formatDate1 = new SimpleDateFormat("MM-dd");
    /**
     * Refreshed in init together with nowDay, which initDayList counts back from.
     */
    public static String day = formatDate.format(new Date());
    public static Date nowDay = new Date();
    private List<LiveDayListGroup> liveDayList = new ArrayList<>();
    public LiveEpgDateAdapter liveEpgDateAdapter;
    /**
     * The start-end pair built for time-shifted playback, each half being yyyyMMdd plus the
     * programme's HHmm plus "30" seconds.
     */
    private static String shiYiTime;
    /**
     * While true, showBottomEpg and refreshBottomEpg return early; playChannel and the live branch
     * of the EPG click set it back to false.
     */
    public boolean isShiYi = false;
    public boolean isBack = false;
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
    public boolean pushTvFlag = false;
    public boolean isPlayFlag = false;
    private List<Epginfo> epgData = new ArrayList<>();
    public LiveEpgAdapter epgListAdapter;
    /**
     * Static copy of the item playChannel last chose; getEpg, showBottomEpg and refreshBottomEpg
     * read the channel name and sources from it.
     */
    public static LiveChannelItem channelInfo;
    /**
     * Built in initVideoView from every listener and adapter above; it owns the title, programme
     * labels, source label and list views updated here.
     */
    public NewLiveController controller;
    private TvEpgPopup epgPopup;
    TvPlaySettingPopup settingPopup;
    /**
     * Popup view returned by showing the EPG popup in loadEpgPopup.
     */
    public BasePopupView basePopup;

    public TvFragment tvFragment;

    /**
     * The parent fragment supplies playBox, the channel list views and the loadEmpty, loadSuccess,
     * loadView and info-view callbacks used throughout.
     */
    public LivePlayFragment(TvFragment tvFragment) {
        this.tvFragment = tvFragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_play;
    }

    /**
     * Converts milliseconds to H:MM:SS, or MM:SS below one hour, padding minutes and seconds to
     * two digits but not hours. Example: 3725000 ms is 3725 s, minute 62, hour 1, minute 2, second
     * 5, giving "1:02:05"; 65000 ms gives "01:05".
     */
    private String durationToString(int duration) {
        duration /= 1000;
        int minute = duration / 60;
        int hour = minute / 60;
        minute = minute % 60;
        int second = duration % 60;
        if (hour > 0) {
            return minute > 9
                    ? second > 9 ? hour + ":" + minute + ":" + second : hour + ":" + minute + ":0" + second
                    : second > 9 ? hour + ":0" + minute + ":" + second : hour + ":0" + minute + ":0" + second;
        } else {
            return minute > 9
                    ? second > 9 ? minute + ":" + second : minute + ":0" + second
                    : second > 9 ? "0" + minute + ":" + second : "0" + minute + ":0" + second;
        }
    }

    /**
     * Returns the stored group index of the first group with an empty password, or -1 when the
     * list is empty or every group has a password; initLiveState falls back to group 0 on -1.
     */
    private int getFirstNoPasswordChannelGroup() {
        for (LiveChannelGroup liveChannelGroup : liveChannelGroupList) {
            if (liveChannelGroup.getGroupPassword().isEmpty()) {
                return liveChannelGroup.getGroupIndex();
            }
        }
        return -1;
    }

    /**
     * A group that still needs its password yields a new empty list, so callers see no channels
     * until it is unlocked; groupIndex must be a valid position or get throws.
     */
    private ArrayList<LiveChannelItem> getLiveChannels(int groupIndex) {
        if (!isNeedInputPassword(groupIndex)) {
            return liveChannelGroupList.get(groupIndex).getLiveChannels();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Computes the target {group, channel} for a step forward (direction > 0) or back without
     * changing any state. Example going forward: group 2 with 5 channels at index 4 gives index 5,
     * which wraps to 0; with live_cross_group on, it then moves to group 3 if that group has no
     * password, returning {3, 0}; with it off, it returns {2, 0}.
     */
    private Integer[] getNextChannel(int direction) {
        int channelGroupIndex = currentChannelGroupIndex;
        int liveChannelIndex = currentLiveChannelIndex;
        if (direction > 0) {
            liveChannelIndex++;
            if (liveChannelIndex >= getLiveChannels(channelGroupIndex).size()) {
                liveChannelIndex = 0;
                if (Hawk.get("live_cross_group", false)) {
                    // Steps through groups with wrap-around and skips any group that has a
                    // password, even one already unlocked; the loop stops at a group without
                    // password or when it comes back to the current group.
                    do {
                        channelGroupIndex++;
                        if (channelGroupIndex >= liveChannelGroupList.size()) {
                            channelGroupIndex = 0;
                        }
                    } while (!liveChannelGroupList.get(channelGroupIndex).getGroupPassword().isEmpty() && channelGroupIndex != currentChannelGroupIndex);
                }
            }
        } else {
            liveChannelIndex--;
            if (liveChannelIndex < 0) {
                if (Hawk.get("live_cross_group", false)) {
                    do {
                        channelGroupIndex--;
                        if (channelGroupIndex < 0) {
                            channelGroupIndex = liveChannelGroupList.size() - 1;
                        }
                    } while (!liveChannelGroupList.get(channelGroupIndex).getGroupPassword().isEmpty() && channelGroupIndex != currentChannelGroupIndex);
                }
                // Computed after any group move, so it is the last index of the new group; a group
                // that still needs its password gives an empty list and therefore -1.
                liveChannelIndex = getLiveChannels(channelGroupIndex).size() - 1;
            }
        }
        return new Integer[]{channelGroupIndex, liveChannelIndex};
    }

    /**
     * Shows the "please select a channel first" toast and returns false while nothing has been
     * played; every source and setting action begins with this check.
     */
    private boolean isCurrentLiveChannelValid() {
        if (currentLiveChannelItem == null) {
            Toast.makeText(App.instance, "请先选择频道", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean isNeedInputPassword(int groupIndex) {
        // True only when the group has a non-empty password that has not yet been entered
        // correctly in this fragment.
        return !liveChannelGroupList.get(groupIndex).getGroupPassword().isEmpty() && !isPasswordConfirmed(groupIndex);
    }

    private boolean isPasswordConfirmed(int groupIndex) {
        // The Integer from the list is unboxed before comparing with the int, so values compare
        // rather than object identity.
        for (Integer confirmedGroupIndex : channelGroupPasswordConfirmed) {
            if (confirmedGroupIndex == groupIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both group adapters route clicks here and to onChannelGroupClick with focus false and -1, so
     * a click only shows the group's channels and does not start one.
     */
    void onChannelGroupClickAlt(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        selectChannelGroup(position, false, -1);
    }

    void onChannelGroupClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        selectChannelGroup(position, false, -1);
    }

    /**
     * Marks the clicked date and fetches its programme list; getEpg's callback then fills the EPG
     * list and the bottom labels.
     */
    void onEpgDateClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        liveEpgDateAdapter.setSelectedIndex(position);
        getEpg(liveEpgDateAdapter.getData().get(position).getDateParamVal());
    }

    /**
     * Handles a programme click: programmes that have not started are ignored, a programme running
     * now replays the live URL, and a finished programme on a channel whose URL contains
     * "PLTV/8888" plays a time-shifted URL built from the selected date and the programme times.
     */
    void onEpgListClick(BaseQuickAdapter adapter, View view, int position) {
        Date epgDate;
        // With no date selected, today is used for the yyyyMMdd prefix.
        if(liveEpgDateAdapter.getSelectedIndex()<0){
            epgDate=new Date();
        }else{
            epgDate=liveEpgDateAdapter.getData().get(liveEpgDateAdapter.getSelectedIndex()).getDateParamVal();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // The prefix is formatted in GMT+8 regardless of the device time zone, matching the zone
        // getEpg uses when asking for the list.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Epginfo tvItem=(Epginfo) epgListAdapter.getItem(position);
        String YearMonthDayformat = format.format(epgDate);
        // Example: originStart "19:00" and originEnd "19:30" on the selected day give
        // yyyyMMdd190030 and yyyyMMdd193030, since the colons are removed and "30" seconds is
        // appended.
        String startTime = new StringBuilder(YearMonthDayformat).append(tvItem.originStart.replace(":", "")).append("30").toString();
        String endTime = new StringBuilder(YearMonthDayformat).append(tvItem.originEnd.replace(":", "")).append("30").toString();
        Date currentTime = new Date();
        Date foucedTime=new Date();
        // foucedTime is simply now, so a programme whose start is later than now returns before
        // the selection changes.
        if(foucedTime.compareTo(tvItem.startdateTime)<0){
            return;
        }
        // Selection is set before the branches, so a past programme on a channel without
        // "PLTV/8888" stays highlighted while nothing new plays.
        epgListAdapter.setSelectedEpgIndex(position);
        // A programme running now is played as the normal live stream and the time-shift highlight
        // is cleared with -1.
        if(currentTime.compareTo(tvItem.startdateTime)>=0 && currentTime.compareTo(tvItem.enddateTime) <= 0) {
            if(mVideoView!=null){
                mVideoView.release();
            }
            isShiYi = false;
            if(SourceManager.get().getLive()!=null){
                // Request headers from the current Live source are sent only when SourceManager
                // has one; a custom api_live_url source goes through the same check.
                mVideoView.setUrl(currentLiveChannelItem.getUrl(),SourceManager.get().getLive().getHeaders());
            }else{
                mVideoView.setUrl(currentLiveChannelItem.getUrl());
            }
            // playBox is hidden before starting so the video surface shows.
            if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                tvFragment.playBox.setVisibility(View.GONE);
            }
            mVideoView.start();
            epgListAdapter.setShiYiSelection(-1, false, timeFormat.format(epgDate));
            showProgressBars(false);
        }else if (currentTime.compareTo(tvItem.startdateTime)>=0 && currentLiveChannelItem.getUrl().indexOf("PLTV/8888")!=-1) {
            if(mVideoView!=null){
                mVideoView.release();
            }
            // The pair is "start-end", for example yyyyMMdd190030-yyyyMMdd193030.
            shiYiTime = new StringBuilder(startTime).append("-").append(endTime).toString();
            isShiYi = true;
            String temPlayUrl=currentLiveChannelItem.getUrl();
            // URL rewrite: without a "?" every "/PLTV/" becomes "/TVOD/" and "?playseek=pair" is
            // added; with a query that already has playseek, everything from "playseek=" to the
            // end of the URL is replaced, since ".*" is greedy; otherwise "&playseek=pair" is
            // appended. A "?" at index 0 counts as no query.
            if (temPlayUrl.contains("/PLTV/")) {
                int pos = temPlayUrl.indexOf("?");
                if (pos <= 0) {
                    temPlayUrl = temPlayUrl.replaceAll("/PLTV/", "/TVOD/") + "?playseek="+shiYiTime;
                }else{
                    if(temPlayUrl.indexOf("playseek")>0){
                        temPlayUrl = temPlayUrl.replaceAll("playseek=(.*)","playseek="+shiYiTime);
                    }else{
                        temPlayUrl += "&playseek="+shiYiTime;
                    }
                }
                Log.d("PLTV播放地址", "playUrl" + "   " + temPlayUrl);
            }
            playUrl=temPlayUrl;
            if(SourceManager.get().getLive()!=null){
                mVideoView.setUrl(playUrl,SourceManager.get().getLive().getHeaders());
            }else{
                mVideoView.setUrl(playUrl);
            }
            if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                tvFragment.playBox.setVisibility(View.GONE);
            }
            mVideoView.start();
            // Highlights the chosen programme as the time-shift one for the formatted day and
            // redraws the list.
            epgListAdapter.setShiYiSelection(position, true, timeFormat.format(epgDate));
            epgListAdapter.notifyDataSetChanged();
            showProgressBars(true);
            isBack = true;
        }
    }

    public void showProgressBars(boolean isBack) {

    }

    /**
     * Returns whole seconds between two "yyyy-MM-dd HH:mm:ss" strings as end minus begin. Example:
     * 10:00:00 and 10:01:30 on the same day give 90. An unparsable string counts as 0 ms, so the
     * difference then runs from the epoch.
     */
    public static long getTime(String begin, String end) {
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l1 = 0;
        long l;
        try {
            // 获取结束时间毫秒数
            l = sdf.parse(end).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            l = 0;
        }
        try {
            // 获取开始时间毫秒数
            l1 = sdf.parse(begin).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (l - l1) / 1000;
    }

    /**
     * isPlayFlag must be true before playChannel runs or it only sets the URL without starting;
     * clickLiveChannel comes first so the source list is rebuilt from the newly chosen channel.
     */
    void onLiveChannelClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        isPlayFlag=true;
        clickLiveChannel(position);
        //更新直播线路应用
        loadCurrentSourceList();
        loadSource();
    }

    /**
     * Posted with a delay from initLiveState so the group list scrolls to the restored group after
     * layout.
     */
    void onLiveStateChannelGroupSelection() {
        tvFragment.getChannelGroupView().setSelectionWithSmooth(currentChannelGroupIndex);
    }

    /**
     * Same as above for the channel list, posted later than the group scroll.
     */
    void onLiveStateChannelSelection() {
        tvFragment.getLiveChannelView().setSelectionWithSmooth(currentLiveChannelIndex);
    }

    void onSettingGroupClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        selectSettingGroup(position, false);
    }

    /**
     * Marks the source in the full-screen list, redraws the New list, switches the item's source
     * and replays with changeSource true; playChannel returns at once for a single-source channel.
     * isPlayFlag is not set here, so starting depends on its earlier value.
     */
    void onSettingItemClickFull(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        liveSettingItemAdapterFull.selectItem(position, true, true);
        liveSettingItemAdapterNew.notifyDataSetChanged();
        currentLiveChannelItem.setSourceIndex(position);
        playChannel(currentChannelGroupIndex, currentLiveChannelIndex, true);
    }

    /**
     * Sets isPlayFlag so a source switch through clickSettingItem also starts playback.
     */
    void onSettingItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        isPlayFlag=true;
        clickSettingItem(position);
    }

    /**
     * Counterpart of onSettingItemClickFull for the New adapter, also setting isPlayFlag.
     */
    void onSettingItemSelectNew(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.preventDoubleClick(view);
        isPlayFlag=true;
        liveSettingItemAdapterNew.selectItem(position, true, true);
        liveSettingItemAdapterFull.notifyDataSetChanged();
        currentLiveChannelItem.setSourceIndex(position);
        playChannel(currentChannelGroupIndex, currentLiveChannelIndex, true);
    }

    /**
     * Runs inside the task given to App.runOnBackground; LiveParser.start fills the Live, and any
     * exception from parsing or from posting the result shows the empty view instead.
     */
    void onLoadProxyLives(Live live) {
        try {
            LiveParser.start(live);
            loadSuccess(live);
        } catch (Exception e) {
            tvFragment.loadEmpty();
        }
    }

    /**
     * Converts parsed Group and Channel beans into LiveChannelGroup and LiveChannelItem. Groups
     * are numbered from 0, channels from 0 within their group, and channelNum counts from 1 across
     * all groups, so the first channel of the second group after a 3-channel group gets number 4.
     */
    void onLoadSuccess(Live live) {
        if (live.getGroups() == null || live.getGroups().size() <= 0) {
            Toast.makeText(App.instance, "频道列表为空", Toast.LENGTH_SHORT).show();
            tvFragment.loadEmpty();
        } else {
            SourceManager sourceManager = SourceManager.get();
            List<Group> groups = live.getGroups();
            // SourceManager.channelGroups is replaced, not appended, so a reload leaves only the
            // new source's groups there.
            sourceManager.channelGroups.clear();
            int groupIndex = 0;
            int channelIndex = 1;
            for (Group group : groups) {
                LiveChannelGroup liveChannelGroup = new LiveChannelGroup();
                liveChannelGroup.setLiveChannels(new ArrayList<>());
                int groupIndex2 = groupIndex + 1;
                liveChannelGroup.setGroupIndex(groupIndex);
                liveChannelGroup.setGroupName(group.getName());
                liveChannelGroup.setGroupPassword(group.getPass());
                int channelIndex2 = 0;
                for (Channel channel : group.getChannel()) {
                    LiveChannelItem liveChannelItem = new LiveChannelItem();
                    liveChannelItem.setChannelName(channel.getName());
                    int channelIndex3 = channelIndex2 + 1;
                    liveChannelItem.setChannelIndex(channelIndex2);
                    liveChannelItem.setChannelNum(channelIndex);
                    int sourceIndex = 1;
                    ArrayList channelSourceNames = new ArrayList();
                    ArrayList<String> channelUrls = new ArrayList<>();
                    for (String url : channel.getUrls()) {
                        // Each URL splits at its first "$": the left part is the play URL and the
                        // right part the source name; without "$" the name is "源" plus the 1-based
                        // position. Example: ["u1$HD", "u2"] gives URLs [u1, u2] and names [HD,
                        // 源2].
                        String[] split = url.split("\\$", 2);
                        channelUrls.add(split[0]);
                        if (split.length > 1) {
                            channelSourceNames.add(split[1]);
                        } else {
                            channelSourceNames.add("源" + Integer.toString(sourceIndex));
                        }
                        sourceIndex++;
                    }
                    liveChannelItem.setChannelSourceNames(channelSourceNames);
                    liveChannelItem.setChannelUrls(channelUrls);
                    liveChannelGroup.getLiveChannels().add(liveChannelItem);
                    channelIndex++;
                    channelIndex2 = channelIndex3;
                }
                sourceManager.channelGroups.add(liveChannelGroup);
                groupIndex = groupIndex2;
            }

            // Always true in this branch because the check above already returned for an empty
            // group list.
            if(groups.size() > 0) {
                Hawk.put("live_open",true);
            }

            ArrayList<LiveChannelGroup> liveChannelGroupList2 = SourceManager.get().channelGroups;
            // Cleared and refilled in place so code holding this list object sees the new groups.
            liveChannelGroupList.clear();
            liveChannelGroupList.addAll(liveChannelGroupList2);

            // Any exception while restoring the last channel shows the empty view instead of the
            // loaded one.
            try{
                initLiveState();
                tvFragment.loadSuccess();
            }catch (Exception e){
                e.printStackTrace();
                tvFragment.loadEmpty();
            }

        }
    }

    /**
     * Handles a connection timeout when auto_live_timeout_time is on (default true). Example: a
     * channel with 3 sources switches source on the first two timeouts; the third resets the
     * counter and moves to the next channel, backwards when live_channel_reverse is on.
     */
    void onLiveTimeout() {
        if(Hawk.get("auto_live_timeout_time",true)){
            currentLiveChangeSourceTimes++;
            if (currentLiveChangeSourceTimes >= currentLiveChannelItem.getSourceNum()) {
                currentLiveChangeSourceTimes = 0;
                Integer[] nextChannelIndex = getNextChannel(Hawk.get("live_channel_reverse", false) ? -1 : 1);
                liveChannelItemAdapter.setSelectedChannelIndex(nextChannelIndex[1]);
                liveChannelItemAdapterNew.setSelectedChannelIndex(nextChannelIndex[1]);
                playChannel(nextChannelIndex[0],nextChannelIndex[1],false);
                liveChannelItemAdapter.notifyDataSetChanged();
                liveChannelItemAdapterNew.notifyDataSetChanged();
                //更新直播线路应用
                loadCurrentSourceList();
                loadSource();
            }else{
                playNextSource();
            }
        }
    }

    /**
     * The group comes from the group adapter's selection, not currentChannelGroupIndex, so a click
     * plays the channel in the group being shown.
     */
    public void clickLiveChannel(int channelIndex) {
        liveChannelItemAdapter.setSelectedChannelIndex(channelIndex);
        liveChannelItemAdapterNew.setSelectedChannelIndex(channelIndex);
        playChannel(liveChannelGroupAdapter.getSelectedGroupIndex(), channelIndex, false);
    }

    /**
     * Group indices follow initLiveSettingGroupList: 0 source, 1 aspect ratio, 2 decoder, 3
     * timeout, 4 preferences. Groups below 4 first mark the item; then 0 switches source, 1
     * changes scale, 2 reloads with another player type, 3 stores the timeout choice and 4 toggles
     * a stored preference.
     */
    public void clickSettingItem(int itemIndex) {
        int groupIndex = liveSettingGroupAdapter.getSelectedGroupIndex();
        if (groupIndex < 4) {
            if (liveSettingItemAdapter != null && liveSettingItemAdapter.getData() != null && liveSettingItemAdapter.getData().size() > 0) {
                // Clicking the already-selected item in groups 0 to 3 does nothing; the preference
                // group is excluded because its items toggle.
                if (itemIndex == liveSettingItemAdapter.getSelectedItemIndex()) {
                    return;
                }
                liveSettingItemAdapter.selectItem(itemIndex, true, true);
            }
            if (groupIndex == 0) {
                if (liveSettingItemAdapterNew != null && liveSettingItemAdapterNew.getData() != null && liveSettingItemAdapterNew.getData().size() > 0) {
                    liveSettingItemAdapterNew.notifyDataSetChanged();
                }
            }
            if (groupIndex == 0) {
                if (liveSettingItemAdapterFull != null && liveSettingItemAdapterFull.getData() != null && liveSettingItemAdapterFull.getData().size() > 0) {
                    liveSettingItemAdapterFull.notifyDataSetChanged();
                }
            }
        }
        if (groupIndex != 0) {
            if (groupIndex != 1) {
                if (groupIndex == 2) {
                    // The player is released before changing its type, then the current URL is set
                    // again and started so the new type takes effect.
                    if(mVideoView!=null){
                        mVideoView.release();
                    }
                    livePlayerManager.changeLivePlayerType(mVideoView, itemIndex, currentLiveChannelItem.getChannelName());

                    if(SourceManager.get().getLive()!=null){
                        mVideoView.setUrl(currentLiveChannelItem.getUrl(),SourceManager.get().getLive().getHeaders());
                    }else{
                        mVideoView.setUrl(currentLiveChannelItem.getUrl());
                    }
                    if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                        tvFragment.playBox.setVisibility(View.GONE);
                    }
                    mVideoView.start();
                    return;
                }
                if (groupIndex == 3) {
                    // Stores the index into the timeout list, 0 for "5s" up to 5 for "30s";
                    // initLiveSettingGroupList reads it back with default 1, "10s".
                    Hawk.put("live_connect_timeout", itemIndex);
                    return;
                } else if (groupIndex != 4) {
                    return;
                } else {
                    //偏好设置
                    boolean select=false;
                    if (itemIndex == 0) {
                        select=!Hawk.get("live_show_time", false);
                        Hawk.put("live_show_time", select);
                    } else if (itemIndex == 1) {
                        select=!Hawk.get("live_show_net_speed", false);
                        Hawk.put("live_show_net_speed", select);
                    } else if (itemIndex == 2) {
                        select=!Hawk.get("auto_live_timeout_time",true);
                        Hawk.put("auto_live_timeout_time",select);
                    }else if (itemIndex == 3) {
                        select=!Hawk.get("slide_change_live",true);
                        Hawk.put("slide_change_live",select);
                    }
                    if(itemIndex<liveSettingItemAdapter.getItemCount()){
                        liveSettingItemAdapter.selectItem(itemIndex, select, false);
                    }
                    if(groupIndex==0 && itemIndex<liveSettingItemAdapterNew.getItemCount()){
                        liveSettingItemAdapterNew.selectItem(itemIndex, select, false);
                    }
                }
            } else {
                // livePlayerManager applies the scale to the video view for the channel name; no
                // reload is needed.
                livePlayerManager.changeLivePlayerScale(mVideoView, itemIndex, currentLiveChannelItem.getChannelName());
                return;
            }
        } else {
            // A source switch replays the same channel with changeSource true, which keeps the
            // current indices.
            currentLiveChannelItem.setSourceIndex(itemIndex);
            playChannel(currentChannelGroupIndex, currentLiveChannelIndex, true);
            return;
        }
    }

    /**
     * Requests the programme list for channelInfo on the given day and returns at once when the
     * fragment is detached. The name from ChannelNameUtils.splitEpgName is used when its second
     * part is non-empty, otherwise the full channel name; the day is formatted as yyyy-MM-dd in
     * GMT+8.
     */
    public void getEpg(Date date) {
        if(!isAdded()) return;
        String channelName=channelInfo.getChannelName();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String date1 = format.format(date);
        String[] epgKey = ChannelNameUtils.splitEpgName(channelName);
        String epgName;
        if (epgKey != null && !epgKey[1].isEmpty()) {
            epgName = epgKey[1];
        } else {
            epgName = channelName;
        }

        if(currentLiveChannelItem!=null){
            epgListAdapter.CanBack(currentLiveChannelItem.getIncludeBack());
        }

        String epgUrl;
        // With both placeholders present they are substituted; otherwise query parameters are
        // appended. Example: base X, channel News gives X?ch=News&date=yyyy-MM-dd. The
        // one-argument URLEncoder.encode uses the platform default charset.
        if(epgStringAddress.contains("{name}")&&epgStringAddress.contains("{date}")){
            epgUrl = epgStringAddress.replace("{name}", URLEncoder.encode(epgName))
                .replace("{date}", date1);
        }    else {
            epgUrl = epgStringAddress + "?ch=" + URLEncoder.encode(epgName) + "&date=" + date1;
        }

            // Reads the "epg_data" array and turns each object's title, start and end into an
            // Epginfo for the requested day, numbered by position. A parse error keeps whatever
            // was read, possibly nothing, and that list is still shown and cached.
            HttpCallback<String> callback = new HttpCallback<String>() {
                @Override
                public void onResponse(String response) {
                    ArrayList arrayList = new ArrayList();
                    try {
                        if (!StringUtils.isEmpty(response) && response.contains("epg_data")) {
                            JSONObject asJsonObject = new JSONObject(response);
                            JSONArray tvInfo = asJsonObject.optJSONArray("epg_data");
                        if (tvInfo != null) {

                            for (int i = 0; i < tvInfo.length(); i++) {
                                JSONObject obj = tvInfo.getJSONObject(i);
                                arrayList.add(new Epginfo(date, obj.optString("title"), date, obj.optString("start"), obj.optString("end"), i));
                            }
                        }
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    try{
                        showEpg(date, arrayList);
                        // The cache key uses the date label selected in the date list, not the
                        // requested date; an exception here, such as no selected date, skips
                        // caching but not the label refresh below.
                        String key = channelName + "_" + liveEpgDateAdapter.getItem(liveEpgDateAdapter.getSelectedIndex()).getDatePresented();
                        if (!hsEpg.contains(key)) {
                            hsEpg.put(key, arrayList);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // After caching, showBottomEpg finds the key and fills the current and next
                    // programme instead of requesting again.
                    showBottomEpg();
                    tvFragment.initLiveInfoView();
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            };
            UrlRequest request = new UrlRequest(19);
            // The request, URL and callback are handed to a new Thread, so the response arrives
            // away from this call.
            new Thread(new com.google.common.util.concurrent.b0_2(request, epgUrl, callback)).start();
        }

    /**
     * Fills the overlay's current and next programme labels and the source label. Labels are first
     * reset to placeholders; with a cached list, the last programme whose start is not after now
     * becomes current and the one after it next. Without a cache it calls getEpg, whose callback
     * calls this again. Any exception is only printed.
     */
    private void showBottomEpg() {
        if(!isAdded()) return;
        String epgKey="";
        try{
            if(isShiYi){
                // During time-shifted playback the overlay keeps its content.
                return;
            }

            if (channelInfo.getChannelName() != null) {
                controller.getTvTipEpg1().setText("暂无信息");
                controller.getTvCurrentProgram().setText("");
                controller.getTvTipEpg2().setText("请勿播放违法内容");
                controller.getTvNextProgram().setText("");
                epgKey=channelInfo.getChannelName()+"_"+liveEpgDateAdapter.getItem(liveEpgDateAdapter.getSelectedIndex()).getDatePresented();
                if (hsEpg.containsKey(epgKey)) {
                    ArrayList<Epginfo> epgList = (ArrayList<Epginfo>) hsEpg.get(epgKey);
                    if (epgList != null && epgList.size() > 0) {
                        // Scans from the end so the latest started programme wins. Example:
                        // programmes at 18:00, 19:00 and 20:00 at 19:30 stop at index 1, showing
                        // 19:00 as current and 20:00 as next.
                        for (int i = epgList.size() - 1; i >= 0; i--) {
                            if (new Date().compareTo(epgList.get(i).startdateTime) >= 0) {
                                controller.getTvTipEpg1().setText(epgList.get(i).start+"-"+epgList.get(i).end);
                                controller.getTvCurrentProgram().setText(epgList.get(i).title);
                                // The last programme of the list has no successor, so the
                                // next-programme labels keep their placeholders.
                                if(i!=epgList.size()-1){
                                    controller.getTvTipEpg2().setText(epgList.get(i+1).start + "-"+epgList.get(i+1).end);
                                    controller.getTvNextProgram().setText(epgList.get(i+1).title);
                                }
                                break;
                            }
                        }
                    }
                    epgListAdapter.CanBack(currentLiveChannelItem != null ? currentLiveChannelItem.getIncludeBack() : false);
                    epgListAdapter.setNewData(epgList);
                } else {
                    int dateSelectedIndex= liveEpgDateAdapter.getSelectedIndex();
                    if(dateSelectedIndex<0){
                        getEpg(new Date());
                    }else{
                        getEpg(liveEpgDateAdapter.getData().get(dateSelectedIndex).getDateParamVal());
                    }
                }

                if(controller!=null && controller.getTvSource()!=null){
                    if(channelInfo!=null && channelInfo.getSourceNum()>0){
                        // Shows a 1-based position. Example: sourceIndex 0 of 3 sources gives
                        // "[线路1/3]"; a channel without sources shows "[线路1/1]".
                        controller.getTvSource().setText("[线路"+(channelInfo.getSourceIndex()+1)+"/"+channelInfo.getSourceNum()+"]");
                    }else{
                        controller.getTvSource().setText("[线路1/1]");
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Focus on a group selects it with focus highlighting; a TvRecyclerView click on a locked
     * group asks for its password. Adapter clicks go through onChannelGroupClickAlt and
     * onChannelGroupClick.
     */
    public void initChannelGroupView() {
        liveChannelGroupAdapter = new LiveChannelGroupAdapter();
        liveChannelGroupAdapterNew = new NewLiveChannelGroupAdapter();
        channelGroupListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                selectChannelGroup(position, true, -1);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                if (isNeedInputPassword(position)) {
                    showPasswordDialog(position, -1);
                    return;
                }
            }
        };
        liveChannelGroupAdapter.setOnItemClickListener(this::onChannelGroupClickAlt);
        liveChannelGroupAdapterNew.setOnItemClickListener(this::onChannelGroupClick);
    }

    /**
     * Saves the previous selection into backGroupIndex and backChannelIndex for the password
     * dialog's undo. Re-selecting the current group, or a negative index, does nothing unless the
     * group still needs its password, in which case the prompt appears again. liveChannelIndex -1
     * shows the group without playing.
     */
    private void selectChannelGroup(int groupIndex, boolean focus, int liveChannelIndex) {
        if (focus) {
            liveChannelGroupAdapter.setFocusedGroupIndex(groupIndex);
            liveChannelItemAdapter.setFocusedChannelIndex(-1);
            liveChannelGroupAdapterNew.setFocusedGroupIndex(groupIndex);
            liveChannelItemAdapterNew.setFocusedChannelIndex(-1);
        }
        backGroupIndex = liveChannelGroupAdapter.getSelectedGroupIndex();
        backChannelIndex = liveChannelItemAdapter.getSelectedChannelIndex();
        if (groupIndex <= -1 || groupIndex == liveChannelGroupAdapter.getSelectedGroupIndex()) {
            if (!isNeedInputPassword(groupIndex)) {
                return;
            }
        }
        liveChannelGroupAdapter.setSelectedGroupIndex(groupIndex);
        liveChannelGroupAdapterNew.setSelectedGroupIndex(groupIndex);
        if (isNeedInputPassword(groupIndex)) {
            showPasswordDialog(groupIndex, liveChannelIndex);
            return;
        }
        loadChannelGroupDataAndPlay(groupIndex, liveChannelIndex);
    }

    /**
     * Fills both channel adapters, with an empty list for a locked group. If the group is the
     * playing one, the lists scroll to and mark the playing channel; otherwise they scroll to the
     * top with no selection. A liveChannelIndex of 0 or more also plays that channel.
     */
    private void loadChannelGroupDataAndPlay(int groupIndex, int liveChannelIndex) {
        ArrayList<LiveChannelItem> liveChannels = getLiveChannels(groupIndex);
        if (liveChannels != null && liveChannels.size() > 0) {
            liveChannelItemAdapter.setNewData(liveChannels);
            liveChannelItemAdapterNew.setNewData(liveChannels);
        } else {
            liveChannelItemAdapter.setNewData(new ArrayList());
            liveChannelItemAdapterNew.setNewData(new ArrayList());
        }
        if (groupIndex == currentChannelGroupIndex) {
            if (currentLiveChannelIndex > -1) {
                // Scrolls only when the view exists and its adapter already has items.
                if(tvFragment!=null&&tvFragment.getLiveChannelView()!=null&&tvFragment.getLiveChannelView().getAdapter()!=null&&tvFragment.getLiveChannelView().getAdapter().getItemCount()>0){
                    tvFragment.getLiveChannelView().scrollToPosition(currentLiveChannelIndex);
                }
                if(controller!=null&&controller.getLiveChannelView()!=null&&controller.getLiveChannelView().getAdapter()!=null&&controller.getLiveChannelView().getAdapter().getItemCount()>0){
                    controller.getLiveChannelView().scrollToPosition(currentLiveChannelIndex);
                }
            }
            liveChannelItemAdapter.setSelectedChannelIndex(currentLiveChannelIndex);
            liveChannelItemAdapterNew.setSelectedChannelIndex(currentLiveChannelIndex);
        } else {
            if(tvFragment!=null&&tvFragment.getLiveChannelView()!=null&&tvFragment.getLiveChannelView().getAdapter()!=null&&tvFragment.getLiveChannelView().getAdapter().getItemCount()>0){
                tvFragment.getLiveChannelView().scrollToPosition(0);
            }
            if(controller!=null&&controller.getLiveChannelView()!=null&&controller.getLiveChannelView().getAdapter()!=null&&controller.getLiveChannelView().getAdapter().getItemCount()>0){
                controller.getLiveChannelView().scrollToPosition(0);
            }
            liveChannelItemAdapter.setSelectedChannelIndex(-1);
            liveChannelItemAdapterNew.setSelectedChannelIndex(-1);
        }
        if (liveChannelIndex > -1){
            // clickLiveChannel plays using the group adapter's selection, which callers here have
            // set to groupIndex, so the playChannel below finds the same indices and returns at
            // once.
            clickLiveChannel(liveChannelIndex);
            if(tvFragment!=null&&tvFragment.getChannelGroupView()!=null&&tvFragment.getChannelGroupView().getAdapter()!=null&&tvFragment.getChannelGroupView().getAdapter().getItemCount()>0){
                tvFragment.getChannelGroupView().scrollToPosition(groupIndex);
            }
            if(tvFragment!=null&&tvFragment.getLiveChannelView()!=null&&tvFragment.getLiveChannelView().getAdapter()!=null&&tvFragment.getLiveChannelView().getAdapter().getItemCount()>0){
                tvFragment.getLiveChannelView().scrollToPosition(liveChannelIndex);
            }
            if(controller!=null&&controller.getChannelGroupView()!=null&&controller.getChannelGroupView().getAdapter()!=null&&controller.getChannelGroupView().getAdapter().getItemCount()>0){
                controller.getChannelGroupView().scrollToPosition(groupIndex);
            }
            if(controller!=null&&controller.getLiveChannelView()!=null&&controller.getLiveChannelView().getAdapter()!=null&&controller.getLiveChannelView().getAdapter().getItemCount()>0){
                controller.getLiveChannelView().scrollToPosition(liveChannelIndex);
            }

            playChannel(groupIndex, liveChannelIndex, false);
        }
        // Rebuilds setting group 0 from whichever channel is now current.
        loadCurrentSourceList();
    }

    /**
     * Builds 8 MM-dd labels from 6 days before nowDay through the day after. Example: i = 0 is 6
     * days back, i = 6 is today, i = 7 is tomorrow. The largest offset, 24 * 3600 * 1000 * 7 =
     * 604800000, still fits in an int.
     */
    public void initDayList() {
        liveDayList.clear();
        Date minDate = new Date(nowDay.getTime() - 6 * 24 * 3600 * 1000);
        for (int i = 0; i < 8; i++) {
            LiveDayListGroup liveChannelGroup = new LiveDayListGroup();
            Date enddate = new Date(minDate.getTime() + 24 * 3600 * 1000 * i);
            String date = formatDate1.format(enddate);
            liveChannelGroup.setGroupIndex(i);
            liveChannelGroup.setGroupName(date);
            liveDayList.add(liveChannelGroup);
        }
    }

    /**
     * Creates 8 dates starting tomorrow and going back one day each, so index 0 is tomorrow, 1
     * today and 7 six days ago; selecting index 1 makes today the default. Labels use the device
     * time zone while getEpg formats the request in GMT+8.
     */
    public void initEpgDateView() {
        liveEpgDateAdapter = new LiveEpgDateAdapter();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date()); // 当期日期
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        calendar.add(Calendar.DATE, 1);
        for (int i = 0; i < 8; i++) {
            Date newDate = calendar.getTime();
            LiveEpgDate liveEpgDate = new LiveEpgDate();
            liveEpgDate.setIndex(i);
            liveEpgDate.setDatePresented(format.format(newDate));
            liveEpgDate.setDateParamVal(newDate);
            liveEpgDateAdapter.addData(liveEpgDate);
            calendar.add(Calendar.DATE, -1); // 日期减1
        }
        // Focus moves the date highlight; a TvRecyclerView click selects the date and loads its
        // programmes, as onEpgDateClick does for adapter clicks.
        epgDateListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                liveEpgDateAdapter.setFocusedIndex(position);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
                liveEpgDateAdapter.setFocusedIndex(-1);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                liveEpgDateAdapter.setSelectedIndex(position);
                getEpg(liveEpgDateAdapter.getData().get(position).getDateParamVal());
            }
        };
        liveEpgDateAdapter.setOnItemClickListener(this::onEpgDateClick);
        liveEpgDateAdapter.setSelectedIndex(1);
    }

    /**
     * The TvRecyclerView click below repeats the steps of onEpgListClick for clicks that arrive
     * through the listener rather than the adapter.
     */
    public void initEpgListView() {
        epgListAdapter = new LiveEpgAdapter();
        liveEpgListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                epgListAdapter.setFocusedEpgIndex(position);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
                epgListAdapter.setFocusedEpgIndex(-1);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                Date epgDate;
                if(liveEpgDateAdapter.getSelectedIndex()<0){
                    epgDate=new Date();
                }else{
                    epgDate=liveEpgDateAdapter.getData().get(liveEpgDateAdapter.getSelectedIndex()).getDateParamVal();
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                Epginfo tvItem=(Epginfo) epgListAdapter.getItem(position);
                String YearMonthDayformat = format.format(epgDate);
                String startTime = new StringBuilder(YearMonthDayformat).append(tvItem.originStart.replace(":", "")).append("30").toString();
                String endTime = new StringBuilder(YearMonthDayformat).append(tvItem.originEnd.replace(":", "")).append("30").toString();
                Date currentTime = new Date();
                Date foucedTime=new Date();
                if(foucedTime.compareTo(tvItem.startdateTime)<0){
                    return;
                }
                epgListAdapter.setSelectedEpgIndex(position);
                if(currentTime.compareTo(tvItem.startdateTime)>=0 && currentTime.compareTo(tvItem.enddateTime) <= 0) {
                    if(mVideoView!=null){
                        mVideoView.release();
                    }
                    isShiYi = false;
                    if(SourceManager.get().getLive()!=null){
                        mVideoView.setUrl(currentLiveChannelItem.getUrl(),SourceManager.get().getLive().getHeaders());
                    }else{
                        mVideoView.setUrl(currentLiveChannelItem.getUrl());
                    }
                    if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                        tvFragment.playBox.setVisibility(View.GONE);
                    }
                    mVideoView.start();
                    epgListAdapter.setShiYiSelection(-1, false, timeFormat.format(epgDate));
                    showProgressBars(false);
                }else if (currentTime.compareTo(tvItem.startdateTime)>=0 && currentLiveChannelItem.getUrl().indexOf("PLTV/8888")!=-1) {
                    if(mVideoView!=null){
                        mVideoView.release();
                    }
                    shiYiTime = new StringBuilder(startTime).append("-").append(endTime).toString();
                    isShiYi = true;
                    String temPlayUrl=currentLiveChannelItem.getUrl();
                    if (temPlayUrl.contains("/PLTV/")) {
                        int pos = temPlayUrl.indexOf("?");
                        if (pos <= 0) {
                            temPlayUrl = temPlayUrl.replaceAll("/PLTV/", "/TVOD/") + "?playseek="+shiYiTime;
                        }else{
                            if(temPlayUrl.indexOf("playseek")>0){
                                temPlayUrl = temPlayUrl.replaceAll("playseek=(.*)","playseek="+shiYiTime);
                            }else{
                                temPlayUrl += "&playseek="+shiYiTime;
                            }
                        }
                        Log.d("PLTV播放地址", "playUrl" + "   " + temPlayUrl);
                    }
                    playUrl=temPlayUrl;
                    if(SourceManager.get().getLive()!=null){
                        mVideoView.setUrl(playUrl,SourceManager.get().getLive().getHeaders());
                    }else{
                        mVideoView.setUrl(playUrl);
                    }
                    if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                        tvFragment.playBox.setVisibility(View.GONE);
                    }
                    mVideoView.start();
                    epgListAdapter.setShiYiSelection(position, true, timeFormat.format(epgDate));
                    epgListAdapter.notifyDataSetChanged();
                    showProgressBars(true);
                    isBack = true;
                }
            }
        };
        epgListAdapter.setOnItemClickListener(this::onEpgListClick);
    }

    /**
     * A stored api_live_url takes priority as a source named "自定义"; otherwise the SourceManager's
     * Live is used; with neither, an empty-list toast and the empty view appear.
     */
    public void initLiveChannelList() {
        String liveApi = Hawk.get("api_live_url", "");
        if (!StringUtils.isEmpty(liveApi)) {
            loadProxyLives(new Live("自定义",liveApi));
        } else {
            Live live = SourceManager.get().getLive();
            if (live != null) {
                loadProxyLives(live);
            } else {
                Toast.makeText(App.instance, "频道列表为空", Toast.LENGTH_SHORT).show();
                tvFragment.loadEmpty();
            }
        }
    }

    /**
     * Focus on a channel clears the group highlight and highlights the channel in both adapters;
     * negative positions are ignored.
     */
    public void initLiveChannelView() {
        liveChannelItemAdapter = new LiveChannelItemAdapter();
        liveChannelItemAdapterNew = new NewLiveChannelItemAdapter();
        liveChannelListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                if (position < 0) {
                    return;
                }
                liveChannelGroupAdapter.setFocusedGroupIndex(-1);
                liveChannelItemAdapter.setFocusedChannelIndex(position);
                liveChannelGroupAdapterNew.setFocusedGroupIndex(-1);
                liveChannelItemAdapterNew.setFocusedChannelIndex(position);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                clickLiveChannel(position);
            }
        };
        liveChannelItemAdapter.setOnItemClickListener(this::onLiveChannelClick);
        liveChannelItemAdapterNew.setOnItemClickListener(this::onLiveChannelClick);
    }

    /**
     * Shows the list, then selects the programme running now: the scan from the end finds the last
     * started one, and nothing is selected if none has started or that one already ended. The
     * controller grid and an open EPG popup grid are scrolled to it.
     */
    private void showEpg(Date date, ArrayList<Epginfo> arrayList) {
        if(!isAdded()) return;
            if (arrayList != null && arrayList.size() > 0) {
                epgData = arrayList;
                epgListAdapter.CanBack(currentLiveChannelItem != null ? currentLiveChannelItem.getIncludeBack() : false);
                epgListAdapter.setNewData(epgData);

                Date foucedTime=new Date();
                int p=epgData.size()-1;
                for (; p >=0; p--) {
                    if(foucedTime.compareTo(epgData.get(p).startdateTime)<0){
                        continue;
                    }
                    break;
                }
                if(p<0 || (new Date()).compareTo(epgData.get(p).enddateTime)>0 ){
                    return;
                }
                epgListAdapter.setSelectedEpgIndex(p);
                if(controller!=null && controller.getLiveEpgGridView()!=null)
                    controller.getLiveEpgGridView().setSelectionWithSmooth(p);

                if (epgPopup != null && epgPopup.isShow() && epgPopup.getLiveEpgGridView() != null) {
                    epgPopup.getLiveEpgGridView().setSelectionWithSmooth(p);
                }
            }
    }

    /**
     * Builds five setting groups in the fixed order clickSettingItem and selectSettingGroup index
     * by; group 0 stays empty until loadCurrentSourceList fills it with the current channel's
     * sources.
     */
    public void initLiveSettingGroupList() {
        ArrayList<String> strGroups = new ArrayList<>(Arrays.asList("线路选择", "画面比例", "播放解码", "超时换源", "偏好设置"));
        ArrayList arrayList = new ArrayList();
        ArrayList<String> strLines = new ArrayList<>();
        ArrayList<String> strRatios = new ArrayList<>(Arrays.asList("默认", "16:9", "4:3", "填充", "原始", "裁剪"));
        ArrayList<String> strPlayers = new ArrayList<>(Arrays.asList("系统", "ijk软解", "ijk硬解", "exo"));
        ArrayList<String> strTimeouts = new ArrayList<>(Arrays.asList("5s", "10s", "15s", "20s", "25s", "30s"));
        ArrayList<String> strPreferength = new ArrayList<>(Arrays.asList("显示时间", "显示网速", "超时换源", "滑动换台"));
        arrayList.add(strLines);
        arrayList.add(strRatios);
        arrayList.add(strPlayers);
        arrayList.add(strTimeouts);
        arrayList.add(strPreferength);
        liveSettingGroupList.clear();
        for (int i = 0; i < strGroups.size(); i++) {
            LiveSettingGroup liveSettingGroup = new LiveSettingGroup();
            ArrayList<LiveSettingItem> liveSettingItems = new ArrayList<>();
            liveSettingGroup.setGroupIndex(i);
            liveSettingGroup.setGroupName(strGroups.get(i));
            for (int j = 0; j < ((ArrayList) arrayList.get(i)).size(); j++) {
                LiveSettingItem liveSettingItem = new LiveSettingItem();
                liveSettingItem.setItemIndex(j);
                liveSettingItem.setItemName((String) ((ArrayList) arrayList.get(i)).get(j));
                liveSettingItems.add(liveSettingItem);
            }
            liveSettingGroup.setLiveSettingItems(liveSettingItems);
            liveSettingGroupList.add(liveSettingGroup);
        }
        // The stored timeout index must be 0 to 5 because it indexes the six timeout items
        // directly.
        int itemSelected = Hawk.get("live_connect_timeout", 1);
        liveSettingGroupList.get(3).getLiveSettingItems().get(itemSelected).setItemSelected(true);
        // Preference items show the stored booleans with the same defaults clickSettingItem uses
        // when toggling.
        liveSettingGroupList.get(4).getLiveSettingItems().get(0).setItemSelected(Hawk.get("live_show_time", false));
        liveSettingGroupList.get(4).getLiveSettingItems().get(1).setItemSelected(Hawk.get("live_show_net_speed", false));
        liveSettingGroupList.get(4).getLiveSettingItems().get(2).setItemSelected(Hawk.get("auto_live_timeout_time", true));
        liveSettingGroupList.get(4).getLiveSettingItems().get(3).setItemSelected(Hawk.get("slide_change_live", true));
    }

    /**
     * Focus on a setting group selects it; adapter clicks go through onSettingGroupClick.
     */
    public void initSettingGroupView() {
        liveSettingGroupAdapter = new LiveSettingGroupAdapter();
        settingGroupListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                selectSettingGroup(position, true);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {

            }
        };
        liveSettingGroupAdapter.setOnItemClickListener(this::onSettingGroupClick);
    }

    /**
     * Three item adapters show setting items: the classic one for every group, the New and Full
     * ones for sources only. Focus is mirrored to all three and clicks reach clickSettingItem or
     * the source-switch handlers.
     */
    public void initSettingItemView() {
        liveSettingItemAdapter = new LiveSettingItemAdapter();
        liveSettingItemAdapterNew = new NewLiveSettingItemAdapter();
        liveSettingItemAdapterFull = new NewFullLiveSettingItemAdapter();
        settingItemListener = new SourceChangeListener() {
            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                if (position < 0) {
                    return;
                }
                liveSettingGroupAdapter.setFocusedGroupIndex(-1);
                liveSettingItemAdapter.setFocusedItemIndex(position);
                liveSettingItemAdapterNew.setFocusedItemIndex(position);
                liveSettingItemAdapterFull.setFocusedItemIndex(position);
            }

            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {

            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                clickSettingItem(position);
            }
        };
        liveSettingItemAdapter.setOnItemClickListener(this::onSettingItemClick);
        liveSettingItemAdapterNew.setOnItemClickListener(this::onSettingItemSelectNew);
        liveSettingItemAdapterFull.setOnItemClickListener(this::onSettingItemClickFull);
    }

    /**
     * Always steps forward, unlike onLiveTimeout which honours live_channel_reverse; cross-group
     * movement follows live_cross_group in getNextChannel.
     */
    void playNext() {
       //播放下一个频道
	   if (!isCurrentLiveChannelValid()) {
            return;
        }
        Integer[] nextChannelIndex = getNextChannel(1);

        if (liveChannelItemAdapter != null && liveChannelItemAdapter.getData() != null && liveChannelItemAdapter.getData().size() > 0) {
            liveChannelItemAdapter.setSelectedChannelIndex(nextChannelIndex[1]);
        }
        // The New adapter is updated even when the classic adapter has no items.
        liveChannelItemAdapterNew.setSelectedChannelIndex(nextChannelIndex[1]);

        playChannel(nextChannelIndex[0],nextChannelIndex[1],false);
        liveChannelItemAdapter.setSelectedChannelIndex(nextChannelIndex[1]);
        liveChannelItemAdapter.notifyDataSetChanged();
        liveChannelItemAdapterNew.notifyDataSetChanged();
        //更新直播线路应用
        loadCurrentSourceList();
        loadSource();
    }

    /**
     * Same as playNext with the direction reversed; a locked target group gives channel index -1
     * from getNextChannel.
     */
    void playPrevious() {
        //播放上一个频道
		if (!isCurrentLiveChannelValid()) {
            return;
        }
        Integer[] nextChannelIndex = getNextChannel(-1);

        if (liveChannelItemAdapter != null && liveChannelItemAdapter.getData() != null && liveChannelItemAdapter.getData().size() > 0) {
            liveChannelItemAdapter.setSelectedChannelIndex(nextChannelIndex[1]);
        }
        liveChannelItemAdapterNew.setSelectedChannelIndex(nextChannelIndex[1]);

        playChannel(nextChannelIndex[0],nextChannelIndex[1],false);
        liveChannelItemAdapter.notifyDataSetChanged();
        liveChannelItemAdapterNew.notifyDataSetChanged();
        //更新直播线路应用
        loadCurrentSourceList();
        loadSource();
    }

    /**
     * The source list is rebuilt before the groups are shown so group 0 lists the current
     * channel's sources; the item view then scrolls to the source in use.
     */
    void showSettingGroup() {
        //显示设置分组
		if (!isCurrentLiveChannelValid()) {
            return;
        }
        //更新直播线路应用
        loadCurrentSourceList();
        liveSettingGroupAdapter.setNewData(liveSettingGroupList);
        selectSettingGroup(0, false);
        if(controller!=null){
            controller.getSettingGroupView().scrollToPosition(0);
            controller.getSettingItemView().scrollToPosition(currentLiveChannelItem.getSourceIndex());
        }
    }

    /**
     * Acts only when the group changes: it loads that group's items and preselects the current
     * source for group 0, the player scale for 1 or the player type for 2. Groups 3 and 4 rely on
     * the flags set in initLiveSettingGroupList and clickSettingItem.
     */
    private void selectSettingGroup(int groupIndex, boolean focus) {
        if (!isCurrentLiveChannelValid()) {
            return;
        }
        if (focus) {
            liveSettingGroupAdapter.setFocusedGroupIndex(groupIndex);
            liveSettingItemAdapter.setFocusedItemIndex(-1);
            liveSettingItemAdapterNew.setFocusedItemIndex(-1);
            liveSettingItemAdapterFull.setFocusedItemIndex(-1);
        }
        if (groupIndex != liveSettingGroupAdapter.getSelectedGroupIndex() && groupIndex >= -1) {
            liveSettingGroupAdapter.setSelectedGroupIndex(groupIndex);
            liveSettingItemAdapter.setNewData(liveSettingGroupList.get(groupIndex).getLiveSettingItems());
            // Only the source group is mirrored into the New and Full adapters.
            if (liveSettingGroupAdapter.getSelectedGroupIndex() == 0) {
                liveSettingItemAdapterNew.setNewData(liveSettingGroupList.get(groupIndex).getLiveSettingItems());
                liveSettingItemAdapterFull.setNewData(liveSettingGroupList.get(groupIndex).getLiveSettingItems());
            }
            if (groupIndex != 0) {
                if (groupIndex != 1) {
                    if (groupIndex == 2) {
                        liveSettingItemAdapter.selectItem(livePlayerManager.getLivePlayerType(), true, true);
                    }
                } else {
                    liveSettingItemAdapter.selectItem(livePlayerManager.getLivePlayerScale(), true, true);
                }
            } else {
                liveSettingItemAdapter.selectItem(currentLiveChannelItem.getSourceIndex(), true, false);
                liveSettingItemAdapterNew.notifyDataSetChanged();
                liveSettingItemAdapterFull.notifyDataSetChanged();
            }
            liveSettingItemAdapter.getSelectedItemIndex();
            return;
        }
    }

    /**
     * Replaces group 0's items with one item per source name of the current channel, numbered from
     * 0; without a current channel the old items stay.
     */
    public void loadCurrentSourceList() {
        if(currentLiveChannelItem != null){
            ArrayList<String> channelSourceNames = currentLiveChannelItem.getChannelSourceNames();
            ArrayList<LiveSettingItem> liveSettingItems = new ArrayList<>();
            for (int i = 0; i < channelSourceNames.size(); i++) {
                LiveSettingItem liveSettingItem = new LiveSettingItem();
                liveSettingItem.setItemIndex(i);
                liveSettingItem.setItemName(channelSourceNames.get(i));
                liveSettingItems.add(liveSettingItem);
            }
            this.liveSettingGroupList.get(0).setLiveSettingItems(liveSettingItems);
        }
    }

    public void loadEpgPopup() {
        //加载EPG节目
		liveEpgDateAdapter.setFullScreen(false);
        epgListAdapter.setFullScreen(false);
        // The popup is sized from the video view's measured height and whether it is full screen,
        // so it must be built after layout.
        epgPopup = new TvEpgPopup(
                getContext(),
                mVideoView.getMeasuredHeight(),
                mVideoView.isFullScreen(),

                epgDateListener,
                liveEpgListener,
                liveEpgDateAdapter,
                epgListAdapter
        );
        getContext();
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = (float) 15;
        popupInfo.isDarkTheme=false;
        popupInfo.animationDuration=1000;
        // isDarkTheme is assigned twice; the later value from AppUtils.isDarkMode is the one the
        // popup receives.
        popupInfo.isDarkTheme=AppUtils.isDarkMode();
        popupInfo.hasShadowBg=Boolean.TRUE;
        epgPopup.popupInfo = popupInfo;
        basePopup=epgPopup.show();
    }

    @Override
    public void init() {
        // Init order matters: adapters and listeners are created before initVideoView hands them
        // to the controller, and the setting groups must exist by the time the loaded list reaches
        // initLiveState, which reads group 0.
        context = getContext();
        epgStringAddress = Hawk.get("epg_url", "");
        logoStringAddress = Hawk.get("live_logo_url", "");
        // An unset or very short EPG address falls back to a built-in default.
        if (epgStringAddress == null || epgStringAddress.length() < 5) {
            epgStringAddress = "https://epg.112114.xyz";
        }
        mVideoView = (VideoView) findViewById(R.id.mVideoView);
        mVideoView.setRenderViewFactory(TextureRenderViewFactory.create());
        Hawk.put("now_date", formatDate.format(new Date()));
        day = formatDate.format(new Date());
        nowDay = new Date();
        initEpgDateView();
        initEpgListView();
        initDayList();
        initSettingGroupView();
        initSettingItemView();
        initChannelGroupView();
        initLiveChannelView();
        initLiveChannelList();
        initLiveSettingGroupList();
        initVideoView();
        // A 60-second timer with 1-second ticks that restarts itself in onFinish, so the bottom
        // programme labels and info view refresh about once a minute; while detached the refresh
        // is skipped but the timer still restarts.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                try {
                    if(!isAdded()) return;
                    refreshBottomEpg();
                    tvFragment.refreshLiveInfoView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                countDownTimer.start();
            }
        };
        countDownTimer.start();

    }

    /**
     * Replays currentLiveChannelItem's URL with the source headers; playback starts only when the
     * parent fragment is visible and isPlayFlag is set; an empty URL shows the "无播放链接" toast and
     * returns false.
     */
    public boolean playChannel(int channelGroupIndex, int liveChannelIndex) {
        if(mVideoView!=null){
            mVideoView.release();
        }
        if (currentLiveChannelItem != null && !StringUtils.isEmpty(currentLiveChannelItem.getUrl())) {
            if(SourceManager.get().getLive()!=null){
                mVideoView.setUrl(currentLiveChannelItem.getUrl(),SourceManager.get().getLive().getHeaders());
            }else{
                mVideoView.setUrl(currentLiveChannelItem.getUrl());
            }
            if (!tvFragment.hidden && isPlayFlag){
                if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                    tvFragment.playBox.setVisibility(View.GONE);
                }
                mVideoView.start();
            }
            return true;
        }
        ToastUtils.show(Toast.LENGTH_SHORT, "无播放链接");
        return false;
    }

    /**
     * Returns true at once when asked for the channel already playing without a source change, or
     * a source change on a single-source channel. Otherwise it releases the player, updates the
     * current indices and item unless only the source changes, refreshes title and EPG, sets the
     * URL and starts only when visible and isPlayFlag is set.
     */
    public boolean playChannel(int channelGroupIndex, int liveChannelIndex, boolean changeSource) {
        if ((channelGroupIndex == currentChannelGroupIndex && liveChannelIndex == currentLiveChannelIndex && !changeSource) || (changeSource && currentLiveChannelItem.getSourceNum() == 1)) {
            return true;
        }
        if(mVideoView!=null){
            mVideoView.release();
        }
        if (!changeSource) {
            currentChannelGroupIndex = channelGroupIndex;
            currentLiveChannelIndex = liveChannelIndex;
            ArrayList<LiveChannelItem> liveChannels = getLiveChannels(currentChannelGroupIndex);
            // A locked or empty group returns false after the indices are already updated and the
            // player released.
            if (liveChannels == null || liveChannels.size() <= 0) {
                return false;
            }
            // liveChannelIndex must be within the group's list or get throws.
            currentLiveChannelItem = (LiveChannelItem) liveChannels.get(currentLiveChannelIndex);
            // The name stored here is what initLiveState searches for on the next load.
            Hawk.put("last_live_channel_name", this.currentLiveChannelItem.getChannelName());
            livePlayerManager.getLiveChannelPlayer(mVideoView, currentLiveChannelItem.getChannelName());
        }
        channelInfo =  currentLiveChannelItem;
        isShiYi = false;
        isBack = false;
        // A channel without a URL still gets its title and EPG shown, but nothing is played.
        if(channelInfo==null || StringUtils.isEmpty(channelInfo.getUrl())){
            App.showToast("播放地址为空");
            if(controller!=null && channelInfo!=null && !StringUtils.isEmpty(channelInfo.getChannelName())){
                controller.setTitle(channelInfo.getChannelName());
            }
            tvFragment.initLiveInfoView();
            showBottomEpg();
            return true;
        }
        // Only URLs containing "PLTV/8888" are marked as allowing playback of past programmes; the
        // EPG list reads this through CanBack.
        if(channelInfo.getUrl().indexOf("PLTV/8888")!=-1){
            channelInfo.setIncludeBack(true);
        }else{
            channelInfo.setIncludeBack(false);
        }

        if(controller!=null){
            controller.setTitle(channelInfo.getChannelName());
        }

        tvFragment.initLiveInfoView();
        showBottomEpg();

    	if(SourceManager.get().getLive()!=null){
    		mVideoView.setUrl(currentLiveChannelItem.getUrl(),SourceManager.get().getLive().getHeaders());
    	}else{
    		mVideoView.setUrl(currentLiveChannelItem.getUrl());
    	}
        if (!tvFragment.hidden && isPlayFlag){
            if (tvFragment.playBox.getVisibility() == View.VISIBLE){
                tvFragment.playBox.setVisibility(View.GONE);
            }
            mVideoView.start();
        }
        return true;
    }


    /**
     * Moves the item to its next source, rebuilds and shows the source list, then replays with
     * changeSource true so the group and channel indices stay.
     */
    public void playNextSource() {
        if (!isCurrentLiveChannelValid()) {
            return;
        }
        currentLiveChannelItem.nextSource();
        //更新直播线路应用
        loadCurrentSourceList();
        loadSource();
        playChannel(currentChannelGroupIndex, currentLiveChannelIndex, true);
    }

    /**
     * Same as playNextSource, stepping to the previous source.
     */
    public void playPreSource() {
        if(!isCurrentLiveChannelValid()) {
            return;
        }
        currentLiveChannelItem.preSource();
        //更新直播线路应用
        loadCurrentSourceList();
        loadSource();
        playChannel(currentChannelGroupIndex, currentLiveChannelIndex, true);
    }

    /**
     * Pushes group 0's items into the New and Full adapters and marks the current source; the
     * classic adapter is updated only when it already holds items. Needs currentLiveChannelItem to
     * be set.
     */
    public void loadSource() {
        liveSettingItemAdapterNew.setNewData(liveSettingGroupList.get(0).getLiveSettingItems());
        liveSettingItemAdapterFull.setNewData(liveSettingGroupList.get(0).getLiveSettingItems());
        liveSettingItemAdapterNew.selectItem(currentLiveChannelItem.getSourceIndex(), true, true);
        liveSettingItemAdapterFull.notifyDataSetChanged();
        if (liveSettingItemAdapter!= null && liveSettingItemAdapter.getData() != null && liveSettingItemAdapter.getData().size() > 0) {
            liveSettingItemAdapter.setNewData(liveSettingGroupList.get(0).getLiveSettingItems());
            liveSettingItemAdapter.selectItem(currentLiveChannelItem.getSourceIndex(), true, true);
        }
    }

    /**
     * The loading view shows first; the parsed result comes back through loadSuccess on mHandler.
     */
    public void loadProxyLives(Live live) {
        showLoading();
        App.runOnBackground(() -> onLoadProxyLives(live));
    }

    private void loadSuccess(Live live){
        mHandler.post(() -> onLoadSuccess(live));
    }

    /**
     * Finds the first channel whose name equals the stored last_live_channel_name; the labelled
     * break leaves both loops at that match. Without a match it uses the first group without a
     * password, or group 0, and channel 0. Unless isPlayFlag was already set by a click, the
     * restored channel's URL is set but not started.
     */
    private void initLiveState() {
        int lastChannelGroupIndex = -1;
        int lastLiveChannelIndex = -1;
        String lastChannelName = Hawk.get("last_live_channel_name", "");
        Iterator<LiveChannelGroup> it = liveChannelGroupList.iterator();
        sbreak:
        while (it.hasNext()) {
            LiveChannelGroup group = it.next();
            Iterator<LiveChannelItem> it2 = group.getLiveChannels().iterator();
            while (it2.hasNext()) {
                LiveChannelItem liveChannel = it2.next();
                if (liveChannel.getChannelName().equals(lastChannelName)) {
                    lastChannelGroupIndex = group.getGroupIndex();
                    lastLiveChannelIndex = liveChannel.getChannelIndex();
                    break sbreak;
                }
            }
        }
        if (lastChannelGroupIndex == -1) {
            lastChannelGroupIndex = getFirstNoPasswordChannelGroup();
            if (lastChannelGroupIndex == -1) {
                lastChannelGroupIndex = 0;
            }
            lastLiveChannelIndex = 0;
        }
        livePlayerManager.init(mVideoView);
        liveChannelGroupAdapter.setNewData(liveChannelGroupList);
        liveChannelGroupAdapterNew.setNewData(liveChannelGroupList);
        // Selecting a locked group opens the password dialog instead of playing.
        selectChannelGroup(lastChannelGroupIndex, false, lastLiveChannelIndex);
        tvFragment.loadView();
        liveSettingItemAdapterNew.setNewData(liveSettingGroupList.get(0).getLiveSettingItems());
        liveSettingItemAdapterFull.setNewData(liveSettingGroupList.get(0).getLiveSettingItems());
        if(currentLiveChannelItem!=null) {
            liveSettingItemAdapterNew.selectItem(currentLiveChannelItem.getSourceIndex(), true, true);
            liveSettingItemAdapterFull.notifyDataSetChanged();
        }
        tvFragment.getChannelGroupView().postDelayed(this::onLiveStateChannelGroupSelection,300);
        tvFragment.getLiveChannelView().postDelayed(this::onLiveStateChannelSelection,600);

    }

    /** 显示密码对话框 */
    private void showPasswordDialog(int groupIndex, int liveChannelIndex) {
        // A correct password records the group and loads and plays it. Cancel or a wrong password
        // returns to the group saved in backGroupIndex; when that is -1, meaning no group was
        // selected, it falls back to group 0, channel 0 and plays it.
        LivePasswordDialog dialog = new LivePasswordDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
        dialog.setOnListener(new LivePasswordDialog.OnListener() {
            @Override
            public void onCancel() {
            	if(backGroupIndex == -1){
            		backGroupIndex = 0;
                    backChannelIndex = 0;
                    liveChannelGroupAdapter.setSelectedGroupIndex(backGroupIndex);
                    liveChannelGroupAdapterNew.setSelectedGroupIndex(backGroupIndex);
                    loadChannelGroupDataAndPlay(backGroupIndex, backChannelIndex);
                    loadSource();
            	}else{
            		liveChannelGroupAdapter.setSelectedGroupIndex(backGroupIndex);
                    liveChannelGroupAdapterNew.setSelectedGroupIndex(backGroupIndex);
                    liveChannelGroupAdapter.notifyDataSetChanged();
                    liveChannelGroupAdapterNew.notifyDataSetChanged();
            	}
            }

            @Override
            public void onChange(String text) {
                if (text.equals(liveChannelGroupList.get(groupIndex).getGroupPassword())) {
                    channelGroupPasswordConfirmed.add(groupIndex);
                    loadChannelGroupDataAndPlay(groupIndex, liveChannelIndex);
                } else {
                	if(backGroupIndex == -1){
                		backGroupIndex = 0;
                        backChannelIndex = 0;
                        liveChannelGroupAdapter.setSelectedGroupIndex(backGroupIndex);
                        liveChannelGroupAdapterNew.setSelectedGroupIndex(backGroupIndex);
                        loadChannelGroupDataAndPlay(backGroupIndex, backChannelIndex);
                        loadSource();
                	}else{
                		liveChannelGroupAdapter.setSelectedGroupIndex(backGroupIndex);
                        liveChannelGroupAdapterNew.setSelectedGroupIndex(backGroupIndex);
                        liveChannelGroupAdapter.notifyDataSetChanged();
                        liveChannelGroupAdapterNew.notifyDataSetChanged();
                	}
                    Toast.makeText(App.instance, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Set by selectChannelGroup from the adapters' selections before a new group is chosen; the
     * password dialog reads them to undo a failed unlock.
     */
    int backGroupIndex = 0;
    int backChannelIndex = 0;

    public void initVideoView() {
        // Needs every adapter and listener from the init* methods, so it runs last in init.
        controller = new NewLiveController(getContext(),settingGroupListener,settingItemListener,liveSettingGroupAdapter,liveSettingItemAdapter,channelGroupListener,liveChannelListener,liveChannelGroupAdapter,liveChannelItemAdapter,liveSettingItemAdapterFull,epgDateListener,liveEpgListener,liveEpgDateAdapter,epgListAdapter);
        controller.setListener(new LiveControlCallback(this));
        controller.setCanChangePosition(false);
        controller.setEnableInNormal(true);
        controller.setGestureEnabled(true);
        controller.setDoubleTapTogglePlayEnabled(false);
        mVideoView.setVideoController(controller);
        mVideoView.setProgressManager(null);
    }

    @Override
    public void onStart(){
        // Resumes only when onStop paused the player and playback had been requested by a click.
        if (playFlag && isPlayFlag) {
            if(tvFragment.playBox.getVisibility()==View.VISIBLE){
            	tvFragment.playBox.setVisibility(View.GONE);
            }
            mVideoView.start();
            playFlag=false;
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    boolean playFlag=false;
    @Override
    public void onStop() {
        // From Android O on, pausing is skipped when auto_pip is on; otherwise a playing video
        // pauses unless background_play is on, and playFlag records that onStart should resume it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!Hawk.get("auto_pip", false)) {
                if (mVideoView != null && mVideoView.isPlaying() && !Hawk.get("background_play", false)) {
                    mVideoView.pause();
                    playFlag=true;
                }
            }
        } else {
            if (mVideoView != null && mVideoView.isPlaying() && !Hawk.get("background_play", false)){
                mVideoView.pause();
                playFlag=true;
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Runnable form of onLiveTimeout.
     */
    Runnable mConnectTimeoutChangeSourceRun = this::onLiveTimeout;

    /**
     * Timer-driven version of showBottomEpg: it updates the current and next programme from the
     * cache without resetting the labels or the source label, and fetches the list when the key is
     * missing; it returns during time-shifted playback and only prints exceptions.
     */
    private void refreshBottomEpg() {
        if(!isAdded()) return;
        String epgKey="";
        try{
            if(isShiYi){
                return;
            }
            if (channelInfo.getChannelName() != null) {
                epgKey=channelInfo.getChannelName()+"_"+liveEpgDateAdapter.getItem(liveEpgDateAdapter.getSelectedIndex()).getDatePresented();
                if (hsEpg.containsKey(epgKey)) {
                    ArrayList<Epginfo> epgList = (ArrayList<Epginfo>) hsEpg.get(epgKey);
                    if (epgList != null && epgList.size() > 0) {
                        for (int i = epgList.size() - 1; i >= 0; i--) {
                            if (new Date().compareTo(epgList.get(i).startdateTime) >= 0) {
                                controller.getTvTipEpg1().setText(epgList.get(i).start+"-"+epgList.get(i).end);
                                controller.getTvCurrentProgram().setText(epgList.get(i).title);
                                if(i!=epgList.size()-1){
                                    controller.getTvTipEpg2().setText(epgList.get(i+1).start + "-"+epgList.get(i+1).end);
                                    controller.getTvNextProgram().setText(epgList.get(i+1).title);
                                }
                                break;
                            }
                        }
                    }
                    epgListAdapter.CanBack(currentLiveChannelItem != null ? currentLiveChannelItem.getIncludeBack() : false);
                    epgListAdapter.setNewData(epgList);
                } else {
                    int dateSelectedIndex= liveEpgDateAdapter.getSelectedIndex();
                    if(dateSelectedIndex<0){
                        getEpg(new Date());
                    }else{
                        getEpg(liveEpgDateAdapter.getData().get(dateSelectedIndex).getDateParamVal());
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
