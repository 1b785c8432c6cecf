/*
 * Relays each Aria single-file download callback to the matching method on a DownloadingItemList;
 * onTaskFail drops its exception, and onPre and onWait map to methods of the same name.
 */
package one.cysafen.app.ui.download.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadingItemList$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadingItemList obj;

  @Override
  public void setListener(Object target) {
    // Every forwarding method uses obj, so this must be called before any callback arrives; a
    // target that is not a DownloadingItemList throws ClassCastException here.
    this.obj = (DownloadingItemList) target;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }
}
