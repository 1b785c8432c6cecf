/*
 * Shows MultiItemInfo entries as icon tiles, each with a name and an optional picture, and opens
 * the entry through AppUtils.openItem with the stored activity when a tile is clicked.
 * jumpActivity starts a BaseActivity subclass with a bundle of extras.
 */
package one.cysafen.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.base.bean.MultiItemInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.cysafen.app.base.BaseActivity;

import pro.cysafen.open.R;

import app.common.util.AppUtils;

public class IconItemAdapter extends BaseQuickAdapter<MultiItemInfo, BaseViewHolder> {
    Activity activity;

    public IconItemAdapter(Activity activity) {
        super(R.layout.icon_info_item, new ArrayList<>());
        this.activity = activity;
    }

    /**
     * The clicked view goes to preventDoubleClick first, then the item is opened with the
     * adapter's activity.
     */
    public static void onIconClick(IconItemAdapter iconItemAdapter, MultiItemInfo multiItemInfo, View view) {
        AppUtils.preventDoubleClick(view);
        AppUtils.openItem(iconItemAdapter.activity, multiItemInfo);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemInfo item) {
        // The title id comes from the com.p2p R class rather than the app's own, so icon_info_item
        // must define a view with that id.
        AppCompatTextView title = helper.getView(com.p2p.R.id.title);
        title.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_pic);
        // With an empty icon no load call is made for this bind.
        if (!TextUtils.isEmpty(item.getIcon())) {
            AppUtils.loadImage(item.getName(),item.getIcon(), imageView);
        }
        // The listener is rebuilt on every bind so it captures the item currently in this recycled
        // row.
        helper.itemView.setOnClickListener(e -> onIconClick(IconItemAdapter.this, item, e));

    }

    public void jumpActivity(Class<? extends BaseActivity> clz, Bundle b) {
        // The intent is built from the adapter's mContext, but it is started from the stored
        // activity.
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(b);
        activity.startActivity(intent);
    }

}
