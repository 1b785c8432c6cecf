/*
 * Fragment listing unfinished downloads. init builds the RecyclerView, then loads Aria's
 * incomplete tasks into mData behind a DownloadAdapter. Aria callbacks arrive through the two
 * listener proxies and update the adapter's rows. When a single download completes, the fragment
 * reloads its own list and posts an EventBus message of type 16, which makes DownloadItemList
 * reload its finished list.
 */
package one.cysafen.app.ui.download.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.ArrayList;
import java.util.List;

import one.cysafen.app.base.BaseFragment;
import one.easybox.app.ui.download.fragment.adapter.DownloadAdapter;
import one.easybox.app.ui.download.fragment.adapter.ItemDecoration;

import pro.cysafen.open.R;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class DownloadingItemList extends BaseFragment {


    RecyclerView recyclerView;

    protected String TAG = "DownloadingItemList";
    private DownloadAdapter mAdapter;
    private LinearLayout contentLayout;
    /**
     * Reused across reloads: it is cleared and refilled rather than replaced.
     */
    private List<AbsEntity> mData = new ArrayList<>();


    @Override
    public void init() {
        initView();
        initData();
    }


    public void initData() {
        loadRefresh();

    }

    /**
     * There is no null check on recyclerView here, so initView must have run before any reload,
     * including one started from taskComplete.
     */
    private void loadRefresh() {

        mData.clear();
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();

        if (allNotCompleteTask != null && !allNotCompleteTask.isEmpty()) {
            mData.addAll(allNotCompleteTask);
            mAdapter = new DownloadAdapter(getContext(), mData);
            recyclerView.setAdapter(mAdapter);
            showSuccess();
        } else {
            // An empty result still yields a non-null mAdapter, though it is not attached to the
            // list, so callbacks keep calling into it.
            mAdapter = new DownloadAdapter(getContext(), mData);
            showEmpty();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.item_downlist_layout;
    }

    public void initView() {
        contentLayout = findViewById(R.id.contentLayout);
        recyclerView = findViewById(R.id.down_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ItemDecoration());
        setLoadSir(recyclerView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callbacks can start arriving from here, before init creates mAdapter, which is why most
        // callbacks check it for null.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    public void taskResume(DownloadTask task) {
        if (mAdapter != null) {
            // Logs the task name and state only when an adapter exists; onPre below logs without
            // that condition.
            Log.d(TAG, task.getTaskName() + ", " + task.getState());
            mAdapter.updateState(task.getEntity());
        }

    }

    public void taskStart(DownloadTask task) {
        if (mAdapter != null) {
            Log.d(TAG, task.getTaskName() + ", " + task.getState());
            mAdapter.updateState(task.getEntity());
        }

    }

    public void taskStop(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    //任务删除状态
    public void taskCancel(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
        Aria.download(this).getAllNotCompleteTask();

    }

    //任务完成状态
    public void taskComplete(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
        // Reloads so the finished task drops out of this list, then posts type 16 so
        // DownloadItemList reloads and shows it. The update above acts on the adapter that this
        // reload then replaces.
        initData();
        EventBus.getDefault().post(new EventMessage(16));
    }

    public void onPre(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
        // Sits outside the adapter guard, so this log runs even before the list is loaded.
        Log.d(TAG, task.getTaskName() + ", " + task.getState());
    }

    public void onWait(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void taskFail(DownloadTask task) {
        // Checks the task and its entity for null before updating, which the other single-task
        // callbacks do not.
        if (mAdapter == null || task == null || task.getEntity() == null) return;
        mAdapter.updateState(task.getEntity());
    }

    //任务进行状态
    public void taskRunning(DownloadTask task) {
        if (mAdapter != null) {
            // Running callbacks use setProgress instead of updateState, for single and group tasks
            // alike.
            mAdapter.setProgress(task.getEntity());
        }

    }

    public void groupTaskRunning(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.setProgress(task.getEntity());
        }

    }

    public void groupTaskStart(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void groupTaskStop(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    //任务完成状态
    public void groupTaskComplete(DownloadGroupTask task) {
        // Unlike taskComplete, a finished group only updates its row; it neither reloads nor posts
        // the type 16 event.
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void groupTaskWait(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void onGroupPre(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void groupTaskCancel(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }


    public void groupTaskFail(DownloadGroupTask task) {
        // Checks the task for null but not its entity, unlike taskFail.
        if (mAdapter == null || task == null) return;
        mAdapter.updateState(task.getEntity());
    }

    //任务恢复状态
    public void groupTaskResume(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }


}
