/*
 * Relays each Aria group-download callback to the matching method on a DownloadingItemList, so
 * that fragment can react to multi-file task events; the exception passed to onTaskFail is
 * dropped.
 */
package one.cysafen.app.ui.download.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

public final class DownloadingItemList$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private DownloadingItemList obj;

  @Override
  public void setListener(Object target) {
    // setListener must run before any callback, because every forwarding method dereferences obj
    // and would throw NullPointerException while it is null; a target of another type fails this
    // cast with ClassCastException.
    this.obj = (DownloadingItemList) target;
  }

  @Override
  public void onPre(DownloadGroupTask task) {
    obj.onGroupPre(task);
  }

  @Override
  public void onTaskCancel(DownloadGroupTask task) {
    obj.groupTaskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.groupTaskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadGroupTask task, Exception e) {
    obj.groupTaskFail(task);
  }

  @Override
  public void onTaskResume(DownloadGroupTask task) {
    obj.groupTaskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadGroupTask task) {
    obj.groupTaskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadGroupTask task) {
    obj.groupTaskStart(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.groupTaskStop(task);
  }

  @Override
  public void onWait(DownloadGroupTask task) {
    obj.groupTaskWait(task);
  }
}
