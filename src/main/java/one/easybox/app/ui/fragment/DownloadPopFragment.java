/*
 * Bottom popup for choosing an episode to download. newInstance stores the caller's listeners, and
 * init attaches them to the back, reverse and episode-grid views once the view exists. initData
 * supplies the title, the video and whether to scroll, and it may run before or after init. Both
 * paths end in show, which needs tvTitle, seriesAdapter and layoutManager to be set. initData
 * checks seriesAdapter first, and init calls show itself, so data given earlier still appears.
 */
package one.easybox.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.SeriesHorizontalAdapter;
import one.cysafen.app.ui.download.NewDownloadActivity;
import one.easybox.app.base.BaseFragment;
import pro.cysafen.open.R;

/**
 * The detail screen's download popup: the episodes of the current flag; picking one starts its
 * download (the detail screen's listener), "download list" opens the in-app download list when the
 * in-app downloader ("app_download_open") is on.
 */
public class DownloadPopFragment extends BaseFragment {
    private BaseQuickAdapter.OnItemClickListener numberItemClickListener;
    private View.OnClickListener sortClickListener, closeClickListener;
    private SeriesHorizontalAdapter seriesAdapter;
    private V7GridLayoutManager layoutManager;
    private TextView tvTitle;
    private VodInfo vodInfo;
    private String mTitle;
    private boolean tvSelect;

    /**
     * The listeners wait in fields until init attaches them, so they have to be given here, before
     * the view is created.
     */
    public static DownloadPopFragment newInstance(VodInfo vodInfo, BaseQuickAdapter.OnItemClickListener numberItemClickListener,
                                                  View.OnClickListener sortClickListener, View.OnClickListener closeClickListener) {
        DownloadPopFragment fragment = new DownloadPopFragment();
        fragment.vodInfo = vodInfo;
        fragment.numberItemClickListener = numberItemClickListener;
        fragment.sortClickListener = sortClickListener;
        fragment.closeClickListener = closeClickListener;
        return fragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_download_pop;
    }

    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_common_title);
        findViewById(R.id.iv_reverse).setOnClickListener(sortClickListener);
        findViewById(R.id.iv_back).setOnClickListener(closeClickListener);
        TextView tvDownload = findViewById(R.id.tv_download);
        tvDownload.setText("下载列表");
        // The Hawk setting defaults to false. INVISIBLE, unlike GONE, keeps the button's space in
        // the layout.
        tvDownload.setVisibility(Hawk.get("app_download_open", false) ? View.VISIBLE : View.INVISIBLE);
        tvDownload.setOnClickListener(new TabWebClickListener(this, 2));
        TvRecyclerView rvVideoNumber = findViewById(R.id.rvVideoNumber);
        // Four episodes per row. The manager is kept in a field so show can scroll it later.
        layoutManager = new V7GridLayoutManager(mContext, 4);
        rvVideoNumber.setLayoutManager(layoutManager);
        seriesAdapter = new SeriesHorizontalAdapter(false, false);
        seriesAdapter.setOnItemClickListener(numberItemClickListener);
        rvVideoNumber.setAdapter(seriesAdapter);
        show();
    }

    /** Shows the episodes of vodInfo's current flag under title; tvSelect scrolls to the playing one. */
    public void initData(String title, int type, VodInfo vodInfo, boolean tvSelect) {
        this.mTitle = title;
        this.vodInfo = vodInfo;
        this.tvSelect = tvSelect;
        if (seriesAdapter != null) show();
    }

    private void show() {
        tvTitle.setText(mTitle);
        // The title is set even without a video. With no video the grid keeps whatever it showed
        // before.
        if (vodInfo == null) return;
        // Shows the episode list stored under the current play flag.
        seriesAdapter.setNewData(vodInfo.seriesMap.get(vodInfo.playFlag));
        // playIndex is used as an adapter position, and offset 0 brings its row to the top. For
        // example, index 9 brings up the row holding positions 8 to 11.
        if (tvSelect) layoutManager.scrollToPositionWithOffset(vodInfo.playIndex, 0);
    }

    /**
     * Opens the in-app download list screen from the given fragment.
     */
    public static void onDownloadClick(DownloadPopFragment fragment, View view) {
        fragment.jumpActivity(NewDownloadActivity.class);
    }
}
