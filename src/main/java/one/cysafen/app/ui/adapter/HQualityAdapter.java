/*
 * Lists quality options as Value items and highlights the one whose position matches the url
 * position of the current PlayResult. setPlayResult has to be called before any row binds, because
 * convert reads mResult without a null check.
 */
package one.cysafen.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import one.easybox.app.bean.PlayResult;
import one.cysafen.app.bean.Value;

import pro.cysafen.open.R;

public class HQualityAdapter extends BaseQuickAdapter<Value, BaseViewHolder> {
    public HQualityAdapter() {
        super(R.layout.item_play_parse, new ArrayList<>());
    }

    private PlayResult mResult;

    public PlayResult getPlayResult() {
        return this.mResult;
    }

    public void setPlayResult(PlayResult result) {
        this.mResult = result;
    }

    @Override
    public void convert(BaseViewHolder helper, Value item) {
        TextView tvParse = helper.getView(R.id.tvParse);
        tvParse.setVisibility(View.VISIBLE);
        // Both mResult and its url must be non-null here. The selected state is set both ways so
        // that recycled rows drop a stale highlight.
        if(mResult.getUrl().getPosition() == helper.getLayoutPosition()) {
            tvParse.setSelected(true);
        }else{
            tvParse.setSelected(false);
        }
        tvParse.setText(item.getN());
    }
}
