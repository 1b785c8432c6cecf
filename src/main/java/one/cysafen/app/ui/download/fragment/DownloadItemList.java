/*
 * Fragment listing finished downloads. init builds the RecyclerView and loads Aria's complete
 * tasks into mData behind a DownloadAdapter, showing the loaded or the empty state. Aria task
 * callbacks arrive through the two listener proxies and push each entity's new state or progress
 * into the adapter. An EventBus message of type 16, posted by DownloadingItemList when a download
 * completes, triggers a full reload so the finished file appears here.
 */
package one.cysafen.app.ui.download.fragment;

import android.os.Bundle;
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

import org.greenrobot.eventbus.ThreadMode;

import pro.cysafen.open.R;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadItemList extends BaseFragment {


    RecyclerView recyclerView;

    protected String TAG = "DownloadItemList";
    private DownloadAdapter mAdapter;
    private LinearLayout contentLayout;
    /**
     * Shared list the adapter reads; loadRefresh clears and refills it in place rather than
     * replacing it.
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

    private void loadRefresh() {
        // recyclerView is null until initView runs, so a refresh event arriving earlier is
        // ignored.
        if (recyclerView != null) {
            mData.clear();
            List<DownloadEntity> allCompleteTask = Aria.download(this).getAllCompleteTask();

            if (allCompleteTask != null && !allCompleteTask.isEmpty()) {
                mData.addAll(allCompleteTask);
                // A new adapter is built on every reload, and callbacks then update whichever
                // adapter mAdapter holds last.
                mAdapter = new DownloadAdapter(getContext(), mData);
                recyclerView.setAdapter(mAdapter);
                showSuccess();
            } else {
                // With no completed tasks the adapter is still created, though not attached, so
                // mAdapter is non-null and later task callbacks call into it instead of being
                // skipped.
                mAdapter = new DownloadAdapter(getContext(), mData);
                showEmpty();
            }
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
        // Registration here and unregistration in onDestroy bracket the fragment's whole life, so
        // EventBus refresh messages and Aria callbacks can arrive before init has built the views.
        EventBus.getDefault().register(this);
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
    }



    //以下为下载回调=======================================================================
    public void taskResume(DownloadTask task) {
        // mAdapter stays null until the first reload, so callbacks before then are skipped; the
        // other task and group callbacks use the same guard.
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }


    public void taskStart(DownloadTask task) {
        if (mAdapter != null) {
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

    //任务失败状态
    public void taskFail(DownloadTask task) {
        // Unlike the other callbacks, this one also checks the task and its entity for null before
        // updating.
        if (mAdapter == null || task == null || task.getEntity() == null) return;
        mAdapter.updateState(task.getEntity());
    }

    //任务完成状态
    public void taskComplete(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    //任务进行状态
    public void taskRunning(DownloadTask task) {
        if (mAdapter != null) {
            // Running callbacks, single and group, are the only ones routed to setProgress instead
            // of updateState.
            mAdapter.setProgress(task.getEntity());
        }

    }

    public void onWait(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void onPre(DownloadTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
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
        // Checks the task for null but, unlike taskFail, not its entity.
        if (mAdapter == null || task == null) return;
        mAdapter.updateState(task.getEntity());
    }

    //任务恢复状态
    public void groupTaskResume(DownloadGroupTask task) {
        if (mAdapter != null) {
            mAdapter.updateState(task.getEntity());
        }
    }


    //以下为所在页面回调===================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage msg) {
        // Only type 16 is acted on: DownloadingItemList posts it after a download completes, and
        // the reload pulls the newly finished task into this list. The MAIN thread mode keeps the
        // adapter rebuild on the UI thread.
        switch (msg.type) {
            case 16:
                initData();
                break;
            default:

                break;

        }
    }


}
