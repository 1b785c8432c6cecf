/*
 * LoadSir state shown when there is no subscription content. It inflates its layout, and once the
 * view exists it looks up tv_btn. A click on that view then opens the subscription screen through
 * ActionClickListener with action 0. The other overrides forward to Callback unchanged.
 */
package one.easybox.app.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

import pro.cysafen.open.R;

public class SubscribeCallback extends Callback {

    /**
     * Set in onViewCreate and null before that call.
     */
    TextView tvBtn;

    @Override public int onCreateView() {
        return R.layout.loadsir_empty_subscribe_layout;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        // The base setup runs first, before the button is wired.
        super.onViewCreate(context, view);
        // The inflated layout must contain tv_btn. Otherwise findViewById returns null and the
        // next line throws.
        tvBtn = view.findViewById(R.id.tv_btn);
        tvBtn.setOnClickListener(new ActionClickListener(context, 0));
    }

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

    @Override public void onDetach() {
        super.onDetach();
    }

    /**
     * Reload events get the superclass handling, apart from the button's own click.
     */
    @Override public boolean onReloadEvent(Context context, View view) {
        return super.onReloadEvent(context, view);
    }
}
