/*
 * Binds Vod items into cards for a home "hot" section, with the layout chosen as in GridAdapter
 * but defaulting to item_user_hot_vod. convert refreshes config from AppUtils on each bind and
 * posts a CardFrameRunnable in both branches. In grid mode a rank label's content depends on the
 * Hawk "home_rec" setting, and optional labels are null-checked because the possible layouts may
 * not contain them. List mode shows only name, remarks and thumbnail.
 */
package one.cysafen.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.base.bean.Config;
import app.common.base.bean.Style;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import text.StringUtils;

import java.util.ArrayList;

import one.cysafen.app.bean.Vod;
import one.easybox.app.ui.adapter.CardFrameRunnable;

import pro.cysafen.open.R;

import app.core.SourceManager;

import app.common.util.AppUtils;

public class HomeHotVodAdapter extends BaseQuickAdapter<Vod, BaseViewHolder> {
    private boolean mShowList = false;
    /**
     * Replaced on every bind and used only as the fallback default when reading "home_rec".
     */
    private Config config;

    /**
     * Only the layout is chosen from style; mShowList is copied from showList and neither style
     * nor size is stored.
     */
    public HomeHotVodAdapter(boolean showList, Style style, int[] size) {
        super(showList ? R.layout.item_foleder : (style != null && style.getViewType() == 0) ? R.layout.item_grid_rect : R.layout.item_user_hot_vod, new ArrayList<>());
        mShowList = showList;
    }

    /**
     * Leaves mShowList false, so every row takes the grid branch with item_user_hot_vod.
     */
    public HomeHotVodAdapter() {
        super(R.layout.item_user_hot_vod, new ArrayList<>());
    }

    // Gives the frame layout the measured size of the card.
    public static void matchCardSize(CardView cardView, FrameLayout frameLayout) {
        int width = cardView.getMeasuredWidth();
        int height = cardView.getMeasuredHeight();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        frameLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(BaseViewHolder helper, Vod item) {
        config = AppUtils.getConfig();
        CardView card_view = helper.getView(R.id.card_view);
        FrameLayout frameLayout = helper.getView(R.id.frameLayout);
        // Unlike GridAdapter, the card is sized in both modes, so the list layout must also
        // contain card_view and frameLayout.
        card_view.post(new CardFrameRunnable(card_view, frameLayout, 1));
        if (mShowList) {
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
            AppUtils.loadImage(item.getVodName(), item.getVodPic(), ivThumb);
        } else {
            TextView tvRate = helper.getView(R.id.tvRate);
            // getView returns null when the layout has no view with that id, so labels missing
            // from some layouts are skipped.
            if (tvRate != null) {
                // The stored "home_rec" value falls back to config's home rec index, or 0 when
                // config is null. Trace: 2 shows the source name for item.getSiteKey(), 0 shows
                // the fixed hot label, and any other value such as 1 hides the label. The GONE
                // branch never sets the label back to visible.
                if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) == 2) {
                    tvRate.setText(SourceManager.get().getSource(item.getSiteKey()).getName());
                } else if (Hawk.get("home_rec", config != null ? config.getHomeRecIndex() : 0) == 0) {
                    tvRate.setText("豆瓣热播");
                } else {
                    tvRate.setVisibility(View.GONE);
                }
            }
            TextView tvYear = helper.getView(R.id.tvYear);
            if (tvYear != null) {
                if (StringUtils.isEmpty(item.getVodYear())) {
                    tvYear.setVisibility(View.GONE);
                } else {
                    tvYear.setText(item.getVodYear());
                    tvYear.setVisibility(View.VISIBLE);
                }
            }

            TextView tvLang = helper.getView(R.id.tvLang);
            if (tvLang != null) {
                tvLang.setVisibility(View.GONE);
            }

            TextView tvArea = helper.getView(R.id.tvArea);
            if (tvArea != null) {
                tvArea.setVisibility(View.GONE);
            }

            // tvNote has no null check, so every grid layout used here must contain it.
            TextView tvNote = helper.getView(R.id.tvNote);
            if (StringUtils.isEmpty(item.getVodRemarks())) {
                tvNote.setVisibility(View.GONE);
            } else {
                tvNote.setText(item.getVodRemarks());
                tvNote.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tvName, item.getVodName());
            ImageView ivThumb = helper.getView(R.id.ivThumb);
            AppUtils.loadImage(item.getVodName(), item.getVodPic(), ivThumb);
        }
    }
}
