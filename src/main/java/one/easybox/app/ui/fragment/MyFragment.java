/*
 * Personal page fragment. init binds the entry views, shows the policy entries only when the
 * config carries their URLs, and shows downloads when the Hawk flag app_download_open is set;
 * onClick routes each tap to an activity, dialog or helper. Cache clearing is a chain: AppTask 0
 * passes a size to CacheClearCallback, whose confirm popup leads to reading the aliyundrive_user
 * file, running AppTask 1, and writing the file back through save. Backup requests storage
 * permissions first and opens BackupDialog only when all are granted.
 */
package one.easybox.app.ui.fragment;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.common.base.bean.Config;

import com.blankj.utilcode.util.GsonUtils;
import com.cretin.www.cretinautoupdatelibrary.utils.UpdateUtil;
import com.github.catvod.net.Callback;
import com.github.catvod.utils.Path;
import com.orhanobut.hawk.Hawk;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import one.easybox.app.base.App;
import one.easybox.app.base.BaseFragment;
import one.cysafen.app.bean.FmAliToken;
import one.easybox.app.ui.PrivilegeDialog.PolicyDetailActivity;
import one.easybox.app.ui.activity.CollectActivity;
import one.cysafen.app.ui.activity.HistoryActivity;
import one.easybox.app.ui.activity.NewSettingActivity;
import one.easybox.app.ui.activity.SubscribeActivity;
import one.easybox.app.ui.activity.SubscribeLiveActivity;
import one.cysafen.app.ui.adapter.SelectDialogAdapter;
import one.easybox.app.ui.dialog.AboutDialog;
import one.cysafen.app.ui.dialog.BackupDialog;
import one.easybox.app.ui.dialog.PushDialog;
import one.cysafen.app.ui.download.NewDownloadActivity;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

import app.core.AppHub;
import text.StringUtils;
import app.common.util.AppTask;
import app.common.util.AppUtils;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Android uses this no-argument constructor when it recreates the fragment, and mainActivity
     * then stays null.
     */
    public MyFragment() {
    }

    /**
     * mainActivity is set only here. The scan entry in onClick calls into it, or into the host
     * activity when the fragment was recreated by the system.
     */
    public MyFragment(MainActivity activity) {
        this.mainActivity = activity;
    }

    private MainActivity mainActivity;
    private View statusBar;

    LinearLayout llRecord;
    LinearLayout llQr;
    LinearLayout llCollect;
    LinearLayout llDownload;
    CardView cardLive;
    SuperTextView stvLive;
    SuperTextView stvSuggest;
    SuperTextView stvShare;
    SuperTextView stvOpinion;
    SuperTextView stvPrivacy;
    SuperTextView stvUserAgreement;
    SuperTextView strDeclare;
    SuperTextView stvSubscribe;
    SuperTextView stvLiveSubscribe;
    SuperTextView stvUpdate;
    SuperTextView stvSettingNew;
    SuperTextView stvPush;
    Config config;

    /**
     * Requested together by requestBackupPermission; the backup dialog opens only if both are
     * granted.
     */
    private String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void init() {
        // A null config is replaced by AppUtils.getDefaultConfig(), and the config.getXxxUrl calls
        // in onClick rely on this field being set.
        config = AppUtils.getConfig();
        if (config == null) {
            config = AppUtils.getDefaultConfig();
        }
        statusBar = findViewById(R.id.status_bar);
        // The -1 width is MATCH_PARENT; the height equals the status bar height, so the content
        // starts below it.
        statusBar.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, StringUtils.getStatusBarHeight()));
        llCollect = (LinearLayout) findViewById(R.id.ll_collect);
        llCollect.setOnClickListener(this);
        llDownload = (LinearLayout) findViewById(R.id.ll_download);
        // The downloads entry becomes visible here only when the Hawk flag is true;
        // onFragmentResume applies the flag again on each resume.
        if (Hawk.get("app_download_open", false)) {
            llDownload.setVisibility(View.VISIBLE);
        }
        llDownload.setOnClickListener(this);
        llRecord = (LinearLayout) findViewById(R.id.ll_record);
        llRecord.setOnClickListener(this);
        llQr = (LinearLayout) findViewById(R.id.ll_qr);
        llQr.setOnClickListener(this);
        stvSubscribe = (SuperTextView) findViewById(R.id.stv_subscribe);
        stvLiveSubscribe = (SuperTextView) findViewById(R.id.stv_live_subscribe);
        stvSubscribe.setOnClickListener(this);
        stvLiveSubscribe.setOnClickListener(this);
        cardLive = (CardView) findViewById(R.id.cardLive);
        stvLive = (SuperTextView) findViewById(R.id.stv_live);
        stvLive.setOnClickListener(this);
        stvPush = (SuperTextView) findViewById(R.id.stv_push);
        stvPush.setOnClickListener(this);
        stvSettingNew = (SuperTextView) findViewById(R.id.stv_setting_new);
        stvSettingNew.setOnClickListener(this);
        stvShare = (SuperTextView) findViewById(R.id.stv_share);
        stvShare.setOnClickListener(this);
        stvUserAgreement = (SuperTextView) findViewById(R.id.stv_user_agreement);
        stvUserAgreement.setOnClickListener(this);
        // Each policy entry is made visible only when its URL is non-empty, and onClick opens that
        // same URL.
        if (config != null && !StringUtils.isEmpty(config.getUserAgreementUrl())) {
            stvUserAgreement.setVisibility(View.VISIBLE);
        }
        stvPrivacy = (SuperTextView) findViewById(R.id.stv_privacy);
        stvPrivacy.setOnClickListener(this);
        if (config != null && !StringUtils.isEmpty(config.getPrivacyUrl())) {
            stvPrivacy.setVisibility(View.VISIBLE);
        }
        stvSuggest = (SuperTextView) findViewById(R.id.stv_suggest);
        stvSuggest.setOnClickListener(this);
        if (config != null && !StringUtils.isEmpty(config.getSuggestUrl())) {
            stvSuggest.setVisibility(View.VISIBLE);
        }
        strDeclare = (SuperTextView) findViewById(R.id.stv_declare);
        strDeclare.setOnClickListener(this);
        if (config != null && !StringUtils.isEmpty(config.getDeclareUrl())) {
            strDeclare.setVisibility(View.VISIBLE);
        }
        stvUpdate = (SuperTextView) findViewById(R.id.stv_update);
        // Shows the installed version name next to the update entry.
        stvUpdate.setRightString(com.bumptech.glide.AppHelpers.getVersionName(getContext()));
        stvUpdate.setOnClickListener(this);


        // These three entries use their own lambdas instead of onClick, so their ids never reach
        // the onClick chain.
        tvCleanCache = (SuperTextView) findViewById(R.id.tvCleanCache);
        tvCleanCache.setOnClickListener(view -> {
            confirmClearCache(view);
        });
        tvAbout = (SuperTextView) findViewById(R.id.tvAbout);
        tvAbout.setOnClickListener(view -> {
            openAboutPage(view);
        });
        tvBackup = (SuperTextView) findViewById(R.id.tvBackup);
        tvBackup.setOnClickListener(view -> {
            requestBackupPermission(view);
        });
    }

    public static MyFragment newInstance(MainActivity activity) {
        return new MyFragment(activity);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    public void onClick(View v) {
        // Every tap goes through preventDoubleClick before the id checks.
        AppUtils.preventDoubleClick(v);
        if (v.getId() == R.id.stv_live) {
        } else if (v.getId() == R.id.stv_setting_new) {
            jumpActivity(NewSettingActivity.class);
        } else if (v.getId() == R.id.ll_record) {
            // 历史记录
            jumpActivity(HistoryActivity.class);
        } else if (v.getId() == R.id.ll_qr) {
            //扫一扫
            MainActivity host = mainActivity != null ? mainActivity : (MainActivity) getActivity();
            // mainActivity is null after recreation, so the host activity is cast to MainActivity;
            // this cast assumes the fragment is hosted by MainActivity.
            host.scan();
        } else if (v.getId() == R.id.stv_push) {
            AppUtils.preventDoubleClick(v);
            PushDialog d = new PushDialog(mContext, getActivity(), new SelectDialogAdapter.SelectDialogInterface() {

                @Override
                public void click(Object value, int position) {

                }

                @Override
                public String getDisplay(Object val) {
                    return null;
                }
            });
            // The push dialog is given only a title before it is shown.
            d.setTip("推送播放");
            d.show();
        } else if (v.getId() == R.id.ll_collect) {
            // 收藏
            jumpActivity(CollectActivity.class);
        } else if (v.getId() == R.id.stv_subscribe) {
            jumpActivity(SubscribeActivity.class);
        } else if (v.getId() == R.id.stv_live_subscribe) {
            jumpActivity(SubscribeLiveActivity.class);
        } else if (v.getId() == R.id.stv_update) {
            // The update check is handed to the update library's tips flow.
            UpdateUtil.checkUpdateTips();
        } else if (v.getId() == R.id.stv_privacy) {
            // Opens the policy page with a fixed title and the URL from config; the entry is only
            // visible when that URL is non-empty.
            PolicyDetailActivity.launch(getActivity(), "隐私政策", config.getPrivacyUrl());
        } else if (v.getId() == R.id.stv_user_agreement) {
            PolicyDetailActivity.launch(getActivity(), "用户协议", config.getUserAgreementUrl());
        } else if (v.getId() == R.id.stv_declare) {
            PolicyDetailActivity.launch(getActivity(), "免责声明", config.getDeclareUrl());
        } else if (v.getId() == R.id.stv_suggest) {
            PolicyDetailActivity.launch(getActivity(), "交流建议", config.getSuggestUrl());
        } else if (v.getId() == R.id.stv_share) {
            AppUtils.share(getActivity());
        } else if (v.getId() == R.id.ll_download) {
            // Sets the pipPlay config value to true before the download list opens.
            AppHub.getConfigInstance().putValue(true, "pipPlay");
            jumpActivity(NewDownloadActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serializes the token with Gson and overwrites the aliyundrive_user cache file. An
     * IOException from the write goes to the caller, where AliUserRestoreCallback catches it.
     */
    public void save(FmAliToken aliToken) throws IOException {
        String data = GsonUtils.toJson(aliToken);
        Path.write(getUserCache(), data.getBytes());
    }

    /**
     * CacheClearCallback reads this file before its task 1, and AliUserRestoreCallback writes the content back.
     */
    public File getUserCache() {
        return Path.cache("aliyundrive_user");
    }

    @Override
    public void onFragmentResume() {
        // Rereads app_download_open on each resume, so a flag change shows or hides downloads
        // without recreating the view; any exception is only printed.
        try {
            if (Hawk.get("app_download_open", false)) {
                if (llDownload != null) {
                    llDownload.setVisibility(View.VISIBLE);
                } else {
                    llDownload.setVisibility(View.GONE);
                }
            } else {
                llDownload.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onFragmentResume();
    }

    private SuperTextView tvCleanCache;

    // Asks for confirmation before clearing the cache
    void confirmClearCache(View view) {
        // The string that the background task gives CacheClearCallback appears as the current cache size
        // in the confirm dialog.
        CacheClearCallback callback = new CacheClearCallback(this);
        // AppTask 0 delivers its result string to CacheClearCallback.success, which opens the
        // confirm popup with it.
        App.runOnBackground(new AppTask(callback, 0));
    }

    private void onClickClearCache(View view) {
        AppUtils.preventDoubleClick(view);
        String cachePath = App.instance.getCacheDir().getAbsolutePath();
        File file = new File(cachePath);
        if (!file.exists()) return;
        Runnable t = () -> deleteCacheFile(file);
        new Thread(t).start();
        Toast.makeText(getContext(), "缓存已清空", Toast.LENGTH_LONG).show();
    }

    private void setCacheText() {
        Callback d = new Callback() {
            @Override
            public void success(final String result) {
                tvCleanCache.setRightString(result);
            }
        };
        App.runOnBackground(new AppTask(d, 0));
    }

    private List<File> getAllFiles(File folder) {
        List<File> files = new ArrayList<>();
        File[] subFiles = folder.listFiles();
        if (subFiles != null) {
            for (File file : subFiles) {
                if (file.isDirectory()) {
                    files.addAll(getAllFiles(file));
                } else {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public void clear(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                for (File child : children) {
                    clear(child);
                }
            }
            file.delete();
        }
    }

    static void deleteCacheFile(File rootDir) {
        try {
            AppUtils.deleteFile(rootDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SuperTextView tvAbout;

    /**
     * A configured about URL opens in PolicyDetailActivity; with no config or an empty URL, the
     * built-in AboutDialog is shown instead.
     */
    void openAboutPage(View view) {
        AppUtils.preventDoubleClick(view);
        Config config = this.config;
        String aboutUrl = null;
        if (config != null) {
            aboutUrl = config.getAboutUrl();
        }
        if (config != null && !StringUtils.isEmpty(aboutUrl)) {
            PolicyDetailActivity.launch(getActivity(), "关于", aboutUrl);
            return;
        }
        new AboutDialog(mContext).show();
    }

    private SuperTextView tvBackup;

    /**
     * Because explainReasonBeforeRequest is set, PermissionX calls this before the system prompt
     * as well as after a denial; the beforeRequest flag is not used.
     */
    static void explainBackupPermission(ExplainScope request, List<String> list, boolean z) {
        request.showRequestReasonDialog(list, "获取备份数据需依赖以下权限", "允许", "拒绝");
    }

    /**
     * Used for permissions denied permanently, which can then only be granted from the settings
     * screen.
     */
    static void forwardPermissionDialog(ForwardScope request, List<String> list) {
        request.showForwardToSettingsDialog(list, "您需要去设置中手动开启以下权限", "确认");
    }

    /**
     * Only a full grant opens the backup dialog; a partial or complete denial does nothing
     * further.
     */
    void onBackupPermissionResult(boolean isGranted, List<String> grantedList,
                                          List<String> deniedList) {
        if (isGranted) {
            new BackupDialog(getContext()).show();
        }
    }

    /**
     * Wires the two dialog helpers above into a PermissionX request for STORAGE_PERMISSIONS, and
     * the result arrives in onBackupPermissionResult.
     */
    void requestBackupPermission(View view) {
        AppUtils.preventDoubleClick(view);
        PermissionMediator requestBuilder = PermissionX.init(this);
        PermissionBuilder builder = requestBuilder.permissions(STORAGE_PERMISSIONS);
        builder.explainReasonBeforeRequest = true;
        builder.explainReasonCallbackWithBeforeParam = (scope, deniedList, beforeRequest) ->
                explainBackupPermission(scope, deniedList, beforeRequest);
        builder.forwardToSettingsCallback = (scope, deniedList) -> forwardPermissionDialog(scope, deniedList);
        builder.request((allGranted, grantedList, deniedList) ->
                onBackupPermissionResult(allGranted, grantedList, deniedList));
    }
}
