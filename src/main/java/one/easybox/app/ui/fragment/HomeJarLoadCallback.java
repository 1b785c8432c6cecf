/*
 * Handles the result of the background jar load that initData starts. Success and failure both
 * mark the jar stage done and then call initData on the main thread, so the fragment goes on to
 * fetch home content either way. Failure shows a load-failed toast. Success shows a success toast
 * unless a cached config was used or toasts are turned off.
 */
package one.easybox.app.ui.fragment;

import android.widget.Toast;
import com.orhanobut.hawk.Hawk;

import one.easybox.app.base.App;

import source.LoadCallback;

import toast.ToastUtils;

class HomeJarLoadCallback implements LoadCallback {
    final HomeFragmentNewV2 fragment;

    public HomeJarLoadCallback(HomeFragmentNewV2 fragment) {
        this.fragment = fragment;
    }

    void notifyError() {
        ToastUtils.show(Toast.LENGTH_SHORT, "加载失败");
        fragment.initData();
    }

    void notifySuccess() {
        if (!fragment.useCacheConfig && !Hawk.get("toast_close", false)) {
            ToastUtils.show(Toast.LENGTH_SHORT, "加载成功");
        }
        fragment.initData();
    }

    @Override
    public void error(String msg) {
        HomeFragmentNewV2.markJarInitOk(fragment);
        App.runOnMainThread(this::notifyError);
    }

    public void retry() {
    }

    @Override
    public void success() {
        HomeFragmentNewV2.markJarInitOk(fragment);
        App.runOnMainThreadDelayed(this::notifySuccess, 50L);
    }

}
