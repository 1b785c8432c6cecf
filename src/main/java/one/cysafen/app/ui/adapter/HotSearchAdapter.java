/*
 * Binds hot search words into rows with a 1-based rank badge. Positions 0 to 2 get fixed badge
 * colours, and every later row gets back the background the badge view had in its layout. That
 * original is saved on the view as a tag the first time the view is bound.
 */
package one.cysafen.app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotSearchAdapter() {
        super(R.layout.item_search_hot, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_num);
        // The tag is written before any colour is applied, so it always holds the layout's own
        // background, even for a view later recycled from a coloured row.
        Object saved = textView.getTag(R.id.tv_num);
        if (saved == null) {
            Drawable bg = textView.getBackground();
            // Wrapping the state in a one-element array lets a null background still count as
            // saved, so the check above never repeats for that view.
            saved = new Object[]{bg == null ? null : bg.getConstantState()};
            textView.setTag(R.id.tv_num, saved);
        }
        // Positions 0 to 2 get distinct badge colours. Other rows get the layout's original background back.
        if (helper.getLayoutPosition() == 0) {
            textView.setBackgroundColor(Color.parseColor("#F44336"));
        }

        if (helper.getLayoutPosition() == 1) {
            textView.setBackgroundColor(Color.parseColor("#F57C00"));
        }

        if (helper.getLayoutPosition() == 2) {
            textView.setBackgroundColor(Color.parseColor("#FFC107"));
        }

        if (helper.getLayoutPosition() > 2) {
            Drawable.ConstantState state = (Drawable.ConstantState) ((Object[]) saved)[0];
            // newDrawable builds a separate drawable for each restore, so recycled views never
            // share one drawable instance.
            textView.setBackground(state == null ? null : state.newDrawable(textView.getResources()));
        }
        // Ranks are 1-based: position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.tvSearchWord, item);
    }
}
