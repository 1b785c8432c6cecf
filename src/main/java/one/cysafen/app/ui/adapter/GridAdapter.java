/*
 * Binds Vod items into a RecyclerView through BaseQuickAdapter and picks one of three item layouts
 * when it is constructed. The mShowList flag chosen there also decides which branch convert takes,
 * so each row is bound against the layout it was built with. List rows show the name, the remarks
 * and a thumbnail. Grid cards also show the year and the actor, always hide the language and area
 * labels, and post a CardFrameRunnable to size their inner frame once the card has been laid out.
 * matchCardSize copies a card's measured size onto a frame.
 */
package one.cysafen.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.base.bean.Style;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import text.StringUtils;

import java.util.ArrayList;

import one.cysafen.app.bean.Vod;
import one.easybox.app.ui.adapter.CardFrameRunnable;

import pro.cysafen.open.R;

import app.common.util.AppUtils;

public class GridAdapter extends BaseQuickAdapter<Vod, BaseViewHolder> {
    private Style style;
    private int[] size;
    private boolean mShowList = false;
    public GridAdapter(boolean showList, Style style, int[] size){
        // Layout choice: showList true gives item_foleder. showList false with a style whose view
        // type is 0 gives item_grid_rect. A null style or any other view type gives item_grid.
        super(showList?R.layout.item_foleder:(style!=null &&style.getViewType()==0)?R.layout.item_grid_rect:R.layout.item_grid, new ArrayList<>());
        this.style = style;
        this.size = size;
        mShowList = showList;
    }
    // Gives the frame layout the measured size of the card.
    public static void matchCardSize(CardView cardView, FrameLayout frameLayout) {
        // The measured size is only meaningful after the card has gone through a measure pass, so
        // this must run after layout, not during binding.
        int width = cardView.getMeasuredWidth();
        int height = cardView.getMeasuredHeight();
        // The new params are ConstraintLayout params, so the frame is expected to sit directly
        // inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        frameLayout.setLayoutParams(layoutParams);
    }
    @Override
    public void convert(BaseViewHolder helper, Vod item) {
        // This branch mirrors the constructor's layout choice, so list rows never look up year,
        // actor or frame views.
        if (mShowList) {
            // Visibility is set both ways because holders are recycled: without the true branch, a
            // row once hidden for an empty name would stay hidden for a later item that has one.
            if (TextUtils.isEmpty(item.getVodName())) {
                helper.setVisible(R.id.tvName, false);
            } else {
                helper.setVisible(R.id.tvName, true);
                helper.setText(R.id.tvName, item.getVodName());
            }
            if (TextUtils.isEmpty(item.getVodRemarks())) {
                helper.setVisible(R.id.tvNote, false);
            } else {
                helper.setVisible(R.id.tvNote, true);
                helper.setText(R.id.tvNote, item.getVodRemarks());
            }
            ImageView ivThumb = helper.getView(R.id.ivThumb);
            AppUtils.loadImage(item.getVodName(),item.getVodPic(), ivThumb);
        }else {
            CardView card_view = helper.getView(R.id.card_view);
            FrameLayout frameLayout = helper.getView(R.id.frameLayout);
            // Posting to the card delays the work until after the card is laid out, when its
            // measured size is available.
            card_view.post(new CardFrameRunnable(card_view,frameLayout,0));
            TextView tvYear = helper.getView(R.id.tvYear);
            if (StringUtils.isEmpty(item.getVodYear())) {
                tvYear.setVisibility(View.GONE);
            } else {
                tvYear.setText(item.getVodYear());
                tvYear.setVisibility(View.VISIBLE);
            }

            TextView tvLang = helper.getView(R.id.tvLang);
            // Language and area are hidden on every grid bind, whatever the item holds.
            tvLang.setVisibility(View.GONE);

            TextView tvArea = helper.getView(R.id.tvArea);
            tvArea.setVisibility(View.GONE);


            if (TextUtils.isEmpty(item.getVodRemarks())) {
                helper.setVisible(R.id.tvNote, false);
            } else {
                helper.setVisible(R.id.tvNote, true);
                helper.setText(R.id.tvNote, item.getVodRemarks());
            }

            // Unlike the remarks, the name and actor are set without an emptiness check, so an
            // empty value leaves the view visible but blank.
            helper.setText(R.id.tvName, item.getVodName());
            helper.setText(R.id.tvActor, item.getVodActor());
            ImageView ivThumb = helper.getView(R.id.ivThumb);
            AppUtils.loadImage(item.getVodName(),item.getVodPic(), ivThumb);
        }
    }
}
