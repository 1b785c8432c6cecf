/*
 * Runs a Callable on the view model's executor, waits up to 30 seconds for it, and posts the
 * outcome to a LiveData. Mode 0 casts the outcome to Result and any other mode to PlayResult. On
 * failure, a cause of type ExtractException becomes an error result carrying its message, and
 * anything else posts an empty result. run() blocks while it waits, so it belongs on a background
 * thread.
 */
package app.task2;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import one.easybox.app.bean.PlayResult;
import one.easybox.app.bean.Result;
import one.easybox.app.player.extractor.ExtractException;

public final class TimedLoadTask implements Runnable {

    public final Callable task;
    public final MutableLiveData liveData;
    public final int mode;

    public final SourceViewModel loader;

    public TimedLoadTask(SourceViewModel loader, MutableLiveData liveData, Callable task, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.liveData = liveData;
        this.task = task;
    }

    @Override
    public final void run() {
        MutableLiveData liveData = this.liveData;
        Callable task = this.task;
        // mode 0 loads a Result, any other mode a PlayResult
        switch (mode) {
            case 0: {
                loader.getClass();
                try {
                    // Thread.interrupted() also clears the interrupt flag, so a second check later
                    // sees false unless the thread is interrupted again.
                    if (Thread.interrupted()) {
                        liveData.postValue(Result.empty());
                    }
                    // A task that returns null, as CategoryTask can, posts null; a
                    // TimeoutException after 30000 ms has no cause and ends in the empty branch
                    // below.
                    liveData.postValue((Result) loader.executor.submit(task).get(30000, TimeUnit.MILLISECONDS));
                } catch (Throwable e) {
                    if (e instanceof InterruptedException || Thread.interrupted()) {
                        liveData.postValue(Result.empty());
                    }
                    // Exceptions thrown by the task arrive wrapped in an ExecutionException, so
                    // the original is read from getCause().
                    if (e.getCause() instanceof ExtractException) {
                        liveData.postValue(Result.error(((ExtractException) e.getCause()).getMessage()));
                    } else {
                        liveData.postValue(Result.empty());
                    }
                    e.printStackTrace();
                }
                return;
            }
            default: {
                loader.getClass();
                try {
                    if (Thread.interrupted()) {
                        liveData.postValue(PlayResult.empty());
                    }
                    // Same wait and timeout as mode 0, with the value cast to PlayResult.
                    liveData.postValue((PlayResult) loader.executor.submit(task).get(30000, TimeUnit.MILLISECONDS));
                } catch (Throwable e) {
                    if (e instanceof InterruptedException || Thread.interrupted()) {
                        liveData.postValue(PlayResult.empty());
                    }
                    // PlayerTask catches its own failures and returns null, so for it this path is
                    // reached mainly through a timeout or an interrupt.
                    if (e.getCause() instanceof ExtractException) {
                        liveData.postValue(PlayResult.error(((ExtractException) e.getCause()).getMessage()));
                    } else {
                        liveData.postValue(PlayResult.empty());
                    }
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
