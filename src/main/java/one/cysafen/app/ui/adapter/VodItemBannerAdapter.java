/*
 * Binds media items in a banner row. The name and note appear as a pair, either in the main
 * positions or the bottom ones; then a thumbnail is loaded and a click is wired to open the item.
 * Each bind sets the visibility of both pairs, so recycled rows do not keep the previous item's
 * layout.
 */
package one.cysafen.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.base.bean.MultiItemInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.base.BaseActivity;
import app.common.util.AppUtils;

import pro.cysafen.open.R;

public class VodItemBannerAdapter extends BaseQuickAdapter<MultiItemInfo, BaseViewHolder> {

    Activity activity;

    public VodItemBannerAdapter(Activity activity) {
        super(R.layout.common_vod_item_banner, new ArrayList<MultiItemInfo>());
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemInfo item) {
        AppCompatTextView textView = helper.getView(R.id.tvName);
        AppCompatTextView tvNote = helper.getView(R.id.tvNote);
        AppCompatTextView textView2 = helper.getView(R.id.tvName2);
        AppCompatTextView tvNote2 = helper.getView(R.id.tvNote2);
        // Unlike the grid adapter, this one shows the note beside the name even when the subtitle
        // is empty. The other pair is hidden entirely.
        if (item.isBottomInfo()) {
            textView.setVisibility(View.GONE);
            tvNote.setVisibility(View.GONE);
            textView2.setVisibility(View.VISIBLE);
            tvNote2.setVisibility(View.VISIBLE);
            textView2.setText(item.getName());
            tvNote2.setText(item.getSubtitle());
        } else {
            textView2.setVisibility(View.GONE);
            tvNote2.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.VISIBLE);
            textView.setText(item.getName());
            tvNote.setText(item.getSubtitle());
        }
        // Thumbnail loading gets both the item's name and its icon.
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        AppUtils.loadImage(item.getName(), item.getIcon(), ivThumb);
        // Each tap runs the double-click guard first, then opens the item from the stored
        // activity.
        helper.itemView.setOnClickListener((v) -> {
            AppUtils.preventDoubleClick(v);
            AppUtils.openItem(activity, item);
        });
    }

    /**
     * As in the other item adapters, the intent is built from the adapter's context and started
     * from the stored activity.
     */
    public void jumpActivity(Class<? extends BaseActivity> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

}
