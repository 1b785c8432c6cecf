/*
 * Handles row actions in the live subscription list for a SubscribeLiveActivity. Selecting a row
 * stores its URL in Hawk as the live source. Delete and update change the database and then reload
 * the list through the activity. The update dialog is kept in activity.updDialog, so
 * onActivityResult can fill it, and it is cleared again when the dialog is dismissed.
 */
package one.easybox.app.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;

import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import text.StringUtils;
import toast.ToastUtils;

import one.cysafen.app.ui.adapter.ApiHistoryDialogAdapter;
import one.cysafen.app.ui.dialog.SubscribeUpdateDialog;

class LiveSubscribeRowListener implements ApiHistoryDialogAdapter.SelectDialogInterface {
    final SubscribeLiveActivity activity;

    public LiveSubscribeRowListener(SubscribeLiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Called through DismissListener mode 1. It drops the activity's reference, so a later file
     * pick doesn't write into a closed dialog.
     */
    public static void clearUpdateDialog(LiveSubscribeRowListener listener, DialogInterface dialog) {
        listener.activity.updDialog = null;
    }

    /**
     * The api argument is ignored; the method only reloads the list from the database.
     */
    public static void reloadAfterUpdate(LiveSubscribeRowListener listener, String api) {
        SubscribeLiveActivity.reloadData(listener.activity);
    }

    @Override
    public void click(String api) {
        // The existing value is checked before the put below, so the toast can tell replacing a
        // source apart from setting the first one. This method does not reload the list.
        if (!StringUtils.isEmpty(Hawk.get("api_live_url", ""))) {
            ToastUtils.show(Toast.LENGTH_SHORT, "更换订阅成功");
        } else {
            ToastUtils.show(Toast.LENGTH_SHORT, "订阅已开启");
        }
        Hawk.put("api_live_url", api);
    }

    @Override
    public void del(VodCategory site) {
        AppDbHelper.deleteSubscribe(site);
        SubscribeLiveActivity.reloadData(activity);
    }

    @Override
    public void upd(VodCategory site) {
        // The dialog is stored on the activity rather than in a local, so onActivityResult can
        // write a picked file path into it.
        activity.updDialog = new SubscribeUpdateDialog(
            SubscribeLiveActivity.getActivity(activity),
            site,
            SubscribeLiveActivity.getActivity(activity)
        );
        activity.updDialog.setOnListener(api -> SubscribeLiveActivity.reloadData(activity));
        // Mode 1 sends the dismissal to clearUpdateDialog on this listener.
        activity.updDialog.setOnDismissListener(new DismissListener(this, 1));
        activity.updDialog.show();
    }
}
