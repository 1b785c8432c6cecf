/*
 * Binds plain strings to tag views, showing a label and storing a value as the view's tag.
 */
package one.cysafen.app.ui.action.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import pro.cysafen.open.R;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter() {
        super(R.layout.item_action_tag, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // items are "label:=value"; a plain item is both label and value
        String mainKey;
        String subKey;
        if (item.contains(":=")) {
            // Limit -1 keeps empty parts: "a:=" gives label "a" and value "". "a:=b:=c" gives
            // label "a" and value "b", dropping "c".
            String[] pairs = item.split(":=", -1);
            mainKey = pairs[0];
            subKey = pairs[1];
        } else {
            mainKey = item;
            subKey = item;
        }
        helper.setText(R.id.tag, mainKey);
        helper.getView(R.id.tag).setTag(subKey);
    }

}
