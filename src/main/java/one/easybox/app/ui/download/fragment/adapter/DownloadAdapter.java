/*
 * Binds a RecyclerView list of Aria download tasks, single-file or grouped, to cards showing name,
 * size, speed, a progress bar, an action button and a delete control. Entities live in the base
 * list mData, and mPositions maps each entity's key (URL or group hash) to its row so state
 * callbacks can find it. setProgress sends a light payload update for speed, size and percent,
 * while updateState rebinds the whole row or, for state 7, drops it and rebuilds the index. Button
 * clicks and deletions drive Aria start, stop, resume and cancel calls, and for task types 7 and 8
 * a DownloadVod database row mirrors the downloaded size.
 */
package one.easybox.app.ui.download.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.room.RoomDatabase;

import app.common.util.AppUtils;
import app.core.AppHub;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

import app.data.dao.EntityDeleteOrUpdateAdapter;
import app.data.dao.DownloadVod;
import app.data.dao.DownloadDao;
import app.data.dao.AppDbHelper;

import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.easybox.app.ui.activity.ActionClickListener;
import one.easybox.app.ui.download.fragment.adapter.base.AbsHolder;
import one.easybox.app.ui.download.fragment.adapter.base.AbsRVAdapter;
import one.easybox.app.widget.HorizontalProgressBarWithNumber;
import one.easybox.app.widget.SubStateLinearLayout;

import pro.cysafen.open.R;

import app.data.db.AppDatabase;

public class DownloadAdapter extends AbsRVAdapter<AbsEntity, DownloadAdapter.SimpleHolder> {

    private static final String TAG = "DownloadAdapter";
    /**
     * Key-to-row index read by indexItem; it must be rebuilt whenever mData shrinks or reorders,
     * as updateState and deleteEntityInternal do, or lookups land on the wrong row.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();
    /**
     * Appends the entity and gives its URL the next index, taken as the map's current size; for
     * example, with three keys indexed 0 to 2 the new URL gets 3. No change notification is sent
     * here.
     */
    public void addDownloadEntity(DownloadEntity downloadEntity){
        mData.add(downloadEntity);
        mPositions.put(downloadEntity.getUrl(),mPositions.size());
    }

    /**
     * Indexes each starting entity by its key in list order; if two entities share a key, the
     * later position wins.
     */
    public DownloadAdapter(Context context, List<AbsEntity> data) {
        super(context, data);
        int i = 0;
        for (AbsEntity entity : data) {
            mPositions.put(getKey(entity),i);
            i++;
        }
    }

    /**
     * Type 1 is a single-file task and 2 a group; getViewHolder and setLayoutId switch on these
     * same values, and any other entity yields -1.
     */
    @Override
    public int getItemViewType(int position) {
        AbsEntity entity = mData.get(position);
        if (entity instanceof DownloadEntity) {
            return 1;
        } else if (entity instanceof DownloadGroupEntity) {
            return 2;
        }
        return -1;
    }

    /**
     * Adds or overwrites index entries without clearing the map, so keys no longer in the list
     * keep their old entries unless the caller clears first, as deleteEntityInternal does. mData
     * itself is not touched.
     */
    public void load(List<AbsEntity> absEntities) {
        int i = 0;
        for (AbsEntity entity : absEntities) {
            mPositions.put(getKey(entity),i);
            i++;
        }
    }

    /**
     * Progress tick: finds the row by the entity's own getKey, replaces the stored entity and
     * passes it as the change payload, which the payload bindData reads back. Unknown keys, or an
     * index past the list end, are ignored.
     */
    public synchronized void setProgress(AbsEntity progress){
        int p = indexItem(progress.getKey());
        if (p == -1 || p >= mData.size()){
            return;
        }
        mData.set(p, progress);
        notifyItemChanged(p, progress);
    }

    public synchronized void updateState(AbsEntity progress){
        // State 7 removes the row: the entity leaves mData, the index is rebuilt from 0, and the
        // whole list is refreshed because every later row shifts up.
        if (progress.getState() == 7) {
            mData.remove(progress);
            mPositions.clear();
            int i = 0;
            for (AbsEntity entity : mData) {
                mPositions.put(getKey(entity),i);
                i++;
            }
            notifyDataSetChanged();
        } else {
            // Any other state replaces the row in place and notifies without a payload, so
            // handleProgress reapplies the button text, colour and visibility rules.
            int p = indexItem(getKey(progress));
            if (p == -1 || p >= mData.size()){
                return;
            }
            mData.set(p, progress);
            notifyItemChanged(p);
        }
    }

    /**
     * GroupHolder extends SimpleHolder, so both fit the adapter's holder type; unknown view types
     * return null.
     */
    @Override
    public SimpleHolder getViewHolder(View convertView, int viewType) {
        if (viewType == 1) {
            return new SimpleHolder(convertView);
        } else if (viewType == 2) {
            return new GroupHolder(convertView);
        }
        return null;
    }

    @Override
    public void bindData(SimpleHolder holder, int position, AbsEntity item) {
        handleProgress(holder, item);
    }

    /**
     * Expects payloads.get(0) to be the AbsEntity passed by setProgress; it updates speed, size
     * and bar without resetting the button or listeners.
     */
    @Override public void bindData(SimpleHolder holder, int position, AbsEntity item, List<Object> payloads) {
        updateSpeed(holder, (AbsEntity) payloads.get(0));
    }

    @Override public int setLayoutId(int type) {
        if (type == 1) {           // 普通下载
            return R.layout.item_simple_download;
        } else if (type == 2) {    // 任务组下载
            return R.layout.item_group_download;
        }
        // Fallback layout for view type -1.
        return android.R.layout.simple_list_item_2;
    }

    /**
     * Resolves framework colour ids such as android.R.color.holo_green_light through the system
     * resources, not the app's.
     */
    private int getColor(int id) {
        return Resources.getSystem().getColor(id);
    }

    @SuppressLint("SetTextI18n")
    private void handleProgress(SimpleHolder holder, AbsEntity entity) {
        String text = "";
        int color = android.R.color.holo_green_light;
        // State sets the label: -1 and 0 show start, 3 waiting, 2 resume in blue, 4 to 6 pause in
        // red, and 1 play; other states leave the button text empty in green.
        switch (entity.getState()) {
            case -1:
            case 0:
                text = "开始";
                break;
            case 3:
                text = "等待中";
                break;
            case 2:
                text = "恢复";
                color = android.R.color.holo_blue_light;
                break;
            case 4:
            case 5:
            case 6:
                text = "暂停";
                color = android.R.color.holo_red_light;
                break;
            case 1:
                holder.progress.setProgress(100);
                text = "播放";
                break;
            default:
                break;
        }
        long len = entity.getFileSize();
        long current = entity.getCurrentProgress();
        // Percent done, multiplied as a long before dividing and guarded against a zero size; for
        // example 512 of 2048 bytes gives 512*100/2048 = 25.
        int p = (int) (len == 0 ? 0 : current * 100 / len);
        holder.bt.setText(text);
        holder.bt.setTextColor(getColor(color));
        holder.progress.setProgress(p);
        // A new listener per bind captures the entity now shown, and it reads that entity's state
        // only when clicked.
        BtClickListener listener =
        new BtClickListener(entity);
        holder.bt.setOnClickListener(listener);

        String fileName = "";
        // Single files show their file name and groups their alias; the same string keys the
        // DownloadVod lookup and the delete listener.
        if (isSimpleDownload(entity)) {
            fileName = ((DownloadEntity) entity).getFileName();
        } else {
            fileName = ((DownloadGroupEntity) entity).getAlias();
        }
        holder.name.setText(fileName);
        // State 1 hides bar and speed; for task types 7 and 8 the size comes from the DownloadVod
        // row that updateSpeed keeps current, otherwise from the entity's file size.
        if(entity.getState() == 1){
            holder.progress.setVisibility(View.INVISIBLE);
            holder.speed.setVisibility(View.INVISIBLE);
            if(entity.getTaskType() == 7 || entity.getTaskType() == 8){
                DownloadVod down =  AppDbHelper.getDownload(entity.getId(),fileName);
                if(down!=null){
                    holder.fileSize.setText(down.videoSize);
                }
            }else{
                holder.fileSize.setText(CommonUtil.formatFileSize(len));
            }
        }else{
            holder.progress.setVisibility(View.VISIBLE);
            holder.speed.setVisibility(View.VISIBLE);
            // Unfinished rows show current over total, with a negative current shown as 0 by
            // covertCurrentSize.
            holder.fileSize.setText(covertCurrentSize(current) + "/" + CommonUtil.formatFileSize(len));
            holder.speed.setText(entity.getConvertSpeed());
        }

        // 绑定事件
        holder.cancel.setOnClickListener(new ActionClickListener(this,entity, fileName));
    }

    private String covertCurrentSize(long size) {
        if (size < 0) return "0";
        return CommonUtil.formatFileSize(size);
    }

    /**
     * Payload path for each progress tick; it leaves the button and listeners as last bound.
     */
    private void updateSpeed(SimpleHolder holder, AbsEntity entity) {
        holder.speed.setText(entity.getConvertSpeed());
        long len = entity.getFileSize();
        long current = entity.getCurrentProgress();
        int p = (int) (len == 0 ? 0 : current * 100 / len);
        // Task types 7 and 8 use the entity's own percent and show only the downloaded amount,
        // then store that formatted amount in the matching DownloadVod row so handleProgress can
        // show it once the task reaches state 1.
        if(entity.getTaskType() == 7 || entity.getTaskType() == 8){
            holder.progress.setProgress(entity.getPercent());
            holder.fileSize.setText(CommonUtil.formatFileSize(entity.getCurrentProgress()) );
            String fileName = "";
            if (isSimpleDownload(entity)) {
                fileName = ((DownloadEntity) entity).getFileName();
            } else {
                fileName = ((DownloadGroupEntity) entity).getAlias();
            }

            DownloadVod down = AppDbHelper.getDownload(entity.getId(),fileName);
            if(down != null){
                down.videoSize = CommonUtil.formatFileSize(entity.getCurrentProgress()) ;
                DownloadDao downloadDao = AppDatabase.getInstance().getDownloadDao();
                RoomDatabase db = downloadDao.db;
                // Runs the Room update adapter in an explicit transaction; endTransaction in
                // finally rolls back if handle throws before setTransactionSuccessful.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    ((EntityDeleteOrUpdateAdapter) downloadDao.updateAdapter).handle(down);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        }else{
            holder.fileSize.setText(covertCurrentSize(current) + "/" + CommonUtil.formatFileSize(len));
            holder.progress.setProgress(p);
        }
    }

    private void handleSubChild(GroupHolder holder, AbsEntity entity) {
        if (holder.childList.getSubData().size() > 0) {
            holder.childList.updateChildProgress(((DownloadGroupEntity) entity).getSubEntities());
        } else {
            holder.childList.addData(((DownloadGroupEntity) entity).getSubEntities());
        }
    }

    /**
     * Row key: URL for single files, group hash for groups, empty string otherwise, so all other
     * entity types share one index entry.
     */
    private String getKey(AbsEntity entity) {
        if (entity instanceof DownloadEntity) {
            return ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) entity).getGroupHash();
        }
        return "";
    }

    public class BtClickListener implements View.OnClickListener {
        private AbsEntity entity;

        public BtClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // Startable states: an id below zero means no stored task yet, so a new task is
            // created from the key; otherwise the existing task resumes by id. State 4 stops,
            // state 1 plays the file.
            switch (entity.getState()) {
                case -1:
                case 0:
                case 2:
                case 3:
                case 5:
                case 6:
                    if (entity.getId() < 0) {
                        start(entity);
                    } else {
                        resume(entity);
                    }
                    break;
                case 4:
                    stop(entity);
                    break;
                case 1:
                    try {
                        // Before playing, closes any open player and, when the pipPlay setting is
                        // on, the detail screen; any exception here is swallowed so playback still
                        // starts.
                        AppHub.getConfigInstance();
                        boolean pipPlay
                                = AppHub.store.decodeBool("pipPlay");
                        if(PlayerActivity.playerActivity!=null) {
                            PlayerActivity.playerActivity.finish();
                        }
                        if(pipPlay) {
                            if(DetailActivity.detailActivity!=null)
                                DetailActivity.detailActivity.finish();
                        }
                    }catch (Exception ignored){}
                    // Playback casts to DownloadEntity and passes its file path and name to
                    // PlayerActivity.
                    DownloadEntity de = (DownloadEntity) entity;
                    Intent intent = new Intent(v.getContext(), PlayerActivity.class);
                    intent.putExtra("url", de.getFilePath());
                    intent.putExtra("name", de.getFileName());
                    v.getContext().startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Views of one download card, looked up once by id when the holder is made.
     */
    public class SimpleHolder extends AbsHolder {
        CardView cardView;

        HorizontalProgressBarWithNumber progress;

        Button bt;

        TextView fileSize, speed, name, cancel;

        public SimpleHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            progress = itemView.findViewById(R.id.progressBar);
            bt = itemView.findViewById(R.id.bt);
            speed = itemView.findViewById(R.id.speed);
            fileSize = itemView.findViewById(R.id.fileSize);
            cancel = itemView.findViewById(R.id.del);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Group card, adding the child task list view.
     */
    public class GroupHolder extends SimpleHolder {
        SubStateLinearLayout childList;

        public GroupHolder(View itemView) {
            super(itemView);
            childList = itemView.findViewById(R.id.child_list);
        }
    }

    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /**
     * Linear search of the key set, returning the stored index or -1 when absent; a null key also
     * gives -1, since equals is called on the stored key.
     */
    private synchronized int indexItem(String key) {
        for (String k : mPositions.keySet()) {
            if (k.equals(key)) {
                return mPositions.get(k);
            }
        }
        return -1;
    }

    /**
     * Cancels the Aria task by id, choosing the loader by task type: load for 1 and 7, loadGroup
     * for 2, loadFtp for 3, loadFtpDir for 4. Null entities and id -1 are skipped; other types do
     * nothing.
     */
    private void cancel(AbsEntity entity){
        if(entity == null){
            return;
        }
        if(entity.getId() == -1L){
            return;
        }
        switch (entity.getTaskType()) {
            case 7: {
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).cancel(true);
                break;
            }
            case 1:
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).cancel(true);
                break;
            case 2:
                Aria.download(DownloadAdapter.this.getContext()).loadGroup(entity.getId()).cancel(true);
                break;
            case 3:
                Aria.download(DownloadAdapter.this.getContext()).loadFtp(entity.getId()).cancel(true);
                break;
            case 4:
                Aria.download(DownloadAdapter.this.getContext()).loadFtpDir(entity.getId()).cancel(true);
        }
    }

    /**
     * Same dispatch as cancel but calls stop, with no branch for type 4.
     */
    private void stop(AbsEntity entity) {
        if(entity == null){
            return;
        }
        if(entity.getId() == -1L){
            return;
        }
        switch (entity.getTaskType()) {
            case 7: {
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).stop();
                break;
            }
            case 1:
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).stop();
                break;
            case 2:
                Aria.download(DownloadAdapter.this.getContext()).loadGroup(entity.getId()).stop();
                break;
            case 3:
                Aria.download(DownloadAdapter.this.getContext()).loadFtp(entity.getId()).stop();
                break;
        }
    }

    /**
     * Creates a new task instead of using an id: types 1, 7 and 3 load by the entity key, type 2
     * by the group's URL list. No null or id check is made.
     */
    private void start(AbsEntity entity) {
        switch (entity.getTaskType()) {
            case 7: {
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getKey()).create();
                break;
            }
            case 1:
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getKey()).create();
                break;
            case 2:
                Aria.download(DownloadAdapter.this.getContext()).loadGroup(((DownloadGroupEntity) entity).getUrls()).create();
                break;
            case 3:
                Aria.download(DownloadAdapter.this.getContext()).loadFtp(entity.getKey()).create();
                break;
        }
    }

    /**
     * Resumes an existing task by id, with the same type-to-loader mapping as cancel.
     */
    private void resume(AbsEntity entity) {
        switch (entity.getTaskType()) {
            case 7: {
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).resume(true);
                break;
            }
            case 1:
                Aria.download(DownloadAdapter.this.getContext()).load(entity.getId()).resume(true);
                break;
            case 2:
                Aria.download(DownloadAdapter.this.getContext()).loadGroup(entity.getId()).resume(true);
                break;
            case 3:
                Aria.download(DownloadAdapter.this.getContext()).loadFtp(entity.getId()).resume(true);
                break;
            case 4:
                Aria.download(DownloadAdapter.this.getContext()).loadFtpDir(entity.getId()).resume(true);
                break;
        }
    }

    /**
     * Static entry points giving code outside the instance access to the private task operations.
     */
    public static void startEntity(DownloadAdapter adapter,AbsEntity entity){
        adapter.start(entity);
    }
    public static void stopEntity(DownloadAdapter adapter,AbsEntity entity){
        adapter.stop(entity);
    }
    public static void resumeEntity(DownloadAdapter adapter,AbsEntity entity){
        adapter.resume(entity);
    }
    public static void deleteEntity(DownloadAdapter adapter,AbsEntity entity, String f){
        adapter.deleteEntityInternal(entity, f);
    }
    public static void showDeleteConfirm(DownloadAdapter adapter,AbsEntity entity, String f, View v){
        adapter.showDeleteConfirmDialog(entity, f, v);
    }
    /**
     * Removes the row, clears and rebuilds the index from the remaining list, refreshes the view
     * and cancels the Aria task, then deletes the DownloadVod row matched by task id and display
     * name f inside a transaction.
     */
    private void deleteEntityInternal(AbsEntity entity, String f) {
        mData.remove(entity);
        mPositions.clear();
        load(mData);
        notifyDataSetChanged();
        cancel(entity);
        //删除记录更新状态
        DownloadVod vod = AppDbHelper.getDownload(entity.getId(), f);
        if (vod != null) {
            DownloadDao downloadDao = AppDatabase.getInstance().getDownloadDao();
            RoomDatabase db = downloadDao.db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((EntityDeleteOrUpdateAdapter) downloadDao.deleteAdapter).handle(vod);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
    /**
     * Shows a confirm popup whose confirm action runs deleteEntityInternal with the same entity
     * and name.
     */
    private void showDeleteConfirmDialog(AbsEntity entity, String f, View v){
        final Context context = getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15.0F;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = -1;
        // Overrides the false set above, so the dialog follows the app's dark mode.
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        ConfirmPopupView popupView = new ConfirmPopupView(context);
        popupView.setTitleContent("", "确认删除？", null);
        popupView.setCancelText(null);
        popupView.setConfirmText(null);
        popupView.confirmListener = () -> deleteEntityInternal(entity, f);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
