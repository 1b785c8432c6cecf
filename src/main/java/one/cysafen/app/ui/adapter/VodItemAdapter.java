/*
 * Binds media items in a grid-style row: the name in one of two positions, an optional note, a
 * thumbnail, and a click that opens the item. Each bind sets visibility in both branches, so
 * recycled rows show only what the current item needs.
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

import pro.cysafen.open.R;
import text.StringUtils;
import app.common.util.AppUtils;

public class VodItemAdapter extends BaseQuickAdapter<MultiItemInfo, BaseViewHolder> {

    /**
     * Used to open items and to start activities in jumpActivity.
     */
    Activity activity;

    public VodItemAdapter(Activity activity) {
        super(R.layout.common_vod_item, new ArrayList<MultiItemInfo>());
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemInfo item) {
        AppCompatTextView textView = helper.getView(R.id.tvName);
        AppCompatTextView textView2 = helper.getView(R.id.tvName2);
        AppCompatTextView tvNote = helper.getView(R.id.tvNote);
        // When isBottomInfo is true, the name moves to the second text view and the first is
        // hidden; otherwise the reverse.
        if (item.isBottomInfo()) {
            textView.setVisibility(View.GONE);
            textView2.setText(item.getName());
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
            textView.setText(item.getName());
            textView.setVisibility(View.VISIBLE);
        }
        // An empty subtitle makes the note INVISIBLE rather than GONE, so the note still holds its
        // place in the layout.
        if (!StringUtils.isEmpty(item.getSubtitle())) {
            tvNote.setText(item.getSubtitle());
            tvNote.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.INVISIBLE);
        }
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        // The loader gets the item's name along with its icon.
        AppUtils.loadImage(item.getName(), item.getIcon(), ivThumb);
        // On each tap the double-click guard runs before openItem.
        helper.itemView.setOnClickListener((v) -> {
            AppUtils.preventDoubleClick(v);
            AppUtils.openItem(activity, item);
        });
    }

    /**
     * Starts the given activity with the bundle as extras, building the intent from the adapter's
     * context.
     */
    public void jumpActivity(Class<? extends BaseActivity> activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

}
