/*
 * LoadSir state for loading during the splash screen, set apart by its layout resource from
 * onCreateView. Each further override passes its arguments to the superclass and returns that
 * result, so lifecycle, reload and visibility behaviour stay as Callback defines them.
 */
package one.easybox.app.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import pro.cysafen.open.R;

public class SplashLoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loadsir_splash_loading_layout;
    }

    /**
     * Whether success content shows under the splash state is left to the base class.
     */
    @Override public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override public View obtainRootView() {
        return super.obtainRootView();
    }

    @Override public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        return super.setCallback(context, onReloadListener);
    }

    @Override public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }

    @Override public View onBuildView(Context context) {
        return super.onBuildView(context);
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    /**
     * The reload result comes from the superclass unchanged.
     */
    @Override public boolean onReloadEvent(Context context, View view) {
        return super.onReloadEvent(context, view);
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }
}
