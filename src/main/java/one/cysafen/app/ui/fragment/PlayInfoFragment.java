/*
 * Shows the player's info panel: title details, an optional tip from the app config, action cards,
 * and two horizontal lists for source flags and episodes. The host creates it through newInstance,
 * which passes in both adapters and the click handlers. init later finds the views in
 * fragment_play_info and attaches those stored adapters and handlers, so nothing is wired until
 * init runs. setSourceKey and setVodId must be called before init, because init passes those
 * fields to initCollect to pick the collect icon. The view and adapter fields are public, so
 * outside code can reach them after init.
 */
package one.cysafen.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.bean.Config;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import app.data.db.AppDatabase;

import listener.SourceChangeListener;

import one.cysafen.app.base.BaseFragment;
import one.cysafen.app.ui.adapter.SeriesFlagAdapter;
import one.cysafen.app.ui.adapter.SeriesHorizontalAdapter;
import one.easybox.app.ui.layoutmanager.CenterLayoutManager;

import pro.cysafen.open.R;

import text.StringUtils;

import app.common.util.AppUtils;

/**
 * 描述：播放界面剧集切换展示界面
 */
public class PlayInfoFragment extends BaseFragment {
    /**
     * View references stay null until init looks them up, so outside callers must not touch them
     * before the view exists.
     */
    public TextView tvName, tvYear, tvArea, tvActor, tvNote;
    public TvRecyclerView mGridViewEpisodes;
    public TvRecyclerView mGridViewFlag;
    public V7GridLayoutManager mGridViewLayoutMgr = null;
    public CenterLayoutManager linearLayoutManager = null;
    public CenterLayoutManager linearLayoutManagerFlag = null;
    public SeriesFlagAdapter seriesFlagAdapter;
    public SeriesHorizontalAdapter seriesHorizontalAdapter;
    public CardView cardQuickSearch;
    public CardView cardCollect;
    public CardView cardDownload;
    public ImageView ivCollect;
    public CardView cardShare;
    public ImageView ivReverse;
    public CardView cardTip;
    public TextView tvTip;
    /**
     * Item listener for the flag list. It is handed to mGridViewFlag in init.
     */
    private SourceChangeListener sourceListener;
    private View.OnClickListener sortClickListener;
    private View.OnClickListener downloadClickListener;
    private View.OnClickListener quickSearchClickListener;
    private View.OnClickListener collectClickListener;
    private View.OnClickListener shareClickListener;
    private View.OnLongClickListener shareLongClickListener;
    private SourceChangeListener numberListener;
    private View.OnClickListener allNumberClickListener;
    private View.OnClickListener abstractClickListener;
    public LinearLayout llAbstract;
    public LinearLayout llAllNumber;
    public FrameLayout adLayout;
    /**
     * Set through setVodId and read once by init to query the collect state. It stays null if the
     * setter is never called.
     */
    private String vodId;
    private String sourceKey;
    /**
     * Loaded from AppUtils.getConfig in init. When it is null or has no play tip, the tip card
     * keeps whatever visibility the layout gives it.
     */
    private Config config;


    /**
     * Builds the fragment in one step by routing every adapter and listener through the
     * setArguments overload below. The returned instance already holds them when the fragment is
     * attached.
     */
    public static PlayInfoFragment newInstance(SeriesFlagAdapter seriesFlagAdapter, SeriesHorizontalAdapter seriesHorizontalAdapter1,
                                               SourceChangeListener sourceListener, View.OnClickListener sortClickListener,
                                               View.OnClickListener downloadClickListener, View.OnClickListener quickSearchClickListener,
                                               View.OnClickListener collectClickListener, View.OnClickListener shareClickListener,
                                               View.OnLongClickListener longClickListener, View.OnClickListener allClickListener,
                                               View.OnClickListener fragmentAbstractLlAbstract) {
        return new PlayInfoFragment().setArguments(
                seriesFlagAdapter,
                seriesHorizontalAdapter1,
                sourceListener,
                sortClickListener,
                downloadClickListener,
                quickSearchClickListener,
                collectClickListener,
                shareClickListener,
                longClickListener,
                allClickListener,
                fragmentAbstractLlAbstract);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_play_info;
    }


    /**
     * This overload is separate from Fragment.setArguments(Bundle): the values live only in fields
     * and never go into a Bundle. It returns this so newInstance can chain it.
     */
    public PlayInfoFragment setArguments(SeriesFlagAdapter seriesFlagAdapter, SeriesHorizontalAdapter seriesHorizontalAdapter1,
                                         SourceChangeListener sourceListener, View.OnClickListener sortClickListener,
                                         View.OnClickListener downloadClickListener, View.OnClickListener quickSearchClickListener,
                                         View.OnClickListener collectClickListener, View.OnClickListener shareClickListener,
                                         View.OnLongClickListener longClickListener, View.OnClickListener allClickListener,
                                         View.OnClickListener fragmentAbstractLlAbstract) {
        this.seriesFlagAdapter = seriesFlagAdapter;
        this.seriesHorizontalAdapter = seriesHorizontalAdapter1;
        this.sourceListener = sourceListener;
        this.sortClickListener = sortClickListener;
        this.downloadClickListener = downloadClickListener;
        this.quickSearchClickListener = quickSearchClickListener;
        this.collectClickListener = collectClickListener;
        this.shareClickListener = shareClickListener;
        this.shareLongClickListener = longClickListener;
        this.allNumberClickListener = allClickListener;
        this.abstractClickListener = fragmentAbstractLlAbstract;
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }


    @Override
    public void init() {
        // The config is read at view setup rather than at construction, so it reflects the config
        // available when the view is built.
        config = AppUtils.getConfig();
        adLayout = findViewById(R.id.ad_layout);
        llAbstract = findViewById(R.id.ll_abstract);
        llAbstract.setOnClickListener(abstractClickListener);

        tvName = findViewById(R.id.tvName);
        tvNote = findViewById(R.id.tvNote);
        tvYear = findViewById(R.id.tvYear);
        tvArea = findViewById(R.id.tvArea);
        tvActor = findViewById(R.id.tvActor);
        cardTip = findViewById(R.id.card_view_tip);
        tvTip = findViewById(R.id.tvTip);
        // The tip card is only made visible, never hidden here. An empty or missing tip leaves the
        // layout's own visibility in place.
        if (config != null && !StringUtils.isEmpty(config.getPlayTip())) {
            tvTip.setText(config.getPlayTip());
            cardTip.setVisibility(View.VISIBLE);
        }
        cardCollect = findViewById(R.id.cardCollect);
        ivCollect = findViewById(R.id.ivCollect);
        cardDownload = findViewById(R.id.cardDownload);
        cardQuickSearch = findViewById(R.id.cardQuickSearch);

        // Each card gets the listener supplied at creation. A listener passed as null is installed
        // as null.
        cardCollect.setOnClickListener(collectClickListener);
        cardDownload.setOnClickListener(downloadClickListener);
        cardQuickSearch.setOnClickListener(quickSearchClickListener);

        cardShare = findViewById(R.id.cardShare);
        // Share has both a tap handler and a separate long-press handler.
        cardShare.setOnClickListener(shareClickListener);
        cardShare.setOnLongClickListener(shareLongClickListener);


        ivReverse = findViewById(R.id.iv_reverse);
        ivReverse.setOnClickListener(sortClickListener);

        llAllNumber = findViewById(R.id.ll_all_number);
        llAllNumber.setOnClickListener(allNumberClickListener);

        mGridViewEpisodes = findViewById(R.id.mGridViewEpisodes);
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, so it
        // can skip a full relayout on item updates.
        mGridViewEpisodes.setHasFixedSize(true);
        // Both lists get their own horizontal, non-reversed manager. A layout manager cannot be
        // shared between two RecyclerViews.
        linearLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mGridViewEpisodes.setLayoutManager(linearLayoutManager);
        mGridViewEpisodes.setAdapter(seriesHorizontalAdapter);

        mGridViewFlag = findViewById(R.id.mGridViewFlag);
        mGridViewFlag.setHasFixedSize(true);
        linearLayoutManagerFlag = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mGridViewFlag.setLayoutManager(linearLayoutManagerFlag);
        mGridViewFlag.setAdapter(seriesFlagAdapter);
        // The flag list reports item events to sourceListener, and the episode list reports to
        // numberListener.
        mGridViewFlag.setOnItemListener(sourceListener);
        mGridViewEpisodes.setOnItemListener(numberListener);

        // Uses the fields set by setSourceKey and setVodId. If those setters ran after init, the
        // icon reflects whatever values were present at this point.
        initCollect(sourceKey, vodId);
    }

    /**
     * The icon shows the collected state whenever the vodCollect table has a row for this key and
     * vodId pair. The query runs on the calling thread.
     */
    public void initCollect(String key, String vodId) {
        if (AppDatabase.getInstance().vodCollectDao().findBySourceAndVodId(key, vodId) != null) {
            ivCollect.setImageResource(R.drawable.ic_collected);
        } else {
            ivCollect.setImageResource(R.drawable.ic_collect);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
