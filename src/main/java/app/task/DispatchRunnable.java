/*
 * Wraps one target object and an integer kind that is fixed at construction. run() switches on
 * kind to do one of many unrelated jobs on that target: lowering a thread's priority, draining a
 * reference queue, running HTTP tasks, launching downloads, laying out or animating popups,
 * handling a selector endpoint, or running a worker-pool loop. Each branch casts target to the
 * type it expects, so a target of the wrong type fails with ClassCastException when run() is
 * called, not when the object is built. attach, detach, refresh and release cast target to
 * ImmersionBar, and release clears target so that later calls to those methods do nothing.
 */
package app.task;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.common.base.view.OWLoadingView;

import io.ChannelEofException;

import cleanup.ReferenceCleaner;

import common.CommonUtils;

import com.coolindicator.sdk.CoolIndicator;
import com.kyleduo.switchbutton.SwitchButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import download.DownloadBinder;
import download.DownloadConnection;
import download.DownloadList;
import download.DownloadModel;
import download.DownloadQueue;
import app.download.DownloadRemote;
import download.DownloadServiceHolder;
import download.DownloadStarter;
import download.LaunchTask;

import download.DownloadStatusConfig;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import endpoint.EndPointConnection;
import endpoint.SelectorEndPoint;

import immersion.ImmersionBar;
import immersion.ImmersionConfig;
import immersion.NavigationBarCache;
import immersion.NavigationBarConfig;
import immersion.NavigationBarFlag;
import immersion.NavigationBarListener;
import immersion.NavigationBarManager;
import immersion.NavigationBarWindow;

import logging.AbstractLogger;

import com.lxj.xpopup.impl.LoadingPopupView.Style;

import request.ObservableTask;

import model.HttpResponse;

import service.ServiceConnector;

import smartrefresh.DelayedRefresh;

import threadpool.WorkerThreadPool;

import twinkling.ProgressHolder;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {
    /**
     * Mutable and public. A fresh instance starts with it null, which lets the Activity
     * constructor fill it in, and release() sets it back to null.
     */
    public Object target;
    /**
     * Selects the branch in run(). Values 0 through 25 each have a case, and any other value,
     * including a negative one, falls through to the worker-pool loop in default.
     */
    public final int kind;

    /**
     * Fixes kind at 10 and stores obj. The context argument is never read.
     */
    public DispatchRunnable(Context context, Object obj) {
        this.kind = 10;
        this.target = obj;
    }

    /**
     * General constructor. The caller must pass a target whose type matches the branch that kind
     * selects, for example a LaunchTask for 20, a SelectorEndPoint for 22 or a WorkerThreadPool
     * for any kind outside 0 to 25.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 23 is the only kind whose target is built here rather than passed in. A null activity
     * fails the instanceof test, so target stays null and attach, refresh and release then return
     * without doing anything.
     */
    public DispatchRunnable(Activity activity) {
        this.kind = 23;
        if (activity instanceof Activity && this.target == null) {
            ImmersionBar immersionBar = new ImmersionBar(0);
            immersionBar.embedded = false;
            immersionBar.nested = false;
            immersionBar.paddingTop = 0;
            immersionBar.paddingRight = 0;
            new HashMap<>();
            immersionBar.paddingBottom = 0;
            immersionBar.initialized = false;
            immersionBar.activity = activity;
            immersionBar.setWindow(activity.getWindow());
            this.target = immersionBar;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Lowers the calling thread's priority before the wrapped runnable runs. Positive
                // values are less favoured than the default of 0, and the setting stays on this
                // thread after the runnable returns.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            }
            case 1: {
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                // Drains the reference queue for the lifetime of the thread.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is queued. This branch returns
                            // only when the thread is interrupted, so the thread is kept for
                            // cleaning alone.
                            referenceCleaner.cleanUp((QueuedReference) ((ReferenceQueue) referenceCleaner.queue).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        // Catching InterruptedException cleared the thread's interrupt flag.
                        // Setting it again lets code further up the stack see that an interrupt
                        // happened before this branch returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Kinds 12 through 16 run the same sequence: onStart with the tag, then execute, then
            // finish only if execute completed. Any Throwable from execute, Errors included,
            // becomes a single onError carrying a failure response built from the request, and
            // finish is skipped in that case.
            case 12: {
                ObservableTask observableTask = (ObservableTask) this.target;
                // onStart is called outside the try. An exception thrown by the callback itself
                // leaves run() directly, so neither execute nor onError runs.
                observableTask.callback.onStart(observableTask.tag);
                try {
                    observableTask.execute();
                } catch (Throwable error) {
                    observableTask.callback.onError(HttpResponse.failure(observableTask.request, null, error));
                    return;
                }
                // finish is outside the try, so a throw from it is not turned into an onError
                // call.
                observableTask.finish();
                return;
            }
            // Same sequence as kind 12: a failure in execute produces one onError, and finish runs
            // only on success.
            case 13: {
                ObservableTask observableTask = (ObservableTask) this.target;
                observableTask.callback.onStart(observableTask.tag);
                try {
                    observableTask.execute();
                } catch (Throwable error) {
                    observableTask.callback.onError(HttpResponse.failure(observableTask.request, null, error));
                    return;
                }
                observableTask.finish();
                return;
            }
            // Same start, execute, finish-or-error sequence as kind 12.
            case 14: {
                ObservableTask observableTask = (ObservableTask) this.target;
                observableTask.callback.onStart(observableTask.tag);
                try {
                    observableTask.execute();
                } catch (Throwable error) {
                    observableTask.callback.onError(HttpResponse.failure(observableTask.request, null, error));
                    return;
                }
                observableTask.finish();
                return;
            }
            // Same start, execute, finish-or-error sequence as kind 12.
            case 15: {
                ObservableTask observableTask = (ObservableTask) this.target;
                observableTask.callback.onStart(observableTask.tag);
                try {
                    observableTask.execute();
                } catch (Throwable error) {
                    observableTask.callback.onError(HttpResponse.failure(observableTask.request, null, error));
                    return;
                }
                observableTask.finish();
                return;
            }
            // Same start, execute, finish-or-error sequence as kind 12.
            case 16: {
                ObservableTask observableTask = (ObservableTask) this.target;
                observableTask.callback.onStart(observableTask.tag);
                try {
                    observableTask.execute();
                } catch (Throwable error) {
                    observableTask.callback.onError(HttpResponse.failure(observableTask.request, null, error));
                    return;
                }
                observableTask.finish();
                return;
            }
            case 17: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                // Builds the DelayedRefresh with the layout and a false flag, exactly as
                // constructed here.
                DelayedRefresh delayedRefresh = new DelayedRefresh(0, smartRefreshLayout, false);
                // The refresh is posted to the layout's message queue 2000 ms later. run() returns
                // at once, so the delay never blocks the thread that ran this.
                smartRefreshLayout.postDelayed(delayedRefresh, 2000);
                return;
            }
            case 18: {
                ValueAnimator valueAnimator = ((BezierLayout) ((com.angcyo.tablayout.z_2) this.target).b).e.h;
                // The animator reached through the target's fields may be absent. In that case
                // this kind does nothing.
                if (valueAnimator != null) {
                    valueAnimator.start();
                    return;
                }
                return;
            }
            case 20: {
                LaunchTask launchTask = (LaunchTask) this.target;
                // Only a task whose status is 10 is launched. Any other status means the task
                // changed state before this runnable ran, so it is only logged.
                if (launchTask.status != 10) {
                    CommonUtils.logWarn(
                            launchTask,
                            "High concurrent cause, this task %d will not start, because the of status isn't toLaunchPool: %d",
                            launchTask.getId(),
                            launchTask.status);
                } else {
                    DownloadModel downloadModel = launchTask.model;
                    // Dereferences the model so that a null model fails here with
                    // NullPointerException. This happens outside the try below, so the error
                    // escapes run() rather than being delivered as a snapshot.
                    downloadModel.getClass();
                    DownloadBinder downloadBinder = DownloadServiceHolder.instance.getBinder();
                    try {
                        // A model the binder already holds is skipped entirely, so a repeated
                        // launch does not start a second download.
                        if (!downloadBinder.contains(downloadModel)) {
                            // The status is checked again under statusLock and changed from 10 to
                            // 11 in the same block. When several threads race, only one gets past
                            // this point. The earlier unlocked check can already be stale by now.
                            synchronized (launchTask.statusLock) {
                                if (launchTask.status != 10) {
                                    CommonUtils.logWarn(launchTask, "High concurrent cause, this task %d will not start, the status can't assign to toFileDownloadService, because the status isn't toLaunchPool: %d", Integer.valueOf(launchTask.getId()), Integer.valueOf(launchTask.status));
                                    return;
                                }
                                launchTask.status = 11;
                            }
                            DownloadList downloadList = DownloadQueue.list;
                            // The model joins the shared DownloadQueue list before any start
                            // request is made.
                            downloadList.add(downloadModel);
                            int id = downloadModel.getId();
                            String path = downloadModel.path;
                            int level = DownloadStatusConfig.level;
                            // When the helper returns true, no remote start is requested and the
                            // branch ends.
                            if (!FileDownloadHelper.inspectAndInflowDownloaded(id, path != null ? path : null, false, true)) {
                                ServiceConnector serviceConnector = DownloadConnection.connector;
                                // started is the remote service's answer to the start request.
                                // Together with the current status, it chooses one of the three
                                // outcomes below.
                                boolean started = ((DownloadRemote) serviceConnector.remote).start(downloadModel.url, downloadModel.path, downloadModel.flags, launchTask.model.header);
                                // Status -2 set while the start request was in flight wins over
                                // the start. The same id is paused, but only if the remote
                                // actually started it, since otherwise there is nothing to pause.
                                if (launchTask.status == -2) {
                                    CommonUtils.logWarn(launchTask, "High concurrent cause, this task %d will be paused,because of the status is paused, so the pause action must be applied", Integer.valueOf(launchTask.getId()));
                                    if (started) {
                                        serviceConnector.pause(launchTask.getId());
                                    }
                                } else if (!started) {
                                    // A refused start reports an error only when the binder still
                                    // lacks the model. The model is re-added to the binder and the
                                    // list if the list does not already contain it, and then an
                                    // error snapshot is delivered through the list.
                                    if (!downloadBinder.contains(downloadModel)) {
                                        MessageSnapshot snapshot = launchTask.errorSnapshot(new RuntimeException("Occur Unknown Error, when request to start maybe some problem in binder, maybe the process was killed in unexpected."));
                                        ArrayList items = downloadList.items;
                                        if (items.isEmpty() || !items.contains(downloadModel)) {
                                            downloadBinder.add(downloadModel);
                                            downloadList.add(downloadModel);
                                        }
                                        downloadList.deliver(downloadModel, snapshot);
                                    }
                                } else {
                                    // After a successful start the binder records the model, so a
                                    // later launch of the same model stops at the contains check
                                    // above.
                                    downloadBinder.add(downloadModel);
                                }
                            }
                        }
                    } catch (Throwable launchError) {
                        // Any Throwable during the launch, binder calls included, is printed and
                        // delivered as an error snapshot for this model instead of escaping run().
                        launchError.printStackTrace();
                        DownloadQueue.list.deliver(downloadModel, launchTask.errorSnapshot(launchError));
                    }
                }
                return;
            }
            case 21: {
                OWLoadingView oWLoadingView = (OWLoadingView) this.target;
                while (true) {
                    try {
                        // Loops while running is true, sleeping 2 ms before each advance and
                        // redraw. The calling thread stays busy for as long as the view keeps
                        // running true.
                        if (oWLoadingView.running) {
                            Thread.sleep(2);
                            OWLoadingView.advance(oWLoadingView);
                            OWLoadingView.redraw(oWLoadingView);
                        } else {
                            return;
                        }
                    } catch (InterruptedException sleepInterrupted) {
                        // An interrupt during the sleep prints the trace and ends the loop for
                        // good, even if running is still true.
                        sleepInterrupted.printStackTrace();
                        return;
                    }
                }
            }
            case 22:
                handleEndPoint();
                return;
            case 23: {
                ImmersionBar immersionBar = (ImmersionBar) this.target;
                if (immersionBar != null && immersionBar.activity != null) {
                    new NavigationBarWindow(immersionBar.activity);
                    throw null;
                }
                return;
            }
            case 24: {
                LoadingPopupView loadingPopupView = (LoadingPopupView) this.target;
                // When this flag is false, the text and visibility changes below are animated with
                // a Fade plus ChangeBounds set lasting getAnimationDuration().
                // beginDelayedTransition must be called before those changes so that it can
                // capture them.
                if (!loadingPopupView.g) {
                    TransitionManager.beginDelayedTransition(loadingPopupView.centerPopupContainer, new TransitionSet().setDuration((long) loadingPopupView.getAnimationDuration()).addTransition(new Fade()).addTransition(new ChangeBounds()));
                }
                // TextUtils.isEmpty treats null and "" alike. Either one hides the message view,
                // and any other text shows the view and sets the text on it.
                if (TextUtils.isEmpty(loadingPopupView.h)) {
                    com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.d, false);
                } else {
                    com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.d, true);
                    TextView textView = loadingPopupView.d;
                    if (textView != null) {
                        textView.setText(loadingPopupView.h);
                    }
                }
                // The Spinner style shows one of the two indicator views and hides the other.
                // Every other style does the reverse.
                if (loadingPopupView.c == Style.Spinner) {
                    com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.e, false);
                    com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.f, true);
                    return;
                }
                com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.e, true);
                com.lxj.xpopup.util.XPopupUtils.setVisible(loadingPopupView.f, false);
                return;
            }
            case 25:
                ((PartShadowPopupView) this.target).popupInfo.getClass();
                throw new IllegalArgumentException("atView() must be called before show()！");
            case 2:
                ((CoolIndicator) this.target).o.start();
                return;
            case 3:
                ((View) this.target).setClickable(true);
                return;
            case 4: {
                // A null view is skipped. Otherwise bringToFront moves it above its siblings in
                // drawing and touch order.
                View view = ((TwinklingRefreshLayout) this.target).f;
                if (view != null) {
                    view.bringToFront();
                    return;
                }
                return;
            }
            case 5: {
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                // state is set to 1 before the layout is checked, so it changes even when the
                // conditions below fail and onStart is not called.
                progressHolder.state = 1;
                TwinklingRefreshLayout twinklingRefreshLayout = progressHolder.refreshLayout;
                // onStart runs only when the layout's boolean t is false and e is present. In that
                // case o is set to true first.
                if (!twinklingRefreshLayout.t && twinklingRefreshLayout.e != null) {
                    twinklingRefreshLayout.o = true;
                    progressHolder.listener.onStart();
                    return;
                }
                return;
            }
            case 6: {
                // Glide's application lifecycle starts a listener as it is added.
                com.bumptech.glide.RequestManager glideTask = (com.bumptech.glide.RequestManager) this.target;
                glideTask.onStart();
                return;
            }
            case 7:
                ((com.chad.library.adapter.base.BaseQuickAdapter) this.target).mRequestLoadMoreListener.onLoadMoreRequested();
                return;
            case 8:
                ((SwitchButton) this.target).setPressed(false);
                return;
            case 9: {
                // Starts from XPopupUtils.x, changes it for each popup type, then translates the content
                // up by the result.
                int offset = com.lxj.xpopup.util.XPopupUtils.x;
                BasePopupView basePopupView = (BasePopupView) this.target;
                // A popup with no popupInfo, and any PositionPopupView, AttachPopupView or
                // BubbleAttachPopupView, returns without moving its content.
                if (basePopupView.popupInfo != null) {
                    if (!(basePopupView instanceof PositionPopupView)) {
                        if (!(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof BubbleAttachPopupView)) {
                            // Collects every EditText under the popup and keeps the first focused
                            // one. The offset for full-screen, drawer and part-shadow popups
                            // depends on whether such a field exists.
                            ArrayList editTexts = new ArrayList();
                            com.lxj.xpopup.util.XPopupUtils.findAllEditText(editTexts, basePopupView);
                            EditText focusedEditText = null;
                            for (EditText editText : (ArrayList<EditText>) editTexts) {
                                if (editText.isFocused()) {
                                    focusedEditText = editText;
                                    break;
                                }
                            }
                            int height = basePopupView.getPopupContentView().getHeight();
                            int width = basePopupView.getPopupContentView().getWidth();
                            if (basePopupView.getPopupImplView() != null) {
                                // The content height is capped at the impl view's measured height
                                // when an impl view exists. That capped height feeds the
                                // centre-popup formula below.
                                height = Math.min(height, basePopupView.getPopupImplView().getMeasuredHeight());
                                Math.min(width, basePopupView.getPopupImplView().getMeasuredWidth());
                            }
                            int measuredHeight = basePopupView.getMeasuredHeight();
                            int editTextBottom;
                            if (focusedEditText != null) {
                                int[] location = new int[2];
                                // getLocationInWindow gives window coordinates, so editTextBottom
                                // is the bottom edge of the focused field measured from the top of
                                // the window.
                                focusedEditText.getLocationInWindow(location);
                                editTextBottom = location[1] + focusedEditText.getMeasuredHeight();
                            } else {
                                editTextBottom = 0;
                            }
                            if ((basePopupView instanceof FullScreenPopupView) || (basePopupView instanceof DrawerPopupView)) {
                                // Example: editTextBottom 1500, starting offset 600,
                                // measuredHeight 1800 and translationY 0 give 1500 + 600 - 1800 -
                                // 0 = 300, so the content lifts by 300. With no focused field, or
                                // any result at or below 0, the offset becomes 0.
                                offset = (int) (editTextBottom + offset - measuredHeight - basePopupView.getPopupContentView().getTranslationY());
                                if (focusedEditText == null || offset <= 0) {
                                    offset = 0;
                                }
                            } else if (basePopupView instanceof CenterPopupView) {
                                // Example: content height 400, measuredHeight 1800 and offset 600
                                // give (400 + 1800) / 2 + 600 - 1800 = -100, which clamps to 0.
                                // With offset 800 the result is 100.
                                offset = Math.max(0, (height + measuredHeight) / 2 + offset - measuredHeight);
                            } else if (!(basePopupView instanceof BottomPopupView)) {
                                // bottom popups keep the full offset
                                if (basePopupView instanceof PartShadowPopupView) {
                                    // Part-shadow popups use the same formula and zero clamp as
                                    // full-screen and drawer popups.
                                    offset = (int) (editTextBottom + offset - measuredHeight - basePopupView.getPopupContentView().getTranslationY());
                                    if (focusedEditText == null || offset <= 0) {
                                        offset = 0;
                                    }
                                } else {
                                    // Any remaining popup type gets 0, which moves its content
                                    // back to its resting position.
                                    offset = 0;
                                }
                            }
                            // translationY is set to -offset, so a positive offset lifts the
                            // content upward. The move is animated over 180 ms with a decelerating
                            // interpolator.
                            basePopupView.getPopupContentView().animate().translationY(-offset).setDuration(180).setInterpolator(new LinearOutSlowInInterpolator()).start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 10:
                throw null;
            case 11: {
                LoadingView loadingView = (LoadingView) this.target;
                // Each call increments the counter field, schedules a redraw of the whole view
                // through postInvalidate (which may be called from any thread), and posts the
                // runnable stored in the view 80 ms later.
                loadingView.j++;
                loadingView.postInvalidate(0, 0, loadingView.getMeasuredWidth(), loadingView.getMeasuredHeight());
                loadingView.postDelayed(loadingView.o, 80);
                return;
            }
            case 19:
                ((DownloadStarter) this.target).start();
                return;
            default: {
                WorkerThreadPool pool = (WorkerThreadPool) this.target;
                boolean shrink = false;
                try {
                    // The first job comes from a non-blocking poll, so a thread started on an
                    // empty queue goes straight to the idle wait.
                    Runnable job = (Runnable) ((Queue) pool.jobs).poll();
                    while (pool.isRunning()) {
                        // Jobs run back to back without touching idleThreads, so that count covers
                        // only time spent waiting for work.
                        while (job != null && pool.isRunning()) {
                            job.run();
                            job = (Runnable) ((Queue) pool.jobs).poll();
                        }
                        // idleThreads goes up before the wait and down in the finally block below.
                        // It stays balanced when the wait is interrupted and when the thread
                        // returns in order to shrink.
                        pool.idleThreads.incrementAndGet();
                        try {
                            while (pool.isRunning() && job == null) {
                                // A non-positive idleTimeout means threads never expire, and
                                // take() blocks until a job or an interrupt arrives.
                                if (pool.idleTimeout <= 0) {
                                    job = (Runnable) ((BlockingQueue) pool.jobs).take();
                                } else {
                                    int size = pool.startedThreads.get();
                                    if (size > pool.minThreads) {
                                        // let one surplus thread exit per idle timeout
                                        long last = pool.lastShrink.get();
                                        long now = System.currentTimeMillis();
                                        // Example: minThreads 2, startedThreads 4, idleTimeout
                                        // 60000 and lastShrink 0. The first idle thread to get
                                        // here sets lastShrink to now, drops startedThreads from 4
                                        // to 3 and exits. Another thread that goes idle within the
                                        // next 60 s finds now - last is at most 60000 and keeps
                                        // waiting.
                                        if (last == 0L || now - last > pool.idleTimeout) {
                                            // Both compareAndSet calls must succeed for the thread
                                            // to exit. If lastShrink moves but startedThreads has
                                            // changed meanwhile, shrink stays false and the thread
                                            // keeps polling, with lastShrink already advanced.
                                            shrink = pool.lastShrink.compareAndSet(last, now)
                                                    && pool.startedThreads.compareAndSet(size, size - 1);
                                            if (shrink) {
                                                return;
                                            }
                                        }
                                    }
                                    // A timed poll returns null on timeout, which sends the loop
                                    // back to reconsider shrinking.
                                    job = (Runnable) ((BlockingQueue) pool.jobs).poll(pool.idleTimeout, TimeUnit.MILLISECONDS);
                                }
                            }
                        } finally {
                            pool.idleThreads.decrementAndGet();
                        }
                    }
                } catch (InterruptedException poolInterrupted) {
                    ((AbstractLogger) WorkerThreadPool.log).ignore(poolInterrupted);
                } catch (Exception jobError) {
                    ((AbstractLogger) WorkerThreadPool.log).warnException(jobError);
                } finally {
                    // A thread that shrank has already lowered startedThreads through its
                    // compareAndSet. Every other exit, whether from isRunning turning false, an
                    // interrupt, an exception or an Error, decrements it here once.
                    if (!shrink) {
                        pool.startedThreads.decrementAndGet();
                    }
                    // The thread removes itself from the pool's thread collection on every exit
                    // path, shrink included.
                    pool.threads.remove(Thread.currentThread());
                }
                return;
            }
        }
    }

    /**
     * Handles the endpoint's connection until it stops replacing itself, then calls undispatch().
     * The outer loop repeats the whole handling on this thread for as long as undispatch() returns
     * false.
     */
    private void handleEndPoint() {
        SelectorEndPoint selectorEndPoint = (SelectorEndPoint) this.target;
        boolean dispatched = true;
        try {
            while (dispatched) {
                try {
                    while (true) {
                        EndPointConnection next = (EndPointConnection) selectorEndPoint.connection.handle();
                        // handle() returning the same connection ends the inner loop. A different
                        // connection is installed in its place, the manager is told which
                        // connection it replaced, and handle() runs again on the new one.
                        if (next == selectorEndPoint.connection) {
                            break;
                        }
                        ((AbstractLogger) SelectorEndPoint.log).debug("{} replaced {}", new Object[]{next, selectorEndPoint.connection});
                        EndPointConnection previous = selectorEndPoint.connection;
                        selectorEndPoint.connection = next;
                        selectorEndPoint.manager.connectionUpgraded(selectorEndPoint, previous);
                    }
                } catch (ClosedChannelException closed) {
                    ((AbstractLogger) SelectorEndPoint.log).ignore(closed);
                } catch (ChannelEofException eof) {
                    ((AbstractLogger) SelectorEndPoint.log).debugThrowable("EOF", eof);
                    // EOF, other IO errors and any other Throwable all close the endpoint, and a
                    // failure during close is only logged. A ClosedChannelException is logged at
                    // ignore level without a close attempt.
                    try {
                        selectorEndPoint.close();
                    } catch (IOException closeError) {
                        ((AbstractLogger) SelectorEndPoint.log).ignore(closeError);
                    }
                } catch (IOException ioError) {
                    ((AbstractLogger) SelectorEndPoint.log).warn(ioError.toString(), new Object[0]);
                    try {
                        selectorEndPoint.close();
                    } catch (IOException closeError) {
                        ((AbstractLogger) SelectorEndPoint.log).ignore(closeError);
                    }
                } catch (Throwable handleError) {
                    ((AbstractLogger) SelectorEndPoint.log).warnThrowable("handle failed", handleError);
                    try {
                        selectorEndPoint.close();
                    } catch (IOException closeError) {
                        ((AbstractLogger) SelectorEndPoint.log).ignore(closeError);
                    }
                } finally {
                    // Input shutdown is handled only while the flag is false and the channel is
                    // still open. The flag is set before the callback, so later passes skip it
                    // while it stays true, and updateKey runs whether or not the callback failed.
                    if (!selectorEndPoint.inputShutdownHandled && selectorEndPoint.isInputShutdown() && selectorEndPoint.channel.isOpen()) {
                        selectorEndPoint.inputShutdownHandled = true;
                        try {
                            selectorEndPoint.connection.onInputShutdown();
                        } catch (Throwable shutdownError) {
                            ((AbstractLogger) SelectorEndPoint.log).warnThrowable("onInputShutdown failed", shutdownError);
                            try {
                                selectorEndPoint.close();
                            } catch (IOException closeError) {
                                ((AbstractLogger) SelectorEndPoint.log).ignore(closeError);
                            }
                        } finally {
                            selectorEndPoint.updateKey();
                        }
                    }
                    // This sits in the finally block, so undispatch() is called after every pass,
                    // including passes that ended in a handled failure.
                    dispatched = !selectorEndPoint.undispatch();
                }
            }
        } finally {
            // If something thrown from the inner finally ends the loop while dispatched is still
            // true, undispatch() is retried until it returns true, with a warning logged for each
            // false.
            if (dispatched) {
                while (!selectorEndPoint.undispatch()) {
                    ((AbstractLogger) SelectorEndPoint.log).warn("SCEP.run() finally DISPATCHED", new Object[0]);
                }
            }
        }
    }

    /**
     * When OSUtils.isEMUI3_x() is false, applyBar always runs. Otherwise applyBarCompat is used only for an
     * initialized, non-embedded bar whose config sets applyOnAttach.
     */
    public void attach() {
        ImmersionBar immersionBar = (ImmersionBar) this.target;
        if (immersionBar != null) {
            if (!com.gyf.immersionbar.OSUtils.isEMUI3_x()) {
                immersionBar.applyBar();
            } else if (!immersionBar.initialized || immersionBar.embedded || !immersionBar.config.applyOnAttach) {
                immersionBar.applyBar();
            } else {
                immersionBar.applyBarCompat();
            }
            // detach() follows whichever apply path ran, provided a bar exists.
            detach();
        }
    }

    public void detach() {
        ImmersionBar immersionBar = (ImmersionBar) this.target;
        if (immersionBar != null && immersionBar.initialized) {
            // Touches only an initialized bar. getClass() throws NullPointerException if that bar
            // has no config.
            immersionBar.config.getClass();
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 20:
                // For kind 20, equals also returns true when obj is this runnable's own
                // LaunchTask. Every other kind keeps identity equality.
                return super.equals(obj) || obj == ((LaunchTask) this.target);
            default:
                return super.equals(obj);
        }
    }

    public void refresh() {
        ImmersionBar immersionBar = (ImmersionBar) this.target;
        // Embedded, uninitialized and config-less bars are skipped, as is the case where no bar
        // exists.
        if (immersionBar != null && !immersionBar.embedded && immersionBar.initialized && immersionBar.config != null) {
            // When OSUtils.isEMUI3_x() is true and the config sets applyOnRefresh, the compat path
            // runs. Otherwise the navigation bar is updated unless barFlag is FLAG_SHOW_BAR.
            if (!com.gyf.immersionbar.OSUtils.isEMUI3_x() || !immersionBar.config.applyOnRefresh) {
                if (immersionBar.config.barFlag != NavigationBarFlag.FLAG_SHOW_BAR) {
                    immersionBar.updateNavigationBar();
                }
            } else {
                immersionBar.applyBarCompat();
            }
        }
    }

    public void release() {
        ImmersionBar immersionBar = (ImmersionBar) this.target;
        if (immersionBar != null) {
            if (immersionBar.activity != null) {
                int count = NavigationBarConfig.count;
                // The bar is removed from the shared cache list only if that list exists.
                ArrayList bars = NavigationBarCache.INSTANCE.bars;
                if (bars != null) {
                    bars.remove(immersionBar);
                }
                int listenerCount = NavigationBarListener.count;
                NavigationBarListener navigationBarListener = NavigationBarManager.INSTANCE;
                // config must be non-null here, because getClass() throws otherwise.
                immersionBar.config.getClass();
                navigationBarListener.removeOnNavigationBarListener(null);
            }
            // A nested bar has its parent update its navigation bar on release, unless the
            // parent's barFlag is FLAG_SHOW_BAR.
            if (immersionBar.nested) {
                ImmersionBar parentBar = immersionBar.parentBar;
                if (parentBar != null) {
                    ImmersionConfig parentConfig = parentBar.config;
                    if (parentConfig.barFlag != NavigationBarFlag.FLAG_SHOW_BAR) {
                        parentBar.updateNavigationBar();
                    }
                }
            }
            // The bar object itself is marked uninitialized, so anyone still holding it sees that
            // state. Dropping target makes a second release(), and any later attach, refresh or
            // detach, do nothing.
            immersionBar.initialized = false;
            this.target = null;
        }
    }
}
