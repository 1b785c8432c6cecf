/*
 * Forwards two separate events to one LiveControlCallback: a permission request's outcome goes to
 * pushToDlna with its granted flag and both lists unchanged, and dismissing the TV play setting
 * popup calls resumeAfterSetting.
 */
package one.easybox.app.ui.fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import one.easybox.app.ui.popup.TvPlaySettingPopup;

/**
 * Listens for permission results and TV play setting popup dismissal.
 */
public final class TvPlaySettingListener implements TvPlaySettingPopup.DismissListener, RequestCallback {
    public final LiveControlCallback callback;

    public TvPlaySettingListener(LiveControlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean z, List arrayList, List arrayList2) {
        this.callback.pushToDlna(z, arrayList, arrayList2);
    }

    @Override
    public void onPopupDismissed() {
        this.callback.resumeAfterSetting();
    }
}
