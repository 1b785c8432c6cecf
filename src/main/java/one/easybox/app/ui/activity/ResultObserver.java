/*
 * Feeds LiveData updates into DetailActivity. Mode 0 casts each value to Result for the detail
 * handler, and any other mode casts it to PlayResult for the play handler.
 */
package one.easybox.app.ui.activity;

import androidx.lifecycle.Observer;

import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;

public final class ResultObserver implements Observer {
    public final int mode;
    public final DetailActivity activity;

    public ResultObserver(DetailActivity detailActivity, int i) {
        this.mode = i;
        this.activity = detailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0 ->
                    this.activity.handleDetailResult((Result)obj);
            default ->
                    this.activity.handlePlayResult((PlayResult)obj);
        }
    }
}
