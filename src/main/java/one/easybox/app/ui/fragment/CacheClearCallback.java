/*
 * Handles the cache-size result for MyFragment.confirmClearCache and shows a confirm popup that
 * includes the size. On confirm, it captures the aliyun user cache file and schedules AppTask 1.
 * The captured text travels inside an AliUserRestoreCallback, so owner.fragment is the one link
 * shared by the three classes.
 */
package one.easybox.app.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.github.catvod.net.Callback;
import com.github.catvod.utils.Path;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import one.easybox.app.base.App;

import pro.cysafen.open.R;

import toast.ToastUtils;
import app.common.util.AppTask;
import app.common.util.AppUtils;

class CacheClearCallback extends Callback {
    final MyFragment fragment;
    public CacheClearCallback(final MyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void success(String aliCache) {
        Context context = fragment.mContext;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15.0F;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = -1;
        // The resource dimension here and the isDarkMode value on the next line are the values the
        // popup ends up with.
        popupInfo.borderRadius = fragment.getResources().getDimension(R.dimen.card_common_radius_dp);
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        // For example, a result string of 12.5MB makes the second line read 当前缓存大小12.5MB.
        String msg = "确认清除缓存吗？\n\n当前缓存大小" + aliCache;
        final ConfirmPopupView dWTipPopupView = new ConfirmPopupView(context);
        dWTipPopupView.setTitleContent("", msg, null);
        dWTipPopupView.setCancelText(null);
        dWTipPopupView.setConfirmText(null);
        // Only confirming starts the capture and task 1; without confirmation nothing is
        // scheduled.
        dWTipPopupView.confirmListener = () -> scheduleCacheSave();
        dWTipPopupView.popupInfo = popupInfo;
        dWTipPopupView.show();
    }

    /**
     * Reads the stored aliyun user data before task 1 is scheduled. The content is handed to
     * AliUserRestoreCallback, which writes it back.
     */
    void scheduleCacheSave() {
        try {
            // 获取当前设置aliyun信息
            final String oldCache = Path.read(fragment.getUserCache());
            // The capture is taken before task 1 is queued, so it holds the file content as it was
            // at confirm time.
            AliUserRestoreCallback saveCallback = new AliUserRestoreCallback(this, oldCache);
            App.runOnBackground(new AppTask(saveCallback, 1));
        } catch (NumberFormatException err) {
            err.printStackTrace();
            ToastUtils.show(Toast.LENGTH_SHORT, "清除失败");
        }
    }
}
