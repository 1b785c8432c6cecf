/*
 * Settings screen that reads each option from Hawk storage, shows it on a row, and writes it back
 * when the user flips a switch or picks from a dialog. init runs initTitle, initView, initData and
 * initListener in that order: views are bound first, then filled, then given handlers. initData
 * and init also take snapshots of the API url, home source key, home list choice and stored
 * refresh token. onBackPressed compares those snapshots with the current values to choose between
 * a plain back navigation and closing the activity stack to relaunch MainActivity. Most picker
 * rows share one pattern: build a list of option values, find the stored value's index, and open a
 * SelectDialog whose click callback stores the choice and rewrites the row text.
 */
package one.easybox.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import app.common.base.bean.Config;
import app.common.base.bean.SourceBean;

import checks.Checks;
import codec.PlayerOptions;

import com.blankj.utilcode.util.GsonUtils;
import com.github.catvod.bean.Doh;
import com.github.catvod.net.OkHttp;
import com.github.catvod.utils.Path;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import one.easybox.app.base.BaseActivity;
import one.cysafen.app.bean.FmAliToken;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.easybox.app.ui.dialog.AliTokenDialog;
import one.cysafen.app.ui.dialog.CustomUaDialog;
import one.easybox.app.ui.dialog.QuarkCookieDialog;
import one.cysafen.app.ui.dialog.SelectDialog;
import one.cysafen.app.ui.dialog.SniffingDialog;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

import http.RequestCanceler;
import http.RequestManager;
import app.server.ServerConnection;
import app.core.SourceManager;
import text.StringUtils;
import toast.ToastUtils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.common.util.AppUtils;
import util.PlayerUtils;

public class NewSettingActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    /**
     * Refresh token read from the user cache file during init; it stays null when the file is
     * empty or holds no refresh token. onBackPressed compares it with the token read at exit time.
     */
    String oldAliToken;
    /**
     * Value of api_url when initData ran; onBackPressed compares it with the current value, both
     * to decide on a relaunch and to choose how MainActivity is started.
     */
    private String currentApi;
    /**
     * Key of the home source bean when initData ran, compared against the stored home_api value on
     * back.
     */
    private String homeSourceKey;
    /**
     * home_rec value when initData ran, falling back to the config index or 0 in the same way
     * initData does, so the comparison on back uses identical defaults.
     */
    private int homeRec;
    /**
     * 当前设置的配置信息
     */
    Config config;


    /**
     * Row widgets, all bound by initView; initData and initListener dereference them, so initView
     * must run first.
     */
    private SuperTextView tvHistoryNum, tvToastClose;
    private SuperTextView tvPlay, tvUserAgent, tvDns, tvPlayerProgress;
    private SuperTextView quarkCookie;
    private SuperTextView aliToken;
    private SuperTextView tvShareSub, tvUseDrpy, tvAutoPip, tvAutoAd, tvDanMuClose, tvAppDownload, tvBackgroundPlay, tvFastSearch;
    private SuperTextView tvHomeApi, tvHomeRec, tvHomeRecRank, tvHomeTv, tvHomeDc;
    private SuperTextView tvWebSocketDebug;
    private SuperTextView tvScaleType, tvIjkCachePlay, tvRules, tvSniffing, tvDownM3u8, tvMediaCodec, tvRenderType, tvSearchThread;

    private SuperTextView playerLongSpeed;

    private SuperTextView tvExoBufferTime, tvExoTunneling, tvTheme;


    /**
     * Opens the token dialog; the row label is refreshed afterwards through tokenCheck, called
     * from the dialog's listener and from its dismiss handler.
     */
    void handleAliTokenClick(View view) {
        showAliDialog();
    }

    /**
     * The configured label is shown only when the cache file is non-empty, parses into an
     * FmAliToken, and that object has a non-empty refresh token. A file holding JSON without a
     * refresh token therefore still shows as not configured.
     */
    private void tokenCheck() {
        String token = Path.read(getUserCache());
        if (!StringUtils.isEmpty(token)) {
            FmAliToken fmAliToken = GsonUtils.fromJson(token, FmAliToken.class);
            if (fmAliToken != null && !StringUtils.isEmpty(fmAliToken.getRefreshToken())) {
                aliToken.setRightString("已配置");
                return;
            }
        }
        aliToken.setRightString("未配置");
    }

    /**
     * Opens the cookie dialog; cookieCheck refreshes the row on cancel, change and dismiss.
     */
    void handleQuarkClick(View view) {
        showQuarkDialog();
    }

    /**
     * Unlike tokenCheck, the cookie file's content is not parsed: any non-empty content counts as
     * configured.
     */
    private void cookieCheck() {
        String cookie = Path.read(getQuarkUserCache());
        if (!StringUtils.isEmpty(cookie)) {
            quarkCookie.setRightString("已配置");
        }else {
            quarkCookie.setRightString("未配置");
        }
    }

    void handleUaClick(View view) {
        AppUtils.preventDoubleClick(view);
        showUaDialog();
    }

    /**
     * The dialog's click callback reads the stored sniffing value after the choice is made: any
     * non-zero value shows the custom sniffer label, and 0 (also the default) shows the system
     * WebView label.
     */
    void handleSniffingClick(View view) {
        AppUtils.preventDoubleClick(view);
        SniffingDialog manager = new SniffingDialog(this.mContext, this, new SelectDialogAdapter.SelectDialogInterface() {
            @Override
            public void click(Object obj, int pos) {
                if ((Integer) Hawk.get("sniffing", 0) != 0)
                    tvSniffing.setRightString("自定义嗅探器");
                else
                    tvSniffing.setRightString("系统WebView");
            }

            @Override
            public String getDisplay(Object obj) {
                return null;
            }
        });
        manager.setTip("请选择嗅探器");
        manager.show();
    }

    /**
     * Looks up the stored DoH entry in the list. indexOf returns -1 when no entry matches, and
     * Math.max turns that into 0, so an unknown or missing stored value selects the first entry.
     */
    private int getDohIndex() {
        return Math.max(0, SourceManager.get().getDohList().indexOf(Doh.objectFrom(Hawk.get("doh", ""))));
    }

    /**
     * Returns before showing anything when no codec list is loaded or the list is empty.
     */
    void handleCodecClick(View view) {
        ArrayList<PlayerOptions> codecs = SourceManager.get().ijkCodecs;
        if (codecs == null || codecs.size() == 0) return;
        AppUtils.preventDoubleClick(view);
        // Preselection is the first codec whose name equals the stored ijk_codec. It stays at 0
        // when nothing matches.
        int index = 0;
        String ijkSel = Hawk.get("ijk_codec", "");
        for (int i = 0; i < codecs.size(); i++) {
            if (ijkSel.equals(codecs.get(i).name)) {
                index = i;
                break;
            }
        }
        SelectDialog<PlayerOptions> dialog = new SelectDialog<>(mContext);
        dialog.setTip("请选择解码方式");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<PlayerOptions>() {
            @Override
            public String getDisplay(PlayerOptions val) {
                return val.name;
            }

            @Override
            public void click(PlayerOptions value, int pos) {
                // The chosen option's own select() is called and the row shows its name; this
                // method writes nothing to Hawk itself.
                value.select();
                tvMediaCodec.setRightString(value.name);
            }
        }, new DiffUtil.ItemCallback<PlayerOptions>() {
            @Override
            public boolean areItemsTheSame(@NonNull PlayerOptions oldItem, @NonNull PlayerOptions newItem) {
                // Items are matched by reference, and contents by name.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PlayerOptions oldItem, @NonNull PlayerOptions newItem) {
                return oldItem.name.equals(newItem.name);
            }
        }, codecs, index);
        dialog.show();
    }

    /**
     * Builds an xpopup input popup whose confirm callback is handleSearchThreadInput.
     */
    void handleSearchThreadClick(View v) {
        Context mContext = this.mContext;
        // 输入弹窗的样式配置
        com.lxj.xpopup.core.PopupInfo info = new com.lxj.xpopup.core.PopupInfo();
        info.hasShadowBg = Boolean.TRUE;
        info.touchPoint = null;
        info.borderRadius = 15.0F;
        info.isDarkTheme = false;
        info.animationDuration = -1;
        // The later assignments replace the earlier borderRadius and isDarkTheme values, so the
        // popup uses the dimension resource and the current dark mode setting.
        info.borderRadius = getResources().getDimension(R.dimen.card_common_radius_dp);
        info.isDarkTheme = AppUtils.isDarkMode();
        InputConfirmPopupView confirmPopupView = new InputConfirmPopupView(mContext);
        confirmPopupView.setTitleContent("搜索线程", "线程太多会造成卡顿", "请输入数字类型(5-50)");
        confirmPopupView.inputConfirmListener = this::handleSearchThreadInput;
        confirmPopupView.popupInfo = info;
        confirmPopupView.show();
    }

    /**
     * Accepts whole numbers from 5 to 50 inclusive. For example, "4" and "51" each show a range
     * toast and store nothing, "50" is stored, and "abc" or "3.5" throws NumberFormatException,
     * which shows the input error toast.
     */
    private void handleSearchThreadInput(String text) {
        try {
            Integer num = Integer.valueOf(text);
            if (num != null && num > 50) {
                ToastUtils.show(Toast.LENGTH_SHORT, "不可以大于50");
                return;
            }
            if (num != null && num < 5) {
                ToastUtils.show(Toast.LENGTH_SHORT, "不可以小于5");
                return;
            }
            Hawk.put("search_thread", num);
            // The row is refreshed by reading search_thread back from Hawk rather than from num.
            // The default of 10 applies only when nothing is stored.
            tvSearchThread.setRightString(String.valueOf((Integer) Hawk.get("search_thread", 10)));
        } catch (NumberFormatException e) {
            ToastUtils.show(Toast.LENGTH_SHORT, "输入有误");
        }
    }

    /**
     * The dialog lists positions 0..n-1 rather than the player type values, and getDisplay and
     * click map each position back through playerTypes. For example, if the types were [1, 2, 10],
     * position 2 would display and store type 10.
     */
    void handlePlayerClick(View view) {
        AppUtils.preventDoubleClick(view);
        int playerType = Hawk.get("play_type", Integer.valueOf(1)).intValue();
        ArrayList playerTypes = PlayerUtils.getPlayerTypes();
        ArrayList<Integer> sub = new ArrayList<>();
        int index = 0;
        // index ends at the last position whose type equals the stored play_type, and stays 0 when
        // none matches.
        for (int i = 0; i < playerTypes.size(); i++) {
            sub.add(i);
            if (((Integer) playerTypes.get(i)).intValue() == playerType) {
                index = i;
            }
        }
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("请选择默认播放器");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
            @Override
            public void click(Integer value, int pos) {
                Integer type = (Integer) playerTypes.get(pos);
                Hawk.put("play_type", type);
                tvPlay.setRightString(PlayerUtils.playerName(type));
                // Player config is reapplied right after storing the new type, so later playback
                // uses it without a restart.
                PlayerUtils.applyPlayerConfig();
            }

            @Override
            public String getDisplay(Integer val) {
                return PlayerUtils.playerName((Integer) playerTypes.get(val));
            }
        }, new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, sub, index);
        dialog.show();
    }

    /**
     * Lists the DoH entries from SourceManager and preselects the stored one via getDohIndex.
     */
    void handleDnsClick(View view) {
        AppUtils.preventDoubleClick(view);
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("请选择安全DNS");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Doh>() {
            @Override
            public void click(Doh value, int pos) {
                tvDns.setRightString(value.getName());
                // The choice is stored as the Doh's string form, which getDohIndex later turns
                // back into an object with Doh.objectFrom.
                Hawk.put("doh", value.toString());
                OkHttp.get().setDoh(value);
                // After the DoH change, the current OkHttp client is assigned to the shared
                // request manager. checkNotNull throws if OkHttp returns no client.
                RequestManager manager = RequestCanceler.instance;
                OkHttpClient client = OkHttp.client();
                Checks.checkNotNull(client, "okHttpClient == null");
                manager.okHttpClient = client;
                // toggleDotPort is passed true for every entry except the first in the list.
                IjkMediaPlayer.toggleDotPort(pos > 0);
            }

            @Override
            public String getDisplay(Doh val) {
                return val.getName();
            }
        }, new DiffUtil.ItemCallback<Doh>() {
            @Override
            public boolean areItemsTheSame(@NonNull Doh oldItem, @NonNull Doh newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Doh oldItem, @NonNull Doh newItem) {
                return oldItem.equals(newItem);
            }
        }, SourceManager.get().getDohList(), getDohIndex());
        dialog.show();
    }

    /**
     * Buffer durations in milliseconds; getExoTimeName turns each into a label, e.g. 90000 into
     * one minute thirty seconds.
     */
    void handleExoBufferClick(View view) {
        AppUtils.preventDoubleClick(view);
        ArrayList<Integer> times = new ArrayList<>();
        times.add(50000);// 50秒
        times.add(60000);// 1分
        times.add(90000);// 1分30秒
        times.add(120000);// 2分
        times.add(150000);// 2分30秒
        times.add(180000);// 3分
        times.add(240000);// 4分
        times.add(300000);// 5分
        times.add(360000);// 6分
        // indexOf compares boxed Integers by value. A stored number outside these nine values
        // gives -1, which is passed on as the preselected index.
        int index = times.indexOf(Hawk.get("exo_max_buffer_time", 90000));
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("设置EXO缓冲时长");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
            @Override
            public void click(Integer value, int pos) {
                Hawk.put("exo_max_buffer_time", value);
                tvExoBufferTime.setRightString(getExoTimeName(value));
            }

            @Override
            public String getDisplay(Integer val) {
                return getExoTimeName(val);
            }
        }, new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, times, index);
        dialog.show();
    }

    /**
     * Only one or two columns are offered. The stored value 1 or 2 sits at position 0 or 1.
     */
    void handleHomeRecRankClick(View view) {
        AppUtils.preventDoubleClick(view);
        ArrayList<Integer> ranks = new ArrayList<>();
        ranks.add(1);
        ranks.add(2);
        int index = ranks.indexOf(Hawk.get("home_rec_rank", 1));
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("请选择首页数据源列数");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
            @Override
            public void click(Integer value, int pos) {
                Hawk.put("home_rec_rank", value);
                tvHomeRecRank.setRightString(getHomeRecRankName(value));
            }

            @Override
            public String getDisplay(Integer val) {
                return getHomeRecRankName(val);
            }
        }, new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, ranks, index);
        dialog.show();
    }

    /**
     * Does nothing when no sources are loaded.
     */
    void handleHomeSourceClick(View view) {
        AppUtils.preventDoubleClick(view);
        ArrayList<SourceBean> sites = SourceManager.get().getSourceBeanList();
        if (sites.size() > 0) {
            SelectDialog dialog = new SelectDialog<>(mContext);
            dialog.setTip("请选择首页数据源");
            dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<SourceBean>() {
                @Override
                public void click(SourceBean value, int pos) {
                    // After the new home source is set, MainActivity is started with NEW_TASK and
                    // CLEAR_TASK, which replaces the existing task. The useCache extra is true
                    // here, while onBackPressed passes false.
                    SourceManager.get().setHomeSourceBean(value);
                    tvHomeApi.setRightString(truncateWithEllipsis(SourceManager.get().getHomeSourceBean().getName()));
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("useCache", true);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

                @Override
                public String getDisplay(SourceBean val) {
                    return val.getName();
                }
            }, new DiffUtil.ItemCallback<SourceBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull SourceBean oldItem, @NonNull SourceBean newItem) {
                    return oldItem == newItem;
                }

                @Override
                public boolean areContentsTheSame(@NonNull SourceBean oldItem, @NonNull SourceBean newItem) {
                    return oldItem.getKey().equals(newItem.getKey());
                }
            }, sites, sites.indexOf(SourceManager.get().getHomeSourceBean()), Hawk.get("home_rec_rank", Integer.valueOf(1)).intValue());
            dialog.show();
        }
    }

    /**
     * The five options 0..4 equal their list positions, so the stored home_rec value is passed
     * straight through as the preselected index.
     */
    void handleHomeRecClick(View view) {
        AppUtils.preventDoubleClick(view);
        // Uses the same fallback as initData: the config's home index, or 0 when no config is
        // loaded.
        int homeRec = Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0);
        ArrayList<Integer> recs = new ArrayList<>();
        recs.add(0);
        recs.add(1);
        recs.add(2);
        recs.add(3);
        recs.add(4);
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("请选择首页列表数据");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
            @Override
            public void click(Integer value, int pos) {
                Hawk.put("home_rec", value);
                tvHomeRec.setRightString(getHomeRecName(value));
            }

            @Override
            public String getDisplay(Integer val) {
                return getHomeRecName(val);
            }
        }, new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, recs, homeRec);
        dialog.show();
    }

    /**
     * The row's click opens the local server page only while the wsd_open switch is on. Otherwise
     * a toast reports that it is not enabled.
     */
    void handleWsdClick(View view) {
        boolean wsdOpen = Hawk.get("wsd_open", false);
        if (wsdOpen) {
            String url = ServerConnection.getInstance().buildServerUrl(false);
            // buildServerUrl(false) is called and index.html?tab=4 is appended directly, so the
            // call is relied on to end the url with a separator.
            AppUtils.openUrl(this, url + "index.html?tab=4");
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "未开启");
        }

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting_new;
    }

    @Override
    public void init() {
        // config is loaded before initData, which reads config.getHomeRecIndex for the home_rec
        // default.
        config = AppUtils.getConfig();
        //初始化标题
        initTitle();
        //初始化控件
        initView();
        //加载数据
        initData();
        //加载点击事件
        initListener();
        //初始化数据对比
        String token = Path.read(getUserCache());
        // Takes the refresh token snapshot that onBackPressed compares against. A missing or empty
        // token leaves oldAliToken null.
        if (!StringUtils.isEmpty(token)) {
            FmAliToken fmAliToken = GsonUtils.fromJson(token, FmAliToken.class);
            if (fmAliToken != null && !StringUtils.isEmpty(fmAliToken.getRefreshToken())) {
                oldAliToken = fmAliToken.getRefreshToken();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar colour after super.onCreate, using the immersion bar prepared by the
        // base activity.
        mImmersionBar.statusBarColor(com.p2p.R.color.common_bg2_color);
        mImmersionBar.init();
    }

    /**
     * Reads the refresh token again and compares each snapshot with current storage. If nothing
     * relevant changed, it goes back normally. Otherwise it finishes every open activity and
     * starts MainActivity.
     */
    @Override
    public void onBackPressed() {
        //重启Main Activity
        String alitoken = "";
        String token = Path.read(getUserCache());
        if (!StringUtils.isEmpty(token)) {
            FmAliToken fmAliToken = GsonUtils.fromJson(token, FmAliToken.class);
            if (fmAliToken != null && !StringUtils.isEmpty(fmAliToken.getRefreshToken())) {
                alitoken = fmAliToken.getRefreshToken();
            }
        }

        // 默认走快速路径：直接返回上一页
        boolean quickPath = true;
        // 若登录令牌相关信息变化，必须刷新列表
        if (!StringUtils.isEmpty(alitoken) && (StringUtils.isEmpty(oldAliToken) || !oldAliToken.equals(alitoken))) {
            quickPath = false;
        }
        // 首页数据源变化，也必须刷新列表
        if (homeSourceKey != null && !homeSourceKey.equals(Hawk.get("home_api", ""))) {
            quickPath = false;
        }
        // API 地址变化
        if (!currentApi.equals(Hawk.get("api_url", ""))) {
            quickPath = false;
        }
        // 首页列表数据变化
        if (homeRec != Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0)) {
            quickPath = false;
        }
        if (quickPath) {
            super.onBackPressed();
            return;
        }
        // 关闭已打开的页面
        java.util.List<Activity> activities = AppUtils.activityStack;
        if (activities != null && activities.size() > 0) {
            // j holds the size from before the loop; entries already finishing are skipped, and
            // the list is cleared afterwards.
            for (int i = 0, j = activities.size(); i < j; ++i) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    if (activity.isFinishing()) {
                        continue;
                    }
                    activity.finish();
                }
            }
            activities.clear();
        }

        // With the API unchanged, MainActivity gets useCache false. When the API changed, it is
        // started without that bundle.
        if (currentApi.equals(Hawk.get("api_url", ""))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("useCache", false);
            jumpActivity(MainActivity.class, bundle);
        } else {
            jumpActivity(MainActivity.class);
        }
    }

    /**
     * The title bar's back arrow goes through the same snapshot comparison as the system back
     * action.
     */
    void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // Binds the shared title bar; the back arrow is made visible and sends its clicks to
        // handleBackClick.
        tvTitle = findViewById(R.id.tv_common_title);
        tvTitle.setText("设置中心");
        ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this::handleBackClick);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Binds every row by id; tvHomeDc is bound to the tvHomeStorehouse view.
        tvTheme = findViewById(R.id.tvTheme);
        tvHomeApi = findViewById(R.id.tvHomeApi);
        tvHomeRec = findViewById(R.id.tvHomeRec);
        tvSearchThread = findViewById(R.id.tvSearchThread);
        tvPlay = findViewById(R.id.tvPlay);
        tvSniffing = findViewById(R.id.tvSniffing);
        tvMediaCodec = findViewById(R.id.tvMediaCodec);
        tvAutoPip = findViewById(R.id.tvAutoPip);
        playerLongSpeed = findViewById(R.id.playerLongSpeed);
        tvPlayerProgress = findViewById(R.id.tvPlayerProgress);
        aliToken = findViewById(R.id.aliToken);
        quarkCookie = findViewById(R.id.quarkCookie);
        tvExoBufferTime = findViewById(R.id.tvExoBufferTime);
        tvIjkCachePlay = findViewById(R.id.tvIjkCachePlay);
        tvToastClose = findViewById(R.id.tvToastClose);
        tvDownM3u8 = findViewById(R.id.tvDownM3u8);
        tvHomeDc = findViewById(R.id.tvHomeStorehouse);
        tvHomeTv = findViewById(R.id.tvHomeTv);
        tvAutoAd = findViewById(R.id.tvAutoAd);
        tvRules = findViewById(R.id.tvRules);
        tvExoTunneling = findViewById(R.id.tvExoTunneling);
        tvShareSub = findViewById(R.id.tvShareSub);
        tvAppDownload = findViewById(R.id.tvAppDownload);
        tvHomeRecRank = findViewById(R.id.tvHomeRecRank);
        tvFastSearch = findViewById(R.id.tvFastSearch);
        tvDanMuClose = findViewById(R.id.tvDanMuClose);
        tvRenderType = findViewById(R.id.tvRenderType);
        tvDns = findViewById(R.id.tvDns);
        tvHistoryNum = findViewById(R.id.tvHistoryNum);
        tvScaleType = findViewById(R.id.tvScaleType);
        tvUseDrpy = findViewById(R.id.tvUseDrpy);
        tvWebSocketDebug = findViewById(R.id.tvWebSocketDebug);
        tvBackgroundPlay = findViewById(R.id.tvBackgroundPlay);
        tvUserAgent = findViewById(R.id.tvUserAgent);
    }

    /**
     * Each static store method writes the switch's new state under one Hawk key and ignores the
     * button argument. initListener attaches these methods to the matching switch rows, and
     * initData reads the same keys to set the initial states.
     */
    static void storeFastSearch(CompoundButton b, boolean sel) {
        Hawk.put("fast_search_mode", sel);
    }

    static void storeAutoAd(CompoundButton b, boolean sel) {
        Hawk.put("auto_ad", sel);
    }

    static void storeHomeTv(CompoundButton b, boolean sel) {
        Hawk.put("home_tv", sel);
    }

    static void storeHomeDc(CompoundButton b, boolean sel) {
        Hawk.put("home_dc", sel);
    }

    static void storeM3u8Merge(CompoundButton b, boolean sel) {
        Hawk.put("m3u8_merge", sel);
    }

    static void storeToastClose(CompoundButton b, boolean sel) {
        Hawk.put("toast_close", sel);
    }

    static void storeDanmuClose(CompoundButton b, boolean sel) {
        Hawk.put("danmu_close", sel);
    }

    static void storePlayerProgress(CompoundButton b, boolean sel) {
        Hawk.put("player_progress", sel);
    }

    static void storeIjkCachePlay(CompoundButton b, boolean sel) {
        Hawk.put("ijk_cache_play", sel);
    }

    /**
     * The switch state is kept under the use_drpy2 key.
     */
    static void saveUseDrpy(CompoundButton buttonView, boolean isChecked) {
        Hawk.put("use_drpy2", isChecked);
    }

    static void storeWsdOpen(CompoundButton b, boolean sel) {
        Hawk.put("wsd_open", sel);
    }

    static void storeBackgroundPlay(CompoundButton b, boolean sel) {
        Hawk.put("background_play", sel);
    }

    static void storeRulesOpen(CompoundButton b, boolean sel) {
        Hawk.put("rules_open", sel);
    }

    static void storeAppShareSub(CompoundButton b, boolean sel) {
        Hawk.put("app_share_sub", sel);
    }

    static void storeAppDownload(CompoundButton b, boolean sel) {
        Hawk.put("app_download_open", sel);
    }

    static void storeExoTunneling(CompoundButton b, boolean sel) {
        Hawk.put("exo_tunneling", sel);
    }

    static void storeAutoPip(CompoundButton b, boolean sel) {
        Hawk.put("auto_pip", sel);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Takes the snapshots used by onBackPressed before any row is filled.
        currentApi = Hawk.get("api_url", "");
        homeSourceKey = SourceManager.get().getHomeSourceBean().getKey();
        homeRec = Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0);
        int theme = Hawk.get("app_them_dark", 0);
        // Values 0, 1 and 2 are written back unchanged. Any other stored value leaves the theme
        // row text as it was and is not rewritten.
        if (theme == 0) {
            tvTheme.setRightString("跟随系统");
            Hawk.put("app_them_dark", 0);
        } else if (theme == 1) {
            tvTheme.setRightString("开启");
            Hawk.put("app_them_dark", 1);
        } else if (theme == 2) {
            tvTheme.setRightString("关闭");
            Hawk.put("app_them_dark", 2);
        }
        tvHomeApi.setRightString(truncateWithEllipsis(SourceManager.get().getHomeSourceBean().getName()));
        // The int casts unbox the Hawk results before they are passed to the name helpers.
        tvHomeRec.setRightString(getHomeRecName((int) Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0)));
        tvSearchThread.setRightString(String.valueOf((Integer) Hawk.get("search_thread", 10)));
        tvPlay.setRightString(PlayerUtils.playerName((int) Hawk.get("play_type", 1)));
        tvSniffing.setRightString((Integer) Hawk.get("sniffing", 0) != 0 ? "自定义嗅探器" : "系统WebView");
        tvMediaCodec.setRightString(Hawk.get("ijk_codec", ""));
        // long_speed is stored as a Float, and the default 3.0 displays as "3.0".
        playerLongSpeed.setRightString(String.valueOf((Float) Hawk.get("long_speed", 3.0f)));
        tokenCheck();
        cookieCheck();

        // Switch defaults differ: m3u8_merge, home_dc, home_tv, auto_ad, rules_open and
        // app_share_sub start on, the rest start off.
        tvPlayerProgress.setSwitchIsChecked(Hawk.get("player_progress", false));
        tvAutoPip.setSwitchIsChecked(Hawk.get("auto_pip", false));
        tvIjkCachePlay.setSwitchIsChecked(Hawk.get("ijk_cache_play", false));
        tvToastClose.setSwitchIsChecked(Hawk.get("toast_close", false));
        tvDownM3u8.setSwitchIsChecked(Hawk.get("m3u8_merge", true));
        tvHomeDc.setSwitchIsChecked(Hawk.get("home_dc", true));
        tvHomeTv.setSwitchIsChecked(Hawk.get("home_tv", true));
        tvAutoAd.setSwitchIsChecked(Hawk.get("auto_ad", true));
        tvRules.setSwitchIsChecked(Hawk.get("rules_open", true));
        tvExoTunneling.setSwitchIsChecked(Hawk.get("exo_tunneling", false));
        tvShareSub.setSwitchIsChecked(Hawk.get("app_share_sub", true));
        tvAppDownload.setSwitchIsChecked(Hawk.get("app_download_open", false));
        tvFastSearch.setSwitchIsChecked(Hawk.get("fast_search_mode", false));
        tvDanMuClose.setSwitchIsChecked(Hawk.get("danmu_close", false));

        tvRenderType.setRightString(PlayerUtils.getRenderName((int) Hawk.get("play_render", 0)));
        tvScaleType.setRightString(PlayerUtils.getScaleName((int) Hawk.get("play_scale", 0)));
        tvHistoryNum.setRightString(AppUtils.getHistoryNumName((int) Hawk.get("history_num", 0)));
        // Shows the name of the entry chosen by getDohIndex, so an unmatched stored value displays
        // the first entry's name.
        tvDns.setRightString(SourceManager.get().getDohList().get(getDohIndex()).getName());
        tvExoBufferTime.setRightString(getExoTimeName((int) Hawk.get("exo_max_buffer_time", 90000)));
        tvHomeRecRank.setRightString(getHomeRecRankName((int) Hawk.get("home_rec_rank", 1)));
        tvUseDrpy.setSwitchIsChecked(Hawk.get("use_drpy2", false));
        tvWebSocketDebug.setSwitchIsChecked(Hawk.get("wsd_open", false));
        // This row gets both a click handler here and a switch listener in initListener: the click
        // opens the debug page and the switch stores wsd_open.
        tvWebSocketDebug.setOnClickListener(this::handleWsdClick);
        tvBackgroundPlay.setSwitchIsChecked(Hawk.get("background_play", false));
        tvUserAgent.setRightString(truncateWithEllipsis(Hawk.get("user_agent", "")));
    }

    /**
     * 初始化监听点击事件
     */
    private void initListener() {
        aliToken.setOnClickListener(this::handleAliTokenClick);
        quarkCookie.setOnClickListener(this::handleQuarkClick);
        tvIjkCachePlay.setSwitchCheckedChangeListener(NewSettingActivity::storeIjkCachePlay);
        tvToastClose.setSwitchCheckedChangeListener(NewSettingActivity::storeToastClose);
        tvDownM3u8.setSwitchCheckedChangeListener(NewSettingActivity::storeM3u8Merge);
        tvHomeDc.setSwitchCheckedChangeListener(NewSettingActivity::storeHomeDc);
        tvHomeTv.setSwitchCheckedChangeListener(NewSettingActivity::storeHomeTv);
        tvAutoAd.setSwitchCheckedChangeListener(NewSettingActivity::storeAutoAd);
        tvRules.setSwitchCheckedChangeListener(NewSettingActivity::storeRulesOpen);
        tvExoTunneling.setSwitchCheckedChangeListener(NewSettingActivity::storeExoTunneling);
        tvShareSub.setSwitchCheckedChangeListener(NewSettingActivity::storeAppShareSub);
        tvAppDownload.setSwitchCheckedChangeListener(NewSettingActivity::storeAppDownload);
        tvAutoPip.setSwitchCheckedChangeListener(NewSettingActivity::storeAutoPip);
        tvUseDrpy.setSwitchCheckedChangeListener(NewSettingActivity::saveUseDrpy);
        tvWebSocketDebug.setSwitchCheckedChangeListener(NewSettingActivity::storeWsdOpen);
        tvBackgroundPlay.setSwitchCheckedChangeListener(NewSettingActivity::storeBackgroundPlay);
        tvTheme.setOnClickListener(this::handleThemeClick);
        playerLongSpeed.setOnClickListener(this::handleLongSpeedClick);
        tvPlayerProgress.setSwitchCheckedChangeListener(NewSettingActivity::storePlayerProgress);
        tvFastSearch.setSwitchCheckedChangeListener(NewSettingActivity::storeFastSearch);
        tvDanMuClose.setSwitchCheckedChangeListener(NewSettingActivity::storeDanmuClose);
        tvHomeApi.setOnClickListener(this::handleHomeSourceClick);
        tvHomeRec.setOnClickListener(this::handleHomeRecClick);
        tvSearchThread.setOnClickListener(this::handleSearchThreadClick);
        tvMediaCodec.setOnClickListener(this::handleCodecClick);
        tvPlay.setOnClickListener(this::handlePlayerClick);
        tvSniffing.setOnClickListener(this::handleSniffingClick);
        // Render options 0..3 match their list positions, so the stored play_render value is the
        // preselected index. Player config is reapplied after each choice.
        tvRenderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.preventDoubleClick(view);
                int renderType = Hawk.get("play_render", 0);
                ArrayList<Integer> types = new ArrayList<>();
                types.add(0);
                types.add(1);
                types.add(2);
                types.add(3);
                SelectDialog dialog = new SelectDialog<>(mContext);
                dialog.setTip("请选择默认渲染方式");
                dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
                    @Override
                    public void click(Integer value, int pos) {
                        Hawk.put("play_render", value);
                        tvRenderType.setRightString(PlayerUtils.getRenderName(value));
                        PlayerUtils.applyPlayerConfig();
                    }

                    @Override
                    public String getDisplay(Integer val) {
                        return PlayerUtils.getRenderName(val);
                    }
                }, new DiffUtil.ItemCallback<Integer>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }
                }, types, renderType);
                dialog.show();
            }
        });
        // History count options 0..2 match their positions, and AppUtils supplies the labels.
        tvHistoryNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.preventDoubleClick(view);
                int historyNum = Hawk.get("history_num", 0);
                ArrayList<Integer> nums = new ArrayList<>();
                nums.add(0);
                nums.add(1);
                nums.add(2);
                SelectDialog dialog = new SelectDialog<>(mContext);
                dialog.setTip("保留历史记录数量");
                dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
                    @Override
                    public void click(Integer value, int pos) {
                        Hawk.put("history_num", value);
                        tvHistoryNum.setRightString(AppUtils.getHistoryNumName(value));
                    }

                    @Override
                    public String getDisplay(Integer val) {
                        return AppUtils.getHistoryNumName(val);
                    }
                }, new DiffUtil.ItemCallback<Integer>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }
                }, nums, historyNum);
                dialog.show();
            }
        });
        // Scale options 0..5 match their positions. Unlike the render and player pickers, no
        // player config is reapplied here.
        tvScaleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.preventDoubleClick(view);
                int scaleType = Hawk.get("play_scale", 0);
                ArrayList<Integer> scales = new ArrayList<>();
                scales.add(0);
                scales.add(1);
                scales.add(2);
                scales.add(3);
                scales.add(4);
                scales.add(5);
                SelectDialog dialog = new SelectDialog<>(mContext);
                dialog.setTip("请选择默认画面缩放");
                dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
                    @Override
                    public void click(Integer value, int pos) {
                        Hawk.put("play_scale", value);
                        tvScaleType.setRightString(PlayerUtils.getScaleName(value));
                    }

                    @Override
                    public String getDisplay(Integer val) {
                        return PlayerUtils.getScaleName(val);
                    }
                }, new DiffUtil.ItemCallback<Integer>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                        return oldItem.intValue() == newItem.intValue();
                    }
                }, scales, scaleType);
                dialog.show();
            }
        });
        tvDns.setOnClickListener(this::handleDnsClick);
        tvExoBufferTime.setOnClickListener(this::handleExoBufferClick);
        tvHomeRecRank.setOnClickListener(this::handleHomeRecRankClick);
        tvUserAgent.setOnClickListener(this::handleUaClick);
    }

    /**
     * Options 0, 1 and 2 match getDarkThemeName and their list positions, so the stored value is
     * the preselected index.
     */
    void handleThemeClick(View v) {
        AppUtils.preventDoubleClick(v);
        int theme = Hawk.get("app_them_dark", 0);
        ArrayList mSpeeds = new ArrayList<>();
        mSpeeds.add(0);
        mSpeeds.add(1);
        mSpeeds.add(2);
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("设置黑暗模式");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Integer>() {
            @Override
            public void click(Integer value, int pos) {
                tvTheme.setRightString(getDarkThemeName(value));
                Hawk.put("app_them_dark", value);
                // finishAffinity closes this activity and every activity below it in the task
                // right after the new theme is stored.
                finishAffinity();
            }

            @Override
            public String getDisplay(Integer val) {
                return getDarkThemeName(val);
            }
        }, new DiffUtil.ItemCallback<Integer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Integer oldItem, @NonNull Integer newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, mSpeeds, theme);
        dialog.show();
    }

    /**
     * Maps the stored speed to a list position: 2.0 gives 0, 4.0 gives 2, 5.0 gives 3, and 3.0 or
     * any other value gives 1.
     */
    void handleLongSpeedClick(View v) {
        AppUtils.preventDoubleClick(v);
        float speed = Hawk.get("long_speed", 3.0f);
        int index = 1;
        if (speed == 5.0f) {
            index = 3;
        } else if (speed == 4.0f) {
            index = 2;
        } else {
            if (speed == 2.0f)
                index = 0;
        }
        ArrayList mSpeeds = new ArrayList<>();
        mSpeeds.add(2.0f);
        mSpeeds.add(3.0f);
        mSpeeds.add(4.0f);
        mSpeeds.add(5.0f);
        SelectDialog dialog = new SelectDialog<>(mContext);
        dialog.setTip("设置全屏播放长按倍速");
        dialog.setAdapter(new SelectDialogAdapter.SelectDialogInterface<Float>() {
            @Override
            public void click(Float value, int pos) {
                playerLongSpeed.setRightString(String.valueOf(value));
                Hawk.put("long_speed", value);
            }

            @Override
            public String getDisplay(Float val) {
                return String.valueOf(val);
            }
        }, new DiffUtil.ItemCallback<Float>() {
            @Override
            public boolean areItemsTheSame(@NonNull Float oldItem, @NonNull Float newItem) {
                // Comparing intValue is enough to tell the whole-number speeds 2.0 to 5.0 apart.
                return oldItem.intValue() == newItem.intValue();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Float oldItem, @NonNull Float newItem) {
                return oldItem.intValue() == newItem.intValue();
            }
        }, mSpeeds, index);
        dialog.show();
    }

    /**
     * Turns a buffer time in milliseconds into the label shown on the row and in the dialog. For
     * example, 150000 becomes two minutes thirty seconds, and any value outside the nine offered
     * gives the error label.
     */
    public String getExoTimeName(int val) {
        String exoBufferName = "";
        if (val == 50000) {
            exoBufferName = "50秒";
        } else if (val == 60000) {
            exoBufferName = "1分";
        } else if (val == 90000) {
            exoBufferName = "1分30秒";
        } else if (val == 120000) {
            exoBufferName = "2分";
        } else if (val == 150000) {
            exoBufferName = "2分30秒";
        } else if (val == 180000) {
            exoBufferName = "3分";
        } else if (val == 240000) {
            exoBufferName = "4分";
        } else if (val == 300000) {
            exoBufferName = "5分";
        } else if (val == 360000) {
            exoBufferName = "6分";
        } else {
            exoBufferName = "错误";
        }
        return exoBufferName;
    }

    /**
     * 1 means on, 2 means off, and any other value, including the default 0, means follow the
     * system.
     */
    public String getDarkThemeName(int it) {
        String themeName = "";
        if (it == 1) {
            themeName = "开启";
        } else if (it == 2) {
            themeName = "关闭";
        } else {
            themeName = "跟随系统";
        }
        return themeName;
    }

    /**
     * 1 to 4 have their own labels; 0 and every other value fall through to the last branch's
     * label, which is also the default shown in the home list picker.
     */
    public String getHomeRecName(int it) {
        String recName = "";
        if (it == 1) {
            recName = "站点推荐";
        } else if (it == 2) {
            recName = "观看历史";
        } else if (it == 3) {
            recName = "我的收藏";
        } else if (it == 4) {
            recName = "关闭首页";
        } else {
            recName = "豆瓣热播";
        }
        return recName;
    }

    /**
     * Only 2 gives the two-column label; every other value shows one column.
     */
    public String getHomeRecRankName(int it) {
        String recRankName = "";
        if (it == 2) {
            recRankName = "2列";
        } else {
            recRankName = "1列";
        }
        return recRankName;
    }

    /**
     * Cache file holding the token JSON, read by tokenCheck, init and onBackPressed.
     */
    public File getUserCache() {
        return Path.cache("aliyundrive_user");
    }

    /**
     * Cache file holding the cookie text that cookieCheck tests for content.
     */
    public File getQuarkUserCache() {
        return Path.cache("quack_user");
    }

    /**
     * Touches outside the dialog are ignored. The row is refreshed from the stored user_agent on
     * cancel, on change and on dismiss, so it matches storage whichever way the dialog closes.
     */
    private void showUaDialog() {
        CustomUaDialog dialog = new CustomUaDialog(mContext, this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnListener(new CustomUaDialog.OnListener() {
            @Override
            public void onCancel() {
                tvUserAgent.setRightString(truncateWithEllipsis(Hawk.get("user_agent", "")));
            }

            @Override
            public void onChange(String user) {
                tvUserAgent.setRightString(truncateWithEllipsis(Hawk.get("user_agent", "")));
            }
        });
        dialog.setOnDismissListener(this::handleUaDismiss);
        dialog.show();
    }

    /**
     * Same pattern as showUaDialog: cancel, change and dismiss each rerun tokenCheck so the label
     * follows the cache file.
     */
    private void showAliDialog() {
        AliTokenDialog dialog = new AliTokenDialog(mContext, this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnListener(new AliTokenDialog.OnListener() {
            @Override
            public void onCancel() {
                tokenCheck();
            }

            @Override
            public void onChange(String user) {
                tokenCheck();
            }
        });
        dialog.setOnDismissListener(this::handleAliDismiss);
        dialog.show();
    }

    /**
     * cookieCheck runs on cancel, change and dismiss, keeping the row in step with the cookie
     * file.
     */
    private void showQuarkDialog() {
        QuarkCookieDialog dialog = new QuarkCookieDialog(mContext, this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnListener(new QuarkCookieDialog.OnListener() {
            @Override
            public void onCancel() {
                cookieCheck();
            }

            @Override
            public void onChange(String user) {
                cookieCheck();
            }
        });
        dialog.setOnDismissListener(this::handleQuarkDismiss);
        dialog.show();
    }

    /**
     * Returns an empty string for null, and input of eight characters or fewer unchanged. Longer
     * input keeps its first eight characters plus three dots, e.g. "abcdefghij" becomes
     * "abcdefgh...".
     */
    public static String truncateWithEllipsis(String input) {
        if (input == null) {
            return "";
        }

        if (input.length() > 8) {
            return input.substring(0, 8) + "...";
        } else {
            return input;
        }
    }

    /**
     * Dismiss handlers rerun the same refresh used by the dialog listeners, covering closes that
     * trigger neither listener callback.
     */
    void handleAliDismiss(DialogInterface dialog) {
        tokenCheck();
    }

    void handleQuarkDismiss(DialogInterface dialog) {
        cookieCheck();
    }

    void handleUaDismiss(DialogInterface dialog) {
        tvUserAgent.setRightString(truncateWithEllipsis(Hawk.get("user_agent", "")));
    }
}
