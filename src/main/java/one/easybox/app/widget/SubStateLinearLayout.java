/*
 * Keeps a list of download entities and a TextView per entity in the same order, so child i always
 * shows subData at i. addData rebuilds both from scratch. updateChildProgress replaces matching
 * entries by key and redraws their lines in place.
 */
package one.easybox.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of a group download's sub-tasks, one line each with name and progress.
 */
public class SubStateLinearLayout extends LinearLayout {
    /**
     * Runs parallel to the child views; updateChildProgress relies on index i here matching child
     * i.
     */
    private final List<DownloadEntity> subData = new ArrayList<>();

    public SubStateLinearLayout(Context context) {
        this(context, null);
    }

    public SubStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller affect later key
     * matching.
     */
    public List<DownloadEntity> getSubData() {
        return subData;
    }

    public void addData(List<DownloadEntity> data) {
        removeAllViews();
        subData.clear();
        // Copies into this list so later changes to the caller's list cannot break the pairing
        // with the children.
        subData.addAll(data);
        for (DownloadEntity entity : data) {
            TextView line = new TextView(getContext());
            addView(line);
            show(line, entity);
        }
    }

    /** Updates the lines whose task key matches one of the given entities. */
    public void updateChildProgress(List<DownloadEntity> entities) {
        for (DownloadEntity entity : entities) {
            for (int i = 0; i < subData.size(); i++) {
                // Each given entity is checked against every row, so duplicate keys update every
                // matching line; keys must not be null.
                if (subData.get(i).getKey().equals(entity.getKey())) {
                    subData.set(i, entity);
                    show((TextView) getChildAt(i), entity);
                }
            }
        }
    }

    private void show(TextView line, DownloadEntity entity) {
        // Sizes come from Aria's formatter, and the percent is shown as stored on the entity, not
        // recomputed here.
        line.setText(entity.getFileName() + "  " + CommonUtil.formatFileSize(entity.getCurrentProgress())
                + "/" + CommonUtil.formatFileSize(entity.getFileSize()) + "  " + entity.getPercent() + "%");
    }
}
