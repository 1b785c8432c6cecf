/*
 * A popup over the player that shows either the episode grid for the current play flag (type 0) or
 * a detail page with poster and text fields (any other type). newInstance stores the VodInfo and
 * the item, sort and close handlers in fields. init finds the views, wires them and loads the
 * episode list, and onFragmentResume renders the current mode and then sets flag. initData stores
 * a new title, type and VodInfo, but redraws the views right away only once flag is true. Before
 * the first resume it just records the values for onFragmentResume to use. Both render paths size
 * the grid's columns from the widest episode name.
 */
package one.cysafen.app.ui.fragment;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import one.cysafen.app.base.BaseFragment;
import one.cysafen.app.bean.VodInfo;
import one.cysafen.app.ui.adapter.SeriesHorizontalAdapter;

import pro.cysafen.open.R;

import text.StringUtils;

import transform.ResizeTransformation;

import util.HashUtils;
import util.UrlUtils;

/**
 * 播放界面弹出的选集/简介界面
 */
public class PlayPopFragment extends BaseFragment {
    /**
     * Created in init and filled with the episodes of vodInfo.playFlag.
     */
    SeriesHorizontalAdapter seriesHorizontalAdapter;
    /**
     * Created in init with one column. Each render recomputes the span count from the episode
     * names.
     */
    public V7GridLayoutManager mGridViewLayoutMgr = null;
    TvRecyclerView mRvVideoNumber;

    //常用到的view实例
    TextView tvDownload, tvTitle;
    ImageView ivReverse, ivBack, ivThumb;
    TextView tvName, tvLang, tvType, tvUpdateTag, tvArea, tvYear, tvActor, tvAbstract, tvDirector;
    LinearLayoutCompat llAbstract;
    private View.OnClickListener sortClickListener;
    private View.OnClickListener closeClickListener;
    BaseQuickAdapter.OnItemClickListener numberItemClickListener;
    /**
     * Set only by initData, so it is null if the fragment resumes before initData is called.
     */
    private String mTitle;
    private VodInfo vodInfo;
    /**
     * False until the first onFragmentResume finishes. It gates whether initData updates views or
     * only stores values.
     */
    private boolean flag = false;
    /**
     * 0 selects the episode grid and any other value selects the detail page. The field defaults
     * to 0.
     */
    private int type;

    /**
     * An empty Bundle is attached, but the VodInfo and listeners are kept only in fields.
     */
    public static PlayPopFragment newInstance(VodInfo vodInfo,
                                              BaseQuickAdapter.OnItemClickListener numberItemClickListener,
                                              View.OnClickListener sortClickListener,
                                              View.OnClickListener closeClickListener) {
        PlayPopFragment playPopFragment = new PlayPopFragment();
        Bundle bundle = new Bundle();
        playPopFragment.setArguments(bundle);
        playPopFragment.vodInfo = vodInfo;
        playPopFragment.numberItemClickListener = numberItemClickListener;
        playPopFragment.sortClickListener = sortClickListener;
        playPopFragment.closeClickListener = closeClickListener;
        return playPopFragment;
    }


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_play_pop;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The title comes from initData.
        tvTitle.setText(mTitle);
        //gridview number
        Paint p = new Paint();
        Rect bounds = new Rect();
        List<VodInfo.VodSeries> episodes = vodInfo.seriesMap.get(vodInfo.playFlag);
        // Starting at 1 keeps the divisor positive even when every name measures zero width.
        int max = 1;
        for (int i = 0; i < episodes.size(); i++) {
            String resolution = episodes.get(i).name;
            p.getTextBounds(resolution, 0, resolution.length(), bounds);
            if (max < bounds.width()) {
                max = bounds.width();
            }
        }
        max += 37;
        // Example: on a 1920 px wide display the budget is 640 px. If the widest name is 200 px,
        // the cell is 237 px and 640/237 gives 2 columns. If the widest name is 40 px, the cell is
        // 77 px, giving 8, which is then capped to 6.
        int col = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 3 / max;
        // Clamp to the range 1 to 6 columns.
        col = col > 1 ? col : 1;
        col = col > 6 ? 6 : col;
        mGridViewLayoutMgr.setSpanCount(col);

        if (type == 0) {
            ivReverse.setVisibility(View.VISIBLE);
            llAbstract.setVisibility(View.GONE);
            tvDownload.setVisibility(View.INVISIBLE);
            mRvVideoNumber.setVisibility(View.VISIBLE);
            // Scrolls so the currently playing episode (playIndex) sits at the top of the grid
            // with no offset.
            mGridViewLayoutMgr.scrollToPositionWithOffset(vodInfo.playIndex, 0);
        } else {
            ivReverse.setVisibility(View.INVISIBLE);
            mRvVideoNumber.setVisibility(View.GONE);
            tvDownload.setVisibility(View.INVISIBLE);
            llAbstract.setVisibility(View.VISIBLE);
            tvName.setText(StringUtils.isEmpty(vodInfo.name) ? "" : vodInfo.name);
            //输出一些其他的细节属性.
            if (!TextUtils.isEmpty(vodInfo.pic)) {
                Picasso picasso = Picasso.get();
                RequestCreator request = picasso.load(UrlUtils.toImageUrl(vodInfo.pic));
                // The transformation's key is a hash of pic plus name, so different titles sharing
                // an image URL get different keys.
                String hash = HashUtils.hash(vodInfo.pic + vodInfo.name);
                ResizeTransformation transformation = new ResizeTransformation(0);
                transformation.key = hash;
                // The target size is 300×400 in AutoSize mm units, converted to pixels for this
                // device.
                int width = AutoSizeUtils.mm2px(mContext, 300);
                int height = AutoSizeUtils.mm2px(mContext, 400);
                transformation.width = width;
                transformation.height = height;
                request.transform(transformation);
                // The placeholder shows while loading, and the com.p2p default picture replaces it
                // if the load fails.
                request.placeholder(R.drawable.img_loading_placeholder)
                        .error(com.p2p.R.drawable.ic_default_pic)
                        .into(ivThumb);
            } else {
                ivThumb.setImageResource(com.p2p.R.drawable.ic_default_pic);
            }
            // This path only hides tvType when type is empty; it does not set it back to visible.
            if (StringUtils.isEmpty(vodInfo.type))
                tvType.setVisibility(View.GONE);
            tvType.setText(StringUtils.isEmpty(vodInfo.type) ? "" : "类型：" + vodInfo.type);
            tvUpdateTag.setText(StringUtils.isEmpty(vodInfo.note) ? "" : vodInfo.note);
            tvArea.setText(StringUtils.isEmpty(vodInfo.area) ? "" : vodInfo.area);
            tvYear.setText(vodInfo.year == null ? "" : vodInfo.year);
            tvActor.setText(StringUtils.isEmpty(vodInfo.actor) ? "" : vodInfo.actor);
            tvAbstract.setText(StringUtils.isEmpty(vodInfo.des) ? "" : vodInfo.des);
            tvDirector.setText(StringUtils.isEmpty(vodInfo.director) ? "" : vodInfo.director);
        }
        // Marks the views as rendered, so later initData calls update them directly.
        flag = true;
    }


    @Override
    public void init() {
        tvTitle = findViewById(R.id.tv_common_title);
        tvDownload = findViewById(R.id.tv_download);
        ivReverse = findViewById(R.id.iv_reverse);
        ivBack = findViewById(R.id.iv_back);
        mRvVideoNumber = findViewById(R.id.rvVideoNumber);
        llAbstract = findViewById(R.id.ll_abstract);
        tvName = findViewById(R.id.tv_name);
        ivThumb = findViewById(R.id.ivThumb);
        tvLang = findViewById(R.id.tvLang);
        tvType = findViewById(R.id.tvType);
        tvUpdateTag = findViewById(R.id.tv_update_tag);
        tvArea = findViewById(R.id.tv_vod_area);
        tvYear = findViewById(R.id.tv_vod_year);
        tvActor = findViewById(R.id.tv_actor);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvDirector = findViewById(R.id.tv_director);


        ivBack.setVisibility(View.VISIBLE);
        ivReverse.setOnClickListener(sortClickListener);
        ivBack.setOnClickListener(closeClickListener);

        // The grid adapter is created here, not passed in, so this fragment owns its episode list.
        seriesHorizontalAdapter = new SeriesHorizontalAdapter(false, false);
        mRvVideoNumber.setHasFixedSize(true);
        mGridViewLayoutMgr = new V7GridLayoutManager(mContext, 1);
        mRvVideoNumber.setLayoutManager(mGridViewLayoutMgr);

        mRvVideoNumber.setAdapter(seriesHorizontalAdapter);

        seriesHorizontalAdapter.setOnItemClickListener(numberItemClickListener);
        // Seeds the list with the episodes for the current flag, looked up by playFlag in
        // seriesMap.
        seriesHorizontalAdapter.setNewData(vodInfo.seriesMap.get(vodInfo.playFlag));
    }


    /**
     * Records the new state first, then repeats the onFragmentResume rendering only when flag is
     * set. tvSelect decides whether the grid scrolls to the playing episode.
     */
    public void initData(String title, int type, VodInfo vodInfo, boolean tvSelect) {
        this.mTitle = title;
        this.vodInfo = vodInfo;
        this.type = type;
        // Before the first resume the views may not be ready to show state, so the stored fields
        // are left for onFragmentResume to render.
        if (flag) {
            if (type == 0) {
                ivReverse.setVisibility(View.VISIBLE);
            } else {
                ivReverse.setVisibility(View.INVISIBLE);
            }
            // Same width-based column calculation as in onFragmentResume, here using mActivity for
            // the display width.
            Paint p = new Paint();
            Rect bounds = new Rect();
            List<VodInfo.VodSeries> episodes = vodInfo.seriesMap.get(vodInfo.playFlag);
            int max = 1;
            for (int i = 0; i < episodes.size(); i++) {
                String resolution = episodes.get(i).name;
                p.getTextBounds(resolution, 0, resolution.length(), bounds);
                if (max < bounds.width()) {
                    max = bounds.width();
                }
            }
            max += 37;
            int col = mActivity.getWindowManager().getDefaultDisplay().getWidth() / 3 / max;
            col = col > 1 ? col : 1;
            col = col > 6 ? 6 : col;
            mGridViewLayoutMgr.setSpanCount(col);

            tvTitle.setText(mTitle);
            if (type == 0) {
                llAbstract.setVisibility(View.GONE);
                tvDownload.setVisibility(View.INVISIBLE);
                mRvVideoNumber.setVisibility(View.VISIBLE);
                // Reloads the adapter because the VodInfo or its playFlag may have changed since
                // init.
                seriesHorizontalAdapter.setNewData(vodInfo.seriesMap.get(vodInfo.playFlag));
                // The scroll happens only when tvSelect is true; otherwise the grid keeps its
                // current position.
                if (tvSelect) {
                    mGridViewLayoutMgr.scrollToPositionWithOffset(vodInfo.playIndex, 0);
                }
            } else {
                mRvVideoNumber.setVisibility(View.GONE);
                tvDownload.setVisibility(View.INVISIBLE);
                llAbstract.setVisibility(View.VISIBLE);
                tvName.setText(StringUtils.isEmpty(vodInfo.name) ? "" : vodInfo.name);
                if (!TextUtils.isEmpty(vodInfo.pic)) {
                    RequestCreator request = Picasso.get().load(UrlUtils.toImageUrl(vodInfo.pic));
                    ResizeTransformation transformation = new ResizeTransformation(0);
                    transformation.key = HashUtils.hash(vodInfo.pic + vodInfo.name);
                    transformation.width = AutoSizeUtils.mm2px(mContext, 300);
                    transformation.height = AutoSizeUtils.mm2px(mContext, 400);
                    request.transform(transformation);
                    request.placeholder(R.drawable.img_loading_placeholder)
                            .error(com.p2p.R.drawable.ic_default_pic)
                            .into(ivThumb);
                } else {
                    ivThumb.setImageResource(com.p2p.R.drawable.ic_default_pic);
                }
                // Sets visibility both ways, so a previous hide is undone when a type is present.
                tvType.setVisibility(StringUtils.isEmpty(vodInfo.type) ? View.GONE : View.VISIBLE);
                tvType.setText(StringUtils.isEmpty(vodInfo.type) ? "" : "类型：" + vodInfo.type);
                tvUpdateTag.setText(StringUtils.isEmpty(vodInfo.note) ? "" : vodInfo.note);
                tvArea.setText(StringUtils.isEmpty(vodInfo.area) ? "" : vodInfo.area);
                // Appending "" turns year into its string form before it is set on the view.
                tvYear.setText(vodInfo.year == null ? "" : vodInfo.year + "");
                tvActor.setText(StringUtils.isEmpty(vodInfo.actor) ? "" : vodInfo.actor);
                tvAbstract.setText(StringUtils.isEmpty(vodInfo.des) ? "" : vodInfo.des);
                tvDirector.setText(StringUtils.isEmpty(vodInfo.director) ? "" : vodInfo.director);
            }
        }
    }
}
