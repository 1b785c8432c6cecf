/*
 * Swaps between the layout's own children and a single inflated state view. Each show method
 * inflates a fresh binding and passes its root to showState. showState removes the previous state
 * view, hides and records every child that was visible, then adds the new view. showContent passes
 * null, which makes the recorded children visible again and forgets them, so children that were
 * already hidden beforehand stay hidden.
 */
package one.easybox.app.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.base.bean.Config;
import app.common.util.AppUtils;
import one.cysafen.app.ui.main.MainActivity;
import one.easybox.app.callback.ActionClickListener;
import pro.cysafen.opeo.databinding.ViewEmptyBinding;
import pro.cysafen.opeo.databinding.ViewEmptyLiveBinding;
import pro.cysafen.opeo.databinding.ViewEmptySubscribeBinding;
import pro.cysafen.opeo.databinding.ViewProgressBinding;
import pro.cysafen.opeo.databinding.ViewProgressTipBinding;

/**
 * Frame that shows either its own (content) children or one state view laid over them:
 * progress, progress with a tip, empty, empty live list or the no-subscription page.
 */
public class ProgressLayout extends FrameLayout {
    /**
     * The state view currently laid over the content, or null while the content shows.
     */
    private View stateView;
    /**
     * Children hidden by the current state, made visible again by showContent.
     */
    private final List<View> hidden = new ArrayList<>();

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LayoutInflater inflater() {
        return LayoutInflater.from(getContext());
    }

    private void showState(View state) {
        // Removing the old state view before scanning the children keeps it out of the hidden
        // list.
        if (stateView != null) removeView(stateView);
        stateView = null;
        if (state == null) {
            for (View v : hidden) v.setVisibility(VISIBLE);
            hidden.clear();
            return;
        }
        // When one state replaces another, the children hidden by the first are already GONE, so
        // they are not recorded twice.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hidden.add(child);
            }
        }
        stateView = state;
        addView(state);
    }

    public void showProgress() {
        View bar = ViewProgressBinding.inflate(inflater(), this, false).getRoot();
        ((LayoutParams) bar.getLayoutParams()).gravity = Gravity.CENTER;
        showState(bar);
    }

    public void showProgressTip(String tip) {
        ViewProgressTipBinding b = ViewProgressTipBinding.inflate(inflater(), this, false);
        b.text.setText(tip);
        showState(b.getRoot());
    }

    public void showContent() {
        showState(null);
    }

    /** Content when the list has items, the empty page otherwise. */
    public void showContent(List<?> data) {
        // A null list and an empty list both count as empty.
        if (data == null || data.isEmpty()) showEmpty();
        else showContent();
    }

    public void showEmpty() {
        showState(ViewEmptyBinding.inflate(inflater(), this, false).getRoot());
    }

    public void showEmpty(String text) {
        ViewEmptyBinding b = ViewEmptyBinding.inflate(inflater(), this, false);
        b.text.setText(text);
        showState(b.getRoot());
    }

    public void showEmptyLive(OnClickListener listener) {
        ViewEmptyLiveBinding b = ViewEmptyLiveBinding.inflate(inflater(), this, false);
        b.getRoot().setOnClickListener(listener);
        showState(b.getRoot());
    }

    /** No-subscription page with the default actions: add, scan, help, and reload on the icon. */
    public void showEmptySubscribe(Context context) {
        // Passes null for the tip, which the longer overload then hides.
        showEmptySubscribe(context, null, new ActionClickListener(context, 1), new ActionClickListener(context, 2));
    }

    public void showEmptySubscribe(Context context, String tip, OnClickListener scan, OnClickListener help) {
        ViewEmptySubscribeBinding b = ViewEmptySubscribeBinding.inflate(inflater(), this, false);
        b.homeTip.setText(tip);
        // A null or empty tip hides the line instead of leaving a blank gap.
        b.homeTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        b.tvBtn.setOnClickListener(new ActionClickListener(context, 0));
        b.tvScan.setOnClickListener(scan);
        b.tvHelp.setOnClickListener(help);
        b.icon.setOnClickListener(new ActionClickListener(context, 3));
        showState(b.getRoot());
    }

    /** Scan a subscription code. */
    public static void onPrimaryClick(Context context, View view) {
        // Does nothing when no main activity is set.
        if (MainActivity.mainActivity != null) MainActivity.mainActivity.scan();
    }

    /** Open the help page named by the config. */
    public static void onSecondaryClick(Context context, View view) {
        Config config = AppUtils.getConfig();
        // The context must be an Activity for this cast; a fixed help address is used when the
        // config or its help URL is missing or empty.
        AppUtils.openUrl((Activity) context, config != null && !TextUtils.isEmpty(config.getHelpUrl())
                ? config.getHelpUrl() : "https://www.help-center.example");
    }

    /** Reload the home page. */
    public static void onDefaultClick(Context context, View view) {
        // A missing activity or a missing home fragment makes this a no-op.
        if (MainActivity.mainActivity != null && MainActivity.mainActivity.mHomeFragment != null) {
            MainActivity.mainActivity.mHomeFragment.refreshData();
        }
    }
}
