/*
 * Renders a home-screen list where each MultiItem row becomes one of three layouts, chosen in
 * convert by the row's type string: an auto-scrolling banner, a "vod" grid with an optional
 * icon-and-title header, or a titled block holding either chips or an icon grid. Every row
 * inflates the same multi_item layout, and each branch makes one container visible and hides the
 * other two, because recycled holders keep the visibility left by their last binding. Taps on
 * banner pages and chips go to AppUtils.openItem with the tapped MultiItemInfo. The three nested
 * adapter fields are replaced on each matching bind, so each holds only the most recently bound
 * row's adapter.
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

import app.common.base.bean.MultiItem;
import app.common.base.bean.MultiItemInfo;
import app.common.base.view.MyImageView;

import app.common.util.AppUtils;
import text.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import one.cysafen.app.base.BaseActivity;
import one.easybox.app.ui.banner.adapter.ImageTitleAdapter;

import pro.cysafen.open.R;

public class MultiItemAdapter extends BaseQuickAdapter<MultiItem, BaseViewHolder> {

	/**
	 * Used to inflate chips, build the banner indicator, read colors, start activities and open
	 * tapped items.
	 */
	Activity activity;
	/**
	 * Passed to both the banner adapter and the Banner view so banner playback follows this
	 * owner's lifecycle.
	 */
	private LifecycleOwner lifecycleOwner;
	private IconItemAdapter iconItemAdapter;
	private VodItemAdapter vodItemAdapter;
	private VodItemBannerAdapter vodItemBannerAdapter;

	public MultiItemAdapter(Activity activity, LifecycleOwner lifecycleOwner) {
		super(R.layout.multi_item, new ArrayList<>());
		this.activity = activity;
		this.lifecycleOwner = lifecycleOwner;
	}

	/**
	 * Adds one Chip per enabled entry of the row's info list and skips disabled entries. It does
	 * not clear the group first; convert calls removeAllViews before calling it, so a recycled
	 * group does not collect chips from earlier rows. The list must be non-null, which convert
	 * checks before calling.
	 */
	private void initChipGroup(ChipGroup chipGroup, MultiItem currentMultiItem) {	    
        List<MultiItemInfo> multiItemInfoList = currentMultiItem.getMultiItemInfoList();
        for(MultiItemInfo multiItemInfo: multiItemInfoList) {
            if(multiItemInfo.isEnabled()) {
                // Inflated with attachToRoot false so the chip gets the group's layout params but
                // is attached only by the addView call below.
                View chipView = activity.getLayoutInflater().inflate(R.layout.item_chip, chipGroup, false);
                Chip chip = chipView.findViewById(com.p2p.R.id.chip);
                chip.setText(multiItemInfo.getName());
                chip.setOnClickListener(v -> { 
                    // The double-click guard runs before openItem, so it applies to the same click
                    // that opens the item.
                    AppUtils.preventDoubleClick(v);
                    AppUtils.openItem(activity, multiItemInfo);
                });
                chipGroup.addView(chipView);
            }
        }
    }

	/**
	 * The Intent is built from the adapter's mContext but started from the stored activity, and
	 * the bundle's extras are copied into it.
	 */
	public void jumpActivity(Class<? extends BaseActivity> classs, Bundle bundle) {
		Intent intent1 = new Intent(mContext, classs);
		intent1.putExtras(bundle);
		activity.startActivity(intent1);
	}

	@Override
	public void convert(BaseViewHolder helper, MultiItem currentMultiItem) {
	    CardView mCardView = (CardView) helper.getView(R.id.card_view);
	    LinearLayout bannerView = (LinearLayout) helper.getView(R.id.banner_view);
        CardView itemView = (CardView) helper.getView(R.id.item_view);
        LinearLayout vodView = (LinearLayout) helper.getView(R.id.vod_view);
        if (currentMultiItem.getType().equals("banner")) {
            // An empty or null info list hides all of this row's containers.
            if(currentMultiItem.getMultiItemInfoList() != null && currentMultiItem.getMultiItemInfoList().size() > 0) {
    	        // Shows only the banner container, since this holder may earlier have shown a vod
    	        // or item layout.
    	        itemView.setVisibility(View.GONE);
    	        vodView.setVisibility(View.GONE);
    	        bannerView.setVisibility(View.VISIBLE);
        	    Banner mBanner = helper.getView(R.id.banner);
        	    // A new ImageTitleAdapter is built on each bind from the row's current list, so a
        	    // recycled banner never shows pages from another row.
        	    ImageTitleAdapter bannerAdapter = new ImageTitleAdapter(currentMultiItem.getMultiItemInfoList());
        	    bannerAdapter.addBannerLifecycleObserver((LifecycleOwner)lifecycleOwner);
        	    // Pages rotate every 5000 ms with a circle indicator on the right. A click at page
        	    // position p opens entry p of the same info list the banner adapter was built
        	    // from.
        	    mBanner.setAdapter(bannerAdapter)
        	        .addBannerLifecycleObserver((LifecycleOwner)lifecycleOwner)
        	        .setIndicator(new CircleIndicator(activity))
        	        .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        	        .setLoopTime(5000)
        	        .setOnBannerListener((obj, position) -> 
        	            AppUtils.openItem(activity, currentMultiItem.getMultiItemInfoList().get(position)));
            } else {
                itemView.setVisibility(View.GONE);
                vodView.setVisibility(View.GONE);
                bannerView.setVisibility(View.GONE);
            }
        } else if (currentMultiItem.getType().equals("vodItem")){
            // The card background is made transparent so the vod grid shows without the card's
            // fill.
            mCardView.setCardBackgroundColor(activity.getResources().getColor(com.p2p.R.color.transparent));
            bannerView.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
            vodView.setVisibility(View.VISIBLE);
            
            AppCompatTextView mTextView = (AppCompatTextView)helper.getView(R.id.vod_title);
            
            // The header image is shown only when an icon is set, and its card is hidden otherwise
            // so a recycled holder does not keep an old image.
            if(!StringUtils.isEmpty(currentMultiItem.getIcon())) {
                CardView imageCard = (CardView)helper.getView(R.id.vod_title_image_card);
                MyImageView titleImage = (MyImageView)helper.getView(R.id.vod_title_image);
    	        AppUtils.loadImage(currentMultiItem.getName(), currentMultiItem.getIcon(), titleImage);
    	        imageCard.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.vod_title_image_card).setVisibility(View.GONE);
            }
            
            if(!StringUtils.isEmpty(currentMultiItem.getName())) {
                mTextView.setText(currentMultiItem.getName());
                mTextView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setVisibility(View.GONE);
            }
            
            // The whole header is hidden only when both name and icon are empty. For example, an
            // empty name with an icon still shows the header holding only the image.
            if(StringUtils.isEmpty(currentMultiItem.getName()) && StringUtils.isEmpty(currentMultiItem.getIcon())) {
                helper.getView(R.id.vod_head).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.vod_head).setVisibility(View.VISIBLE);
            }
    	    
    	    // A fresh VodItemAdapter on a 3-column grid. The list is set after the adapter is
    	    // attached, so the grid lays out as soon as the data arrives.
    	    vodItemAdapter = new VodItemAdapter(activity);
    	    TvRecyclerView mGridView = (TvRecyclerView)helper.getView(R.id.mGridViewVod);
    	    mGridView.setLayoutManager(new V7GridLayoutManager(this.mContext, 3));
    	    mGridView.setAdapter(vodItemAdapter);
    
    	    vodItemAdapter.setNewData(currentMultiItem.getMultiItemInfoList());
        } else if (currentMultiItem.getType().equals("vodItemBanner")){
            // Same steps as the "vodItem" branch, except the adapter is VodItemBannerAdapter and
            // the grid has 2 columns.
            mCardView.setCardBackgroundColor(activity.getResources().getColor(com.p2p.R.color.transparent));
            bannerView.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
            vodView.setVisibility(View.VISIBLE);
            
            AppCompatTextView mTextView = (AppCompatTextView)helper.getView(R.id.vod_title);
            
            if(!StringUtils.isEmpty(currentMultiItem.getIcon())) {
                CardView imageCard = (CardView)helper.getView(R.id.vod_title_image_card);
                MyImageView titleImage = (MyImageView)helper.getView(R.id.vod_title_image);
    	        AppUtils.loadImage(currentMultiItem.getName(), currentMultiItem.getIcon(), titleImage);
    	        imageCard.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.vod_title_image_card).setVisibility(View.GONE);
            }
            
            if(!StringUtils.isEmpty(currentMultiItem.getName())) {
                mTextView.setText(currentMultiItem.getName());
                mTextView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setVisibility(View.GONE);
            }
            
            if(StringUtils.isEmpty(currentMultiItem.getName()) && StringUtils.isEmpty(currentMultiItem.getIcon())) {
                helper.getView(R.id.vod_head).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.vod_head).setVisibility(View.VISIBLE);
            }
    	    
    	    // Replaces the field on each bind, and the grid reuses the same mGridViewVod view as
    	    // the "vodItem" layout.
    	    vodItemBannerAdapter = new VodItemBannerAdapter(activity);
    	    TvRecyclerView mGridView = (TvRecyclerView)helper.getView(R.id.mGridViewVod);
    	    mGridView.setLayoutManager(new V7GridLayoutManager(this.mContext, 2));
    	    mGridView.setAdapter(vodItemBannerAdapter);
    
    	    vodItemBannerAdapter.setNewData(currentMultiItem.getMultiItemInfoList());
        } else {
            // Title and subtitle are set even when empty. Only the image card and the header
            // visibility depend on name and icon.
            bannerView.setVisibility(View.GONE);
            vodView.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            AppCompatTextView mTextView = helper.getView(com.p2p.R.id.title);
    	    AppCompatTextView mSubTextView = helper.getView(R.id.subtitle);
    	    mTextView.setText(currentMultiItem.getName());
    	    mSubTextView.setText(currentMultiItem.getSubtitle());
    	    ChipGroup chipGroup = helper.getView(com.p2p.R.id.chip_group);
    	    TvRecyclerView mGridView = helper.getView(R.id.mGridView);
    
    	    if(!StringUtils.isEmpty(currentMultiItem.getIcon())) {
                CardView titleImageCard = (CardView)helper.getView(R.id.title_image_card);
                MyImageView titleImage = (MyImageView)helper.getView(R.id.title_image);
    	        AppUtils.loadImage(currentMultiItem.getName(), currentMultiItem.getIcon(), titleImage);
    	        titleImageCard.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.title_image_card).setVisibility(View.GONE);
            }
    
    	    if(StringUtils.isEmpty(currentMultiItem.getName()) && StringUtils.isEmpty(currentMultiItem.getIcon())) {
    	        helper.getView(R.id.item_head).setVisibility(View.GONE);
    	    } else {
    	        helper.getView(R.id.item_head).setVisibility(View.VISIBLE);
    	    }
    
    	    // A row with content needs both a non-empty type and a non-empty info list, and
    	    // otherwise both the chips and the grid are hidden. A type other than "chip" or
    	    // "recycler" that has a list changes neither view, so both keep the visibility from
    	    // the holder's previous binding.
    	    if(!StringUtils.isEmpty(currentMultiItem.getType()) && currentMultiItem.getMultiItemInfoList() != null && currentMultiItem.getMultiItemInfoList().size() > 0) {
    	        if(currentMultiItem.getType().equals("chip")) {
    	            chipGroup.removeAllViews();
    	            mGridView.setVisibility(View.GONE);
    	            chipGroup.setVisibility(View.VISIBLE);
    	            initChipGroup(chipGroup, currentMultiItem);
    	        } else if (currentMultiItem.getType().equals("recycler")){
    	            chipGroup.setVisibility(View.GONE);
    	            mGridView.setVisibility(View.VISIBLE);
    	            mGridView.setHasFixedSize(true);
    	            // The span count comes from the row's itemCount, so a value of 4 lays the
    	            // icons out four per line.
    	            mGridView.setLayoutManager(new V7GridLayoutManager(this.mContext, currentMultiItem.getItemCount()));
    	            iconItemAdapter = new IconItemAdapter(activity);
    	            mGridView.setAdapter(iconItemAdapter);
    	            iconItemAdapter.setNewData(currentMultiItem.getMultiItemInfoList());
    	        }
    	    } else {
    	        chipGroup.setVisibility(View.GONE);
    	        mGridView.setVisibility(View.GONE);
    	    }
        }
	}

}
