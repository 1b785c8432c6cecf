/*
 * Lets the user pick a DLNA renderer and cast a video to it, then control the playback. The
 * launching intent supplies the video's title and address. The device list comes from the cast
 * manager's discovery through DeviceAdapter, and picking a row casts to that device. Once the cast
 * succeeds, two main-looper CircleMessageHandler loops start: PositionRunnable polls playback
 * position every second and VolumeRunnable polls volume every three seconds. The runnables write
 * their results back into this activity's seek bar, labels and volume fields through static
 * accessors. Callbacks registered with DLNACastManager drive the control panel, the play/pause
 * state and the stopping of both loops.
 */
package one.cysafen.app.ui.dlna;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subtitle.PopupUtils;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;

import java.util.UUID;

import toast.ToastUtils;

import one.easybox.app.base.App;
import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.ui.dlna.adapter.DeviceAdapter;

import org.fourthline.cling.model.meta.Device;

import pro.cysafen.open.R;

import com.gyf.immersionbar.ImmersionBar;

public class DlnaActivity extends BaseActivity {

    private static final String TAG = "LbActivity";
    private static final String WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED";

    RecyclerView mBrowseRecyclerView;

    ImageView ivBack;
    ImageView ivClear;

    TextView tvTitle;

    TextView tvDevice;

    LinearLayout control;
    LinearLayout loading;
    ImageView playClose;
    ImageView playControl;
    ImageView volumeReduce;
    ImageView volumePlus;
    SeekBar mProgressBar;

    TextView vodName;
    TextView maxProgress;
    TextView nowProgress;

    TextView mTvWifi;
    TextView mTvIp;

    /**
     * Set to true only when the renderer confirms a pause and to false when it confirms play, so
     * the button keeps sending the same command until the renderer confirms it.
     */
    private boolean isPause = false;

    private DeviceAdapter deviceListAdapter;

    /**
     * Media address and title from the launching intent; both stay empty strings when the intent
     * carries no extras.
     */
    String url = "";

    String name = "";

    /**
     * Renderer picked in the list, or null; both polling runnables skip their query while this is
     * null.
     */
    private Device device ;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_dlna;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Missing extras only raise a toast; the activity still builds its views and searches for
        // devices.
        if (intent != null && intent.getExtras() !=null){
            Bundle bundle = intent.getExtras();
            name = bundle.getString("name");
            url = bundle.getString("url");
        }else {
            ToastUtils.show(Toast.LENGTH_SHORT, "投屏信息有误");
        }
        // initView must run first, because initListener attaches handlers to the views it looks
        // up.
        initView();
        initListener();
        initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(com.p2p.R.color.common_bg_color);
        immersionBar.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast service is bound only while the activity is visible and is unbound again in
        // onStop.
        DLNACastManager.getInstance().bindCastService(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        DLNACastManager.getInstance().unbindCastService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the adapter and clears all five action callbacks so the manager no longer calls
        // into a destroyed activity; both loops are stopped so no queued poll runs afterwards.
        DLNACastManager.getInstance().unregisterListener(deviceListAdapter);
        DLNACastManager.getInstance().registerActionCallbacks(null, null, null, null, null);
        positionHandler.stop();
        mVolumeMsgHandler.stop();
    }

    public void initView() {
        tvTitle = findViewById(R.id.tv_common_title);
        ivBack = findViewById(R.id.iv_back);
        ivClear = findViewById(R.id.iv_clear);
        mTvWifi = findViewById(R.id.tv_wifi);
        mTvIp = findViewById(R.id.tv_ip);
        loading = findViewById(R.id.loading);
        mBrowseRecyclerView = findViewById(R.id.rv_tv);
        control = findViewById(R.id.control);
        playClose = findViewById(R.id.play_close);
        playControl = findViewById(R.id.play_control);
        volumeReduce = findViewById(R.id.volume_reduce);
        volumePlus = findViewById(R.id.volume_plus);
        tvDevice = findViewById(R.id.tv_device);
        mProgressBar = findViewById(R.id.seekbar_progress);
        vodName = findViewById(R.id.vod_name);
        maxProgress = findViewById(R.id.max_progress);
        nowProgress = findViewById(R.id.now_progress);
        tvTitle.setText("选择投屏设备");
        ivBack.setVisibility(View.VISIBLE);
        ivClear.setVisibility(View.VISIBLE);
        vodName.setText(name);

        // Row-selection callback: any current cast is stopped and the panel hidden first, so
        // switching devices never leaves the old session playing.
        deviceListAdapter = new DeviceAdapter(this,
                (device, isSelected) -> {

                    //更新UI
                    deviceListAdapter.setCastDevice(device);

                    this.device = device;

                    DLNACastManager.getInstance().stop();
                    if (control.getVisibility() ==View.VISIBLE){
                        control.setVisibility(View.GONE);
                    }

                    // A null device means deselection and only stops playback; polling restarts
                    // after CastEventListener reports success.
                    if (device != null) {
                        positionHandler.stop();
                        mVolumeMsgHandler.stop();
                        // Each cast gets a fresh random id, so casting the same url twice still
                        // produces a distinct cast object.
                        ICast castObject = CastObject.INSTANCE.newInstance(url, UUID.randomUUID().toString(), name);
                        DLNACastManager.getInstance().cast(device, castObject);
                    }

                    deviceListAdapter.notifyDataSetChanged();
                },

                state -> {
                    // State 0 shows the loading view in place of the list; any other value shows
                    // the list.
                    if (state == 0) {
                        loading.setVisibility(View.VISIBLE);
                        mBrowseRecyclerView.setVisibility(View.GONE);

                    } else {
                        loading.setVisibility(View.GONE);
                        mBrowseRecyclerView.setVisibility(View.VISIBLE);

                    }
                });
        mBrowseRecyclerView.setAdapter(deviceListAdapter);
        mBrowseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is registered as the device listener, so discovered devices reach the list
        // directly.
        DLNACastManager.getInstance().registerDeviceListener(deviceListAdapter);

    }

    /**
     * The first search is delayed by one second on the current thread's looper, with the same
     * arguments the clear button uses.
     */
    public void initData() {
        refreshWifiName();

        //开始搜索设备
        new Handler().postDelayed(DlnaActivity::searchDevices, 1000);
    }

    public void initListener(){

        ivBack.setOnClickListener(v -> finish());

        ivClear.setOnClickListener(DlnaActivity::onSearchClick);

        // thisVolume is only refreshed by the three-second poll, so quick taps resend the same
        // target: at volume 40, three taps within one poll all request 41.
        volumePlus.setOnClickListener(l->{
            // The bounds come from the volume poll: the renderer's current level against its
            // maximum.
            if (thisVolume != null && maxVolume != null && thisVolume < maxVolume) {
                DLNACastManager.getInstance().setVolume(thisVolume + 1);
            }
        });
        volumeReduce.setOnClickListener(l->{
            // The lower bound is 0 and needs no maximum, so this button works as soon as one
            // volume reading has arrived.
            if (thisVolume != null && thisVolume > 0) {
                DLNACastManager.getInstance().setVolume(thisVolume - 1);
            }
        });

        playClose.setOnClickListener(l->{
            // Clearing the adapter's device only unmarks the row; the panel is hidden later by the
            // stop callback.
            deviceListAdapter.setCastDevice(null);
            deviceListAdapter.notifyDataSetChanged();
            DLNACastManager.getInstance().stop();
        });

        playControl.setOnClickListener(l->{
            // The icon changes at once, but isPause flips only in the play/pause success
            // callbacks.
            if (isPause) {
                playControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_pause));
                DLNACastManager.getInstance().play();

            }else {
                playControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_yes));
                DLNACastManager.getInstance().pause();
            }
        });

        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's range is the track length in seconds, set by PositionRunnable, so the
                // value sent to seekTo is the elapsed time in seconds.
                int progress = seekBar.getProgress();

                switch (seekBar.getId()) {
                    case R.id.seekbar_progress:
                        DLNACastManager.getInstance().seekTo(progress);
                        break;
                    default:
                }
            }
        });

        // Five listeners are registered for cast, play, pause, stop and seek; onDestroy replaces
        // them all with null.
        DLNACastManager.getInstance().registerActionCallbacks(
                //连接事件监听
                new ICastInterface.CastEventListener() {
                    @Override
                    public void onFailed(String error) {

                        ToastUtils.show(Toast.LENGTH_SHORT, "投送失败：" + error);

                    }

                    // The panel is shown only when it is hidden, and the loops are started before
                    // play is requested, so the first position poll comes right away; start()
                    // clears pending polls, so repeated successes never run duplicate loops.
                    @Override
                    public void onSuccess(String uri) {
                        //更新其他ui
                        if (control.getVisibility() == View.GONE){
                            tvDevice.setText("连接设备:"+ device.getDetails().getFriendlyName());
                            control.setVisibility(View.VISIBLE);
                        }

                        //启动定时器获取进度更新ui
                        positionHandler.start();

                        //启动定时器更新音量ui
                        mVolumeMsgHandler.start();

                        ToastUtils.show(Toast.LENGTH_SHORT, "投送成功准备播放");

                        //开始播放
                        DLNACastManager.getInstance().play();

                    }
                },

                new ICastInterface.PlayEventListener() {
                    @Override
                    public void onFailed(String error) {

                        ToastUtils.show(Toast.LENGTH_SHORT, "播放失败：" + error);


                    }

                    @Override
                    public void onSuccess(Void message) {
                        // Confirmed playback resets the toggle, so the next button press sends
                        // pause.
                        isPause = false;
                        playControl.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_pause));
                    }
                },

                new ICastInterface.PauseEventListener() {
                    @Override
                    public void onFailed(String error) {

                        ToastUtils.show(Toast.LENGTH_SHORT, "暂停失败：" + error);


                    }

                    @Override
                    public void onSuccess(Void message) {
                        App.showToast("暂停播放");
                        // Only a confirmed pause makes the next button press send play.
                        isPause = true;
                    }
                },
                //停止事件监听
                new ICastInterface.StopEventListener() {
                    @Override
                    public void onFailed(String error) {

                        ToastUtils.show(Toast.LENGTH_SHORT, "停止失败：" + error);

                    }

                    @Override
                    public void onSuccess(Void message) {

                        //停止定时器
                        positionHandler.stop();
                        mVolumeMsgHandler.stop();
                        App.showToast("播放结束");
                        // The panel is hidden through the app's main handler instead of directly
                        // in this callback.
                        App.mainHandler.post(()->{

                            if (control.getVisibility() == View.VISIBLE){
                                control.setVisibility(View.GONE);
                            }
                        });

                    }
                },
                //进度调整监听
                new ICastInterface.SeekToEventListener() {
                    @Override
                    public void onFailed(String error) {

                        ToastUtils.show(Toast.LENGTH_SHORT, "进度调整失败：" + error);


                    }

                    @Override
                    public void onSuccess(Long extra) {

                    }
                });
    }

    //刷新WiFi状态
    public void refreshWifiName(){

        // The network name is written first and kept only when the active connection is Wi-Fi; in
        // every other case, including a missing ConnectivityManager, the label is replaced.
        String name = MyNetworkUtils.getNetWorkName(getApplicationContext());
        mTvWifi.setText("WiFi:"+name);
        ConnectivityManager connectivityManager = (ConnectivityManager) PopupUtils.INSTANCE.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return;
            }
        }
        mTvWifi.setText("WiFi:未连接WIFI");
    }

    private static void onSearchClick(View view) {
        DLNACastManager.getInstance().search(null, 60);
    }

    /**
     * Static so it can be passed as a method reference to postDelayed; it does the same search as
     * the clear button.
     */
    public static void searchDevices() {
        DLNACastManager.getInstance().search(null, 60);
    }

    /**
     * 循环体,每1秒获取最新的播放进度
     */
    private CircleMessageHandler positionHandler = new CircleMessageHandler(1 * 1000L, new PositionRunnable(this));

    /**
     * Static accessors let the package-level runnables read and write this activity's private
     * fields.
     */
    public static Device getDevice(DlnaActivity activity) {
        return activity.device;
    }

    public static void setDurationMillSeconds(DlnaActivity activity, Long mDurationMillSeconds) {
        activity.durationMillSeconds = mDurationMillSeconds;
    }
    /**
     * Track length in milliseconds, e.g. a 5400-second track stores 5,400,000.
     */
    private Long durationMillSeconds = 0L;

    /**
     * 时间转换
     *
     */
    public static String getHour(Long time) {
        // Formats seconds as zero-padded HH:MM:SS, e.g. 3725 gives 01:02:05; hours above 99 print
        // more digits, so 360000 gives 100:00:00.
        StringBuffer sb = new StringBuffer();
        if (time / 3600 < 10) {
            sb.append("0" + time / 3600 + ":");
        } else {
            sb.append(time / 3600 + ":");
        }
        if (time % 3600 / 60 < 10) {
            sb.append("0" + time % 3600 / 60 + ":");
        } else {
            sb.append(time % 3600 / 60 + ":");
        }
        if (time % 3600 % 60 < 10) {
            sb.append("0" + time % 3600 % 60);
        } else {
            sb.append("" + time % 3600 % 60);
        }
        return sb.toString();
    }

    /**
     * Null until the first volume reading, and both volume buttons do nothing while it is null.
     */
    private Integer thisVolume = null;

    public static void setMaxVolume(DlnaActivity activity, Integer maxVolume) {
        activity.maxVolume = maxVolume;
    }

    public static void setThisVolume(DlnaActivity activity, Integer thisVolume) {
        activity.thisVolume = thisVolume;
    }

    private Integer maxVolume = null;

    /**
     * Volume is polled every three seconds, against one second for position.
     */
    private CircleMessageHandler mVolumeMsgHandler = new CircleMessageHandler(3 * 1000L, new VolumeRunnable(this));

    /**
     * Repeats a runnable on a fixed delay: each message runs the runnable and then queues the next
     * one, so the real period is the delay plus the run time.
     */
    public class CircleMessageHandler extends Handler {

        Long duration ;
        private final int MSG = 101;
        Runnable runnable;

        public CircleMessageHandler(Long duration, Runnable runnable) {
            // Bound to the main looper, so the runnables may touch views directly.
            super(Looper.getMainLooper());
            this.duration = duration;
            this.runnable = runnable;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            this.runnable.run();

            this.sendEmptyMessageDelayed(MSG, this.duration);
        }

        /**
         * 打开循环
         */
        public void start() {
            // Removing pending messages first keeps only one loop running however often start is
            // called.
            this.stop();
            this.sendEmptyMessageDelayed(MSG, 0);
        }

        /**
         * 关闭循环
         */
        public void stop() {
            this.removeMessages(MSG);
        }
    }

}
