// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir): a frame that shows the content or one load state.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(View content) {
        SuccessCallback success = new SuccessCallback(content, getContext(), onReloadListener);
        callbacks.put(SuccessCallback.class, success);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    /** Each layout gets its own copy of the registered state. */
    public void addCallback(Callback callback) {
        Callback own = callback;
        try {
            // LoadSir makes each layout's copy with Callback.copy(), which serializes the
            // registered state. This stub instead calls the class's no-argument constructor, and
            // shares the registered instance when that fails. Fields set on the registered
            // instance are therefore not carried over to the copy.
            own = callback.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ignored) {
        }
        own.setCallback(getContext(), onReloadListener);
        callbacks.put(own.getClass(), own);
    }

    public void showCallback(Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show(status);
        else post(() -> show(status));
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void show(Class<? extends Callback> status) {
        if (status == curCallback && getChildCount() > 0 && status != SuccessCallback.class) return;
        if (preCallback != null && preCallback != status) callbacks.get(preCallback).onDetach();
        View successView = callbacks.get(SuccessCallback.class).obtainRootView();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != successView) removeViewAt(i);
        }
        if (status == SuccessCallback.class) {
            successView.setVisibility(VISIBLE);
        } else {
            Callback callback = callbacks.get(status);
            successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
            View view = callback.getRootView();
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
            callback.onAttach(getContext(), view);
        }
        preCallback = status;
        curCallback = status;
    }
}
