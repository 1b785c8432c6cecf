/*
 * Renders each live channel group as a card showing the group's name, its index and one chip per
 * channel. convert resets the row's views to a fixed state, clears the chip group and refills it
 * through initChipGroup, so a recycled row never keeps chips from another group. jumpActivity
 * opens another screen with a bundle of extras.
 */
package one.cysafen.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;

import one.cysafen.app.base.BaseActivity;
import one.cysafen.app.bean.LiveChannelGroup;
import one.cysafen.app.bean.LiveChannelItem;
import app.common.util.AppUtils;

import pro.cysafen.open.R;

public class TvItemAdapter extends BaseQuickAdapter<LiveChannelGroup, BaseViewHolder> {

    private IconItemAdapter iconItemAdapter;
    private VodItemAdapter vodItemAdapter;
    private VodItemBannerAdapter vodItemBannerAdapter;
    /**
     * Supplies the layout inflater for chips and starts activities in jumpActivity.
     */
    Activity activity;
    private LifecycleOwner lifecycleOwner;

    public TvItemAdapter(Activity activity, LifecycleOwner lifecycleOwner) {
        super(R.layout.tv_item, new ArrayList<LiveChannelGroup>());
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Null channels are skipped. Each chip is inflated with the chip group as parent but not
     * attached, then added explicitly.
     */
    private void initChipGroup(ChipGroup chip_group, ArrayList<LiveChannelItem> liveChannelItems) {
        for (LiveChannelItem item : liveChannelItems) {
            if (item == null)
                continue;
            View view = activity.getLayoutInflater().inflate(R.layout.item_chip, chip_group, false);
            Chip viewById = view.findViewById(com.p2p.R.id.chip);
            viewById.setText(item.getChannelName());
            // A chip tap only runs the double-click guard.
            viewById.setOnClickListener((v) -> AppUtils.preventDoubleClick(v));
            chip_group.addView(view);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LiveChannelGroup item) {
        CardView cardViewBanner = helper.getView(R.id.card_view);
        LinearLayout bannerView = helper.getView(R.id.banner_view);
        CardView cardView = helper.getView(R.id.item_view);
        LinearLayout vodView = helper.getView(R.id.vod_view);

        // 先都隐藏，然后选择性所有，免得混乱
        bannerView.setVisibility(View.GONE);
        // The banner and vod sections are hidden in every row, leaving only the card.
        vodView.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);

        ((AppCompatTextView) helper.getView(com.p2p.R.id.title)).setText(item.getGroupName());
        ((AppCompatTextView) helper.getView(R.id.subtitle)).setText(item.getGroupIndex() + "");
        ChipGroup chip_group = helper.getView(com.p2p.R.id.chip_group);
        TvRecyclerView mGridView = helper.getView(R.id.mGridView);
        // Old chips must be removed first because rows are reused; without this, chips from
        // earlier groups would pile up.
        chip_group.removeAllViews();
        // The grid stays hidden and the chips stay visible in every row.
        mGridView.setVisibility(View.GONE);
        chip_group.setVisibility(View.VISIBLE);
        initChipGroup(chip_group, item.getLiveChannels());
    }

    /**
     * Builds the intent from the adapter's context but starts it from the stored activity. The
     * bundle's contents go into the intent's extras.
     */
    public void jumpActivity(Class<? extends BaseActivity> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

}
