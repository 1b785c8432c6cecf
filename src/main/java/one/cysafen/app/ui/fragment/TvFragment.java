/*
 * Hosts the live-TV screen: one second after init it adds a child LivePlayFragment, then binds
 * that child's adapters to three TvRecyclerViews and fills the info bar from its static channel
 * and EPG state. Most public methods here reach through the livePlayFragment field, so they need
 * setupLivePlayer to have run first, and a source change replaces that child with a fresh
 * instance. Playback follows the lifecycle: onPause may pause and set playFlag, and onResume
 * restarts the channel unless pipFlag shows picture-in-picture was entered. EventBus
 * PlayStateEvents release or restore the stream, and while in picture-in-picture a broadcast
 * receiver turns remote-action intents into start, pause and replay calls.
 */
package one.cysafen.app.ui.fragment;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.bean.Config;
import app.common.base.view.MyImageView;

import app.common.util.AppUtils;
import common.ChannelNameUtils;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.smtt.sdk.PipHelper;


import image.ImageHelper;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import one.easybox.app.base.App;
import one.cysafen.app.base.BaseBindingFragment;
import one.cysafen.app.bean.Epginfo;
import one.cysafen.app.bean.LiveChannelItem;
import one.easybox.app.ui.activity.SdkCompat;
import one.easybox.app.ui.adapter.LiveEpgAdapter;
import one.easybox.app.ui.fragment.LivePlayFragment;
import one.cysafen.app.ui.dialog.ConfigLiveSelectDialog;
import one.cysafen.app.ui.main.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;
import pro.cysafen.opeo.databinding.FragmentTvBinding;

import text.StringUtils;

import listener.SourceChangeListener;

import event.PlayStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TvFragment extends BaseBindingFragment<FragmentTvBinding> {

    /**
     * Activity given to the constructor; updatePictureInPictureActions uses it as the Context for
     * its PendingIntents.
     */
    private MainActivity mainActivity;

    /**
     * The receiver in onPictureInPictureModeChanged matches the literal strings "media_control"
     * and "control_type" rather than these constants, so both places must change together.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final String EXTRA_CONTROL_TYPE = "control_type";

    /**
     * Request codes for the PendingIntents; distinct codes keep the intents apart, since
     * PendingIntent matching ignores extras.
     */
    public static final int REQUEST_PLAY = 1;
    public static final int REQUEST_PAUSE = 2;
    public static final int REQUEST_REPLAY = 3;

    /**
     * Values put in EXTRA_CONTROL_TYPE; the receiver's switch tests the literals 1, 2 and 3, which
     * equal these.
     */
    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_REPLAY = 3;

    /**
     * Built only on API 26 and above in init, so it stays null on older systems; startFloatWindow
     * and updatePictureInPictureActions check the same level before using it.
     */
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;
    /**
     * Exists only while picture-in-picture is active: created and registered on entering,
     * unregistered and cleared on leaving.
     */
    private BroadcastReceiver mReceiver;

    public LinearLayout playBox;

    LinearLayout tvRootLayout;
    public View statusBar;

    TextView tvCurrentProgram;
    TextView tvNextProgram;
    TextView tipEpg1;
    TextView tipEpg2;

    private MyImageView imgLiveIcon;
    /**
     * Picasso keeps only a weak reference to a Target, so holding the anonymous callback in this
     * field keeps it alive until the logo load finishes.
     */
    private Target logoTarget;
    private TextView liveIconNullText;
    private FrameLayout liveIconNullBg;
    private LinearLayout epgInfoBox;
    private CardView logoBox;
    /**
     * Child player fragment; setupLivePlayer creates it, and each source reload swaps in a new
     * one.
     */
    public  LivePlayFragment livePlayFragment;

    Config config;

    public TvFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_tv;
    }

    @Override
    public void init() {
        // Views are looked up by id here, so any method that uses them must run after init.
        playBox = findViewById(R.id.playBox);
        tvRootLayout = findViewById(R.id.tvRootLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PipHelper.createBuilder();
        }

        // The progress view stays up until loadSuccess shows content or loadEmpty shows the empty
        // state.
        binding.progressLayout.showProgress();
        config = AppUtils.getConfig();
        statusBar = findViewById(R.id.status_bar);
        // -1 is MATCH_PARENT, so the spacer spans the width and is exactly the status bar height.
        statusBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, StringUtils.getStatusBarHeight()));
        tvCurrentProgram = findViewById(R.id.tv_current_program_name);
        tvNextProgram = findViewById(R.id.tv_next_program_name);
        tipEpg1 = findViewById(R.id.tv_current_program_time);
        tipEpg2 = findViewById(R.id.tv_next_program_time);
        logoBox = findViewById(R.id.logoBox);
        imgLiveIcon = findViewById(R.id.img_live_icon);
        liveIconNullBg = findViewById(R.id.live_icon_null_bg);
        liveIconNullText = findViewById(R.id.live_icon_null_text);
        // Both logo views start hidden; updateChannelIcon decides later whether the image or the
        // channel number shows.
        imgLiveIcon.setVisibility(View.INVISIBLE);
        liveIconNullBg.setVisibility(View.INVISIBLE);
        epgInfoBox = findViewById(R.id.epgInfoBox);

        // The player fragment is added one second later via a posted runnable, so until then
        // livePlayFragment is null; onPlayCurrentChannelClick checks for that.
        tvRootLayout.postDelayed(this::setupLivePlayer, 1000L);

        logoBox.setOnLongClickListener(this::onLogoLongClick);

        playBox.setOnClickListener(this::onPlayCurrentChannelClick);

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentTvBinding binding, FragmentActivity fragmentActivity) {
    }

    /**
     * Shows the channel number as a placeholder, then loads a logo with Picasso. With an empty
     * originName it loads only if logoStringAddress has a {name} token, which it replaces with the
     * channel name: "logos/{name}.png" and "News" give "logos/News.png". Otherwise it loads
     * originName as the image source. A loaded bitmap replaces the number. On failure the number
     * text is set again and the image stays hidden.
     */
    private void updateChannelIcon(String name, String originName) {
        String icon = name;
        if (StringUtils.isEmpty(originName)) {
            imgLiveIcon.setVisibility(View.GONE);
            liveIconNullText.setText("" + LivePlayFragment.channelInfo.getChannelNum());
            liveIconNullText.setVisibility(View.VISIBLE);
            if (livePlayFragment.logoStringAddress.contains("{name}")) {
                icon = livePlayFragment.logoStringAddress.replace("{name}", icon);
                // Assigning to logoTarget inside the call keeps a strong reference for Picasso's
                // weak one.
                Picasso.get().load(icon).into(logoTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imgLiveIcon.setImageBitmap(bitmap);
                        liveIconNullText.setVisibility(View.INVISIBLE);
                        imgLiveIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        TextView textView = liveIconNullText;
                        textView.setText("" + LivePlayFragment.channelInfo.getChannelNum());
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        imgLiveIcon.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            imgLiveIcon.setVisibility(View.GONE);
            liveIconNullText.setText("" + LivePlayFragment.channelInfo.getChannelNum());
            liveIconNullText.setVisibility(View.VISIBLE);
            Picasso.get().load(originName).into(logoTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    imgLiveIcon.setImageBitmap(bitmap);
                    liveIconNullText.setVisibility(View.INVISIBLE);
                    imgLiveIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    TextView textView = liveIconNullText;
                    textView.setText("" + LivePlayFragment.channelInfo.getChannelNum());
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    imgLiveIcon.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * Resets the bar to placeholder texts, then looks up cached EPG under
     * "channelName_datePresented" for the selected date. On a hit it fills current and next
     * programme, sets the logo, and pushes the list to the EPG adapter. On a miss it asks the
     * player for EPG: today's if no date is selected, else the selected date's parameter value. It
     * does nothing if there is no channel info or name.
     */
    public void  initLiveInfoView() {
        if (LivePlayFragment.channelInfo != null && LivePlayFragment.channelInfo.getChannelName() != null) {
            binding.tvChannelBarName.setText(LivePlayFragment.channelInfo.getChannelName());
            binding.tvChannelBottomNumber.setText("" + LivePlayFragment.channelInfo.getChannelNum());
            // Placeholders stay visible when no programme has started yet, or, for the next slot,
            // when the current one is the last.
            this.tipEpg1.setText("暂无信息");
            this.tvCurrentProgram.setText("");
            this.tipEpg2.setText("请勿播放违法内容");
            this.tvNextProgram.setText("");
            String epgStringKey = LivePlayFragment.channelInfo.getChannelName() + "_" + this.livePlayFragment.liveEpgDateAdapter.getItem(this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex()).getDatePresented();
            if (LivePlayFragment.hsEpg.containsKey(epgStringKey)) {
                String[] tvNameArray = ChannelNameUtils.splitEpgName(LivePlayFragment.channelInfo.getChannelName());
                updateChannelIcon(LivePlayFragment.channelInfo.getChannelName(), tvNameArray == null ? null : tvNameArray[0]);
                ArrayList<Epginfo> epgInfoList = LivePlayFragment.hsEpg.get(epgStringKey);
                if (epgInfoList != null && epgInfoList.size() > 0) {
                    // Scans backwards for the last entry whose start is not after now. With starts
                    // 08:00, 10:00 and 12:00 at 11:00, index 2 is skipped, index 1 becomes
                    // current, and index 2 becomes next.
                    int idx = epgInfoList.size() - 1;
                    while (true) {
                        if (idx < 0) {
                            break;
                        }
                        if (new Date().compareTo(epgInfoList.get(idx).startdateTime) >= 0) {
                            this.tipEpg1.setText(epgInfoList.get(idx).start + "-" + epgInfoList.get(idx).end);
                            this.tvCurrentProgram.setText(epgInfoList.get(idx).title);
                            // The next programme is filled only when the current one is not the
                            // last entry.
                            if (idx != epgInfoList.size() - 1) {
                                this.tipEpg2.setText(epgInfoList.get(idx + 1).start + "-" + epgInfoList.get(idx + 1).end);
                                this.tvNextProgram.setText(epgInfoList.get(idx + 1).title);
                                break;
                            }
                            break;
                        }
                        idx--;
                    }
                }
                LiveEpgAdapter liveEpgAdapter = this.livePlayFragment.epgListAdapter;
                LiveChannelItem liveChannelItem = this.livePlayFragment.currentLiveChannelItem;
                // Passes the current item's getIncludeBack value, or false when no channel item is
                // set.
                liveEpgAdapter.CanBack(liveChannelItem != null ? liveChannelItem.getIncludeBack() : false);
                // The list given here may be null if the key maps to null; the adapter receives it
                // as is.
                this.livePlayFragment.epgListAdapter.setNewData(epgInfoList);
            } else if (this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex() < 0) {
                this.livePlayFragment.getEpg(new Date());
            } else {
                this.livePlayFragment.getEpg(this.livePlayFragment.liveEpgDateAdapter.getData().get(this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex()).getDateParamVal());
            }
        }
    }

    /**
     * Posts to the main thread, so it can be called from a background thread.
     */
    public void loadEmpty() {
        App.runOnMainThread(this::showEmptyLiveState);
    }

    /**
     * Reveals the play box and content and records success in the loadSuccess field.
     */
    public void loadSuccess() {
        playBox.setVisibility(View.VISIBLE);
        binding.progressLayout.showContent();
        loadSuccess = true;
    }

    /**
     * Both transactions are queued and run in order, so show applies after the add; both
     * commits also tolerate running after state has been saved.
     */
    private void setupLivePlayer() {
        livePlayFragment = new LivePlayFragment(this);
        getChildFragmentManager().beginTransaction().add(R.id.playerContainer, livePlayFragment).commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().show(livePlayFragment).commitAllowingStateLoss();
    }

    public TvRecyclerView getChannelGroupView() {
        return binding.mGridView1;
    }

    /**
     * Binds the group list to the child's group adapter. The scroll and item listeners here add no
     * behaviour of their own.
     */
    private void initChannelGroupView() {
        binding.mGridView1.setHasFixedSize(true);
        binding.mGridView1.setLayoutManager(new V7LinearLayoutManager(mContext, RecyclerView.VERTICAL));
        binding.mGridView1.setAdapter(livePlayFragment.liveChannelGroupAdapterNew);
        binding.mGridView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        binding.mGridView1.setOnItemListener(new SourceChangeListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
            }
        });
    }

    public TvRecyclerView getLiveChannelView() {
        return binding.mGridView2;
    }

    /**
     * Binds the channel list: selecting a row clears group focus (-1) and focuses that channel,
     * and a click asks the player to switch channel.
     */
    private void initLiveChannelView() {
        binding.mGridView2.setHasFixedSize(true);
        binding.mGridView2.setLayoutManager(new V7LinearLayoutManager(mContext, RecyclerView.VERTICAL));
        binding.mGridView2.setAdapter(livePlayFragment.liveChannelItemAdapterNew);
        binding.mGridView2.setOnItemListener(new SourceChangeListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                // Negative positions are ignored, so focus changes only for a real row.
                if (position >= 0) {
                    livePlayFragment.liveChannelGroupAdapterNew.setFocusedGroupIndex(-1);
                    livePlayFragment.liveChannelItemAdapterNew.setFocusedChannelIndex(position);
                }
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                livePlayFragment.clickLiveChannel(position);
            }
        });
    }

    /**
     * Binds the settings list; a click is passed to clickSettingItem on the player.
     */
    private void initLiveSourceView() {
        binding.mGridView3.setHasFixedSize(true);
        binding.mGridView3.setLayoutManager(new V7LinearLayoutManager(mContext, RecyclerView.VERTICAL));
        binding.mGridView3.setAdapter(livePlayFragment.liveSettingItemAdapterNew);
        binding.mGridView3.setOnItemListener(new SourceChangeListener() {
            @Override
            public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
            }

            @Override
            public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
                if (position < 0) {
                    return;
                }
                // Selection clears group focus and sets the same item focus in all three item
                // adapters, so each variant shows the same row.
                livePlayFragment.liveSettingGroupAdapter.setFocusedGroupIndex(-1);
                livePlayFragment.liveSettingItemAdapter.setFocusedItemIndex(position);
                livePlayFragment.liveSettingItemAdapterNew.setFocusedItemIndex(position);
                livePlayFragment.liveSettingItemAdapterFull.setFocusedItemIndex(position);
            }

            @Override
            public void onItemClick(TvRecyclerView parent, View itemView, int position) {
                livePlayFragment.clickSettingItem(position);
            }
        });
    }

    private void initEpgInfoListener() {
        epgInfoBox.setOnClickListener(this::onEpgInfoClick);
    }

    /**
     * Needs livePlayFragment and its adapters to exist, because each init step reads them.
     */
    public void loadView() {
        initChannelGroupView();
        initLiveChannelView();
        initLiveSourceView();
        initEpgInfoListener();
    }

    private void onEpgInfoClick(View view) {
        livePlayFragment.loadEpgPopup();
    }

    /**
     * Clears hidden and replays the remembered group and channel only when the player exists and
     * both indexes are 0 or more. isPlayFlag is set first so the other play checks treat playback
     * as user-started. Otherwise a toast says there is no playable video.
     */
    private void onPlayCurrentChannelClick(View view) {
        hidden = false;
        LivePlayFragment player = this.livePlayFragment;
        if (player != null && LivePlayFragment.currentChannelGroupIndex >= 0) {
            if (player.currentLiveChannelIndex >= 0) {
                player.isPlayFlag = true;
                player.playChannel(LivePlayFragment.currentChannelGroupIndex, player.currentLiveChannelIndex);
                return;
            }
        }
        ToastUtils.show(Toast.LENGTH_SHORT, "暂无可播放视频");
    }

    /**
     * Only when no custom live address is stored under "api_live_url" does it open the source
     * dialog, seeded with the subscription for "api_select_url"; otherwise a toast says a custom
     * source cannot be switched. Returns true so the long press is consumed.
     */
    public boolean onLogoLongClick(View view) {
        if (StringUtils.isEmpty((String) Hawk.get("api_live_url", ""))) {
            ConfigLiveSelectDialog dialog = new ConfigLiveSelectDialog(view.getContext(), AppDbHelper.getSubscribeByUrl((String) Hawk.get("api_select_url")), this::onSourceReloaded);
            dialog.setTip("选择直播线路");
            dialog.show();
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "自定义直播源无法切换");
        }
        return true;
    }

    boolean loadSuccess = false;

    /**
     * Clears the current source, removes the old child, shows progress and adds a new
     * LivePlayFragment. The dialog's argument is not read. The remove and add use commit(), which
     * needs state not yet saved, unlike setupLivePlayer.
     */
    private void onSourceReloaded(VodCategory sub) {
        SourceManager.get().clearSource();
        getChildFragmentManager().beginTransaction().remove(livePlayFragment).commit();
        binding.progressLayout.showProgress();

        livePlayFragment = new LivePlayFragment(TvFragment.this);
        getChildFragmentManager().beginTransaction().add(R.id.playerContainer, livePlayFragment).commit();
        getChildFragmentManager().beginTransaction().show(livePlayFragment).commitAllowingStateLoss();
    }

    public static TvFragment newInstance(MainActivity mainActivity) {
        return new TvFragment(mainActivity);
    }

    /**
     * Same source-selection rule as onLogoLongClick, reached from the empty-state view's retry
     * click.
     */
    private void onLoadEmptyLiveClick(View view) {
        if (StringUtils.isEmpty((String) Hawk.get("api_live_url", ""))) {
            ConfigLiveSelectDialog dialog = new ConfigLiveSelectDialog(view.getContext(), AppDbHelper.getSubscribeByUrl((String) Hawk.get("api_select_url")), this::onLoadEmptyResult);
            dialog.setTip("选择直播线路");
            dialog.show();
            return;
        }
        ToastUtils.show(Toast.LENGTH_SHORT, "自定义直播源无法切换");
    }

    /**
     * Rebuilds the player the same way as onSourceReloaded after a source is picked from the empty
     * state.
     */
    private void onLoadEmptyResult(VodCategory sub) {
        SourceManager.get().clearSource();
        getChildFragmentManager().beginTransaction().remove(livePlayFragment).commit();
        binding.progressLayout.showProgress();

        livePlayFragment = new LivePlayFragment(TvFragment.this);
        getChildFragmentManager().beginTransaction().add(R.id.playerContainer, livePlayFragment).commit();
        getChildFragmentManager().beginTransaction().show(livePlayFragment).commitAllowingStateLoss();
    }

    /**
     * Replaces progress with the empty view, whose click opens source selection.
     */
    private void showEmptyLiveState() {
        binding.progressLayout.showEmptyLive(this::onLoadEmptyLiveClick);
    }

    /**
     * True only when the player's controller consumed the back press; the caller handles it
     * otherwise.
     */
    public boolean onBackPressed() {
        if (this.livePlayFragment.controller.onBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * Pauses only when picture-in-picture was not just requested, video is playing, playback was
     * user-started, and the "background_play" setting is off (default false). playFlag then tells
     * onResume to restart.
     */
    @Override
    public void onPause() {
        super.onPause();
        LivePlayFragment player = this.livePlayFragment;
        if (player != null && player.mVideoView != null) {
            player.mVideoView.getCurrentPlayState();
            if (!this.pipFlag && this.livePlayFragment.mVideoView.isPlaying() && this.livePlayFragment.isPlayFlag && !((Boolean) Hawk.get("background_play", false)).booleanValue()) {
                this.livePlayFragment.mVideoView.pause();
                this.playFlag = true;
            }
        }
    }

    /**
     * Entering picture-in-picture removes the video controller so its overlay is not drawn in the
     * small window, and registers a receiver for remote-action broadcasts. Leaving unregisters it,
     * restores the controller and requests a new layout at full size.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            this.livePlayFragment.mVideoView.setVideoController(null);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Intents with another action are ignored; a missing control type reads as 0
                    // and falls to the default branch.
                    if (intent != null && "media_control".equals(intent.getAction())) {
                        switch (intent.getIntExtra("control_type", 0)) {
                            case 1:
                                if (TvFragment.this.livePlayFragment != null && TvFragment.this.livePlayFragment.mVideoView != null) {
                                    TvFragment.this.livePlayFragment.mVideoView.start();
                                    TvFragment.this.livePlayFragment.controller.setPlayState(3);
                                    return;
                                }
                                return;
                            case 2:
                                if (TvFragment.this.livePlayFragment != null && TvFragment.this.livePlayFragment.mVideoView != null) {
                                    TvFragment.this.livePlayFragment.mVideoView.pause();
                                    TvFragment.this.livePlayFragment.controller.setPlayState(4);
                                    return;
                                }
                                return;
                            case 3:
                                if (TvFragment.this.livePlayFragment != null && TvFragment.this.livePlayFragment.mVideoView != null) {
                                    // Replay restarts the current stream through replay(true)
                                    // instead of start.
                                    TvFragment.this.livePlayFragment.mVideoView.replay(true);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
            };
            getActivity().registerReceiver(mReceiver, new IntentFilter("media_control"));
            return;
        }
        getActivity().unregisterReceiver(mReceiver);
        mReceiver = null;
        this.livePlayFragment.mVideoView.setVideoController(this.livePlayFragment.controller);
        this.livePlayFragment.mVideoView.requestLayout();
        this.livePlayFragment.mVideoView.getCurrentPlayState();
    }

    /**
     * Clears pushTvFlag before super.onResume. A pause from onPause is undone by replaying the
     * remembered channel through playChannel, not by resuming the view. Exceptions are printed
     * rather than thrown, so a missing player cannot crash the resume.
     */
    @Override
    public void onResume() {
        if (livePlayFragment != null) {
            livePlayFragment.pushTvFlag = false;
        }
        super.onResume();
        try {
            if (!this.pipFlag && this.playFlag && this.livePlayFragment.isPlayFlag) {
                this.livePlayFragment.playChannel(LivePlayFragment.currentChannelGroupIndex, this.livePlayFragment.currentLiveChannelIndex);
                this.playFlag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset on every resume, so only the pause that comes with entering picture-in-picture is
        // skipped.
        this.pipFlag = false;
    }

    /**
     * Same EPG lookup and fill as initLiveInfoView, but without the null check on channelInfo and
     * without resetting the placeholders, so earlier texts stay when nothing matches.
     */
    public void refreshLiveInfoView() {
        if (LivePlayFragment.channelInfo.getChannelName() != null) {
            String epgStringKey = LivePlayFragment.channelInfo.getChannelName() + "_" + this.livePlayFragment.liveEpgDateAdapter.getItem(this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex()).getDatePresented();
            if (LivePlayFragment.hsEpg.containsKey(epgStringKey)) {
                String[] tvNameArray = ChannelNameUtils.splitEpgName(LivePlayFragment.channelInfo.getChannelName());
                updateChannelIcon(LivePlayFragment.channelInfo.getChannelName(), tvNameArray == null ? null : tvNameArray[0]);
                ArrayList<Epginfo> epgInfoList = LivePlayFragment.hsEpg.get(epgStringKey);
                if (epgInfoList != null && epgInfoList.size() > 0) {
                    int idx = epgInfoList.size() - 1;
                    while (true) {
                        if (idx < 0) {
                            break;
                        }
                        if (new Date().compareTo(epgInfoList.get(idx).startdateTime) >= 0) {
                            this.tipEpg1.setText(epgInfoList.get(idx).start + "-" + epgInfoList.get(idx).end);
                            this.tvCurrentProgram.setText(epgInfoList.get(idx).title);
                            if (idx != epgInfoList.size() - 1) {
                                this.tipEpg2.setText(epgInfoList.get(idx + 1).start + "-" + epgInfoList.get(idx + 1).end);
                                this.tvNextProgram.setText(epgInfoList.get(idx + 1).title);
                                break;
                            }
                            break;
                        }
                        idx--;
                    }
                }
                LiveEpgAdapter liveEpgAdapter = this.livePlayFragment.epgListAdapter;
                LiveChannelItem liveChannelItem = this.livePlayFragment.currentLiveChannelItem;
                liveEpgAdapter.CanBack(liveChannelItem != null ? liveChannelItem.getIncludeBack() : false);
                this.livePlayFragment.epgListAdapter.setNewData(epgInfoList);
            } else if (this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex() < 0) {
                this.livePlayFragment.getEpg(new Date());
            } else {
                this.livePlayFragment.getEpg(this.livePlayFragment.liveEpgDateAdapter.getData().get(this.livePlayFragment.liveEpgDateAdapter.getSelectedIndex()).getDateParamVal());
            }
        }
    }

    /**
     * Set by startFloatWindow before entering picture-in-picture, so the resulting onPause does
     * not pause playback; onResume clears it.
     */
    boolean pipFlag = false;
    /**
     * Set when onPause paused playback; onResume replays the channel and clears it.
     */
    public boolean playFlag = false;

    /**
     * On API 26 and above it sets pipFlag first, then enters picture-in-picture with a 16:9 ratio.
     * Older systems get a toast that the system version is not supported.
     */
    public void startFloatWindow() {
        if (Build.VERSION.SDK_INT >= 26) {
            pipFlag = true;
            PipHelper.refreshParams(PipHelper.setAspectRatio(mPictureInPictureParamsBuilder, new Rational(16, 9)));
            SdkCompat.enterPictureInPictureMode(getActivity(), PipHelper.build(mPictureInPictureParamsBuilder));
            return;
        }
        ToastUtils.show(Toast.LENGTH_SHORT, "当前系统版本不支持");
    }

    /**
     * Last stream address saved when a PlayStateEvent released the player; empty until then.
     */
    String releaseUrl = "";

    /**
     * A null event, a type other than 1, or playback not user-started releases the player, stops
     * the countdown and marks hidden. Otherwise it restarts the countdown, restores the saved
     * address (with the live source's headers when one exists) and starts playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateEvent(PlayStateEvent event) {
        if (this.livePlayFragment != null && this.livePlayFragment.mVideoView != null) {
            if (event == null || event.type != 1 || !this.livePlayFragment.isPlayFlag) {
                hidden = true;
                CountDownTimer countDownTimer = this.livePlayFragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Remember the stream so it can be resumed when playback is allowed again
                releaseUrl = this.livePlayFragment.mVideoView.getUrl();
                this.livePlayFragment.mVideoView.releaseTv();
            } else {
                this.hidden = false;
                CountDownTimer countDownTimer2 = this.livePlayFragment.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.start();
                }
                if (!StringUtils.isEmpty(releaseUrl)) {
                    if (SourceManager.get().getLive() != null) {
                        this.livePlayFragment.mVideoView.setUrl(releaseUrl, SourceManager.get().getLive().getHeaders());
                    } else {
                        this.livePlayFragment.mVideoView.setUrl(releaseUrl);
                    }
                }
                // Starts when either the saved address or the view's own address is non-empty, so
                // a view that kept its address also resumes.
                if (!StringUtils.isEmpty(releaseUrl) || !StringUtils.isEmpty(this.livePlayFragment.mVideoView.getUrl())) {
                    this.livePlayFragment.mVideoView.start();
                }
            }
        }
    }

    /**
     * Replaces all picture-in-picture actions with a single RemoteAction whose intent carries
     * controlType for the receiver. On API 31 and above the PendingIntent must state mutability,
     * so it is FLAG_IMMUTABLE; below that FLAG_ONE_SHOT is used.
     */
    public void updatePictureInPictureActions(@DrawableRes int iconId, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT >= 26) {
            ArrayList<RemoteAction> arrayList = new ArrayList<>();
            PendingIntent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(mainActivity, requestCode, new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(mainActivity, requestCode, new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType), PendingIntent.FLAG_ONE_SHOT);
            arrayList.add(SdkCompat.createRemoteAction(ImageHelper.loadIcon(getActivity(), iconId), title, title, intent));
            PipHelper.setActions(mPictureInPictureParamsBuilder, arrayList);
            SdkCompat.setPictureInPictureParams(getActivity(), PipHelper.build(mPictureInPictureParamsBuilder));
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreateView, so PlayStateEvents stop arriving once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * True while the stream has been released by stateEvent; cleared when it is restored or the
     * user taps play.
     */
    public boolean hidden = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; stateEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
