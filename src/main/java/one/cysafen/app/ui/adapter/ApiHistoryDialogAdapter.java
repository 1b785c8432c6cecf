/*
 * Lists saved subscription records (VodCategory) with an on/off switch; rows whose url equals a
 * non-empty select are drawn switched on. Turning a row on stores its url in select, persists it
 * through Hawk and hands the url to the SelectDialogInterface, or for type 1 records the chosen
 * sub-source url. Turning it off clears those Hawk keys, and the live flag picks which keys are
 * touched. Rows are read from the public data list rather than the ListAdapter's submitted list,
 * so setData drives what is shown. A per-row menu offers pin, edit, copy, share and delete, and
 * type 1 records pick a sub-source through a line dialog.
 */
package one.cysafen.app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import app.common.util.AppUtils;
import app.core.SourceManager;
import app.data.dao.AppDbHelper;
import app.data.dao.VodCategory;

import toast.ToastUtils;

import one.easybox.app.ui.dialog.ManyConfigSelectDialog;
import one.easybox.app.ui.dialog.QrShareDialog;

import pro.cysafen.open.R;

import text.StringUtils;

import ui.popup.AttachListPopupBuilder;
import ui.popup.PopupTouchListener;

public class ApiHistoryDialogAdapter extends ListAdapter<String, ApiHistoryDialogAdapter.SelectViewHolder> {

    /**
     * Backing list for every row; getItemCount and onBindViewHolder read it by position, and the
     * pin action replaces the reference with a fresh list from AppDbHelper.
     */
    public List<VodCategory> data = new ArrayList<>();
    /**
     * Url of the subscription currently switched on, or empty when none; compared against each
     * row's url while binding and whenever a switch changes.
     */
    private String select = "";
    /**
     * True for live-source subscriptions: chooses api_live_url over api_url in Hawk, skips
     * api_select_url, and makes switching off clear SourceManager's liveList.
     */
    private boolean live;


    /**
     * Each holder keeps one popup builder, styled with the card radius and the current dark mode,
     * and registers it through a PopupTouchListener on tvMenu; the menu click in onBindViewHolder
     * later builds its list popup from this same builder.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {

        private AttachListPopupBuilder builder;

        public SelectViewHolder(View itemView) {
            super(itemView);
            AttachListPopupBuilder b = new AttachListPopupBuilder(itemView.getContext());
            float value = itemView.getContext().getResources().getDimension(pro.cysafen.open.R.dimen.card_common_radius_dp);
            b.popupConfig.borderRadius = value;
            b.popupConfig.isDarkTheme = AppUtils.isDarkMode();
            itemView.findViewById(R.id.tvMenu).setOnTouchListener(new PopupTouchListener(b));
            builder = b;
        }
    }

    private SelectDialogInterface dialogInterface;

    /**
     * Callbacks to the host: click receives the url to apply, del is told after a row is removed,
     * upd is asked to edit a record.
     */
    public interface SelectDialogInterface {
        void click(String configUrl);

        void del(VodCategory subscribe);

        void upd(VodCategory subscribe);
    }

    public interface UpdateDialogInterface {
        void update(VodCategory subscribe);
    }


    /**
     * Strings are compared by equality here, but the rows themselves come from data, not from a
     * submitted list.
     */
    public ApiHistoryDialogAdapter(SelectDialogInterface dialogInterface, boolean live) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.live = live;
        this.dialogInterface = dialogInterface;
    }

    /**
     * Counts data instead of the ListAdapter's list, so setData is what sets the row count.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the given records into data, so the caller's list is not kept, and records which url
     * is on; all rows are redrawn because no diff is computed.
     */
    public void setData(List<VodCategory> data, String select) {
        this.data.clear();
        this.data.addAll(data);
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder helper, int position) {
        VodCategory subscribe = data.get(position);
        // INVISIBLE rather than GONE keeps the pin icon's space in unpinned rows.
        if (subscribe.isTop()) {
            helper.itemView.findViewById(R.id.imgTop).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(R.id.imgTop).setVisibility(View.INVISIBLE);
        }
        ((TextView) helper.itemView.findViewById(R.id.tvUrl)).setText(subscribe.url);
        helper.itemView.findViewById(R.id.tvUrl).setVisibility(View.VISIBLE);
        // type is a boxed value, so it is null-checked before comparing with 1; type 1 records
        // show their selected sub-source name or a not-selected notice.
        if (subscribe.type != null && subscribe.type == 1) {
            helper.itemView.findViewById(R.id.manySubscribe).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(subscribe.sonName)) {
                ((TextView) helper.itemView.findViewById(R.id.selectName)).setText("使用源:" + subscribe.sonName);
            } else {
                ((TextView) helper.itemView.findViewById(R.id.selectName)).setText("未选择线路");
            }
        } else {
            helper.itemView.findViewById(R.id.manySubscribe).setVisibility(View.GONE);
        }
        ((SwitchButton) helper.itemView.findViewById(R.id.sb_enabled)).setOnCheckedChangeListener(null);
        if (!StringUtils.isEmpty(subscribe.name)) {
            ((TextView) helper.itemView.findViewById(R.id.tvName)).setText(subscribe.name);
        } else {
            ((TextView) helper.itemView.findViewById(R.id.tvName)).setText("未知");
        }
        if (!StringUtils.isEmpty(subscribe.describe)) {
            ((TextView) helper.itemView.findViewById(R.id.tvDesc)).setText(subscribe.describe);
            ((TextView) helper.itemView.findViewById(R.id.tvDesc)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) helper.itemView.findViewById(R.id.tvDesc)).setVisibility(View.GONE);
        }
        // Switching on animates over 100 ms, while switching off is immediate.
        if (!StringUtils.isEmpty(select) && select.equals(subscribe.url)) {
            ((SwitchButton) helper.itemView.findViewById(R.id.sb_enabled)).setAnimationDuration(100);
            ((SwitchButton) helper.itemView.findViewById(R.id.sb_enabled)).setChecked(true);
        } else {
            ((SwitchButton) helper.itemView.findViewById(R.id.sb_enabled)).setCheckedImmediately(false);
        }
        // Tapping a row only opens the line dialog for type 1 records; see showLineDialog.
        helper.itemView.setOnClickListener(v -> showLineDialog(subscribe, v));
        ((SwitchButton) helper.itemView.findViewById(R.id.sb_enabled)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The handler ignores isChecked and decides from select: a type 1 record with
                // neither sonName nor sonUrl cannot be turned on, so the switch is pushed back
                // off.
                if (subscribe.type != null && subscribe.type == 1 && StringUtils.isEmpty(subscribe.sonName) && StringUtils.isEmpty(subscribe.sonUrl)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, "多仓未选择使用线路");
                    buttonView.setChecked(false);
                    return;
                }
                // A change on the row that is already selected is a switch-off: its Hawk keys are
                // removed, live mode also clears the loaded live list, and select becomes empty.
                if (select.equals(subscribe.url)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, "订阅已关闭");
                    notifyItemChanged(data.indexOf(subscribe));
                    Hawk.delete(live ? "api_live_url" : "api_url");
                    if (!live) {
                        Hawk.delete("api_select_url");
                    } else {
                        SourceManager.get().liveList.clear();
                    }
                    select = "";
                    return;
                }
                // Rebinds every row still matching the old select so its switch is drawn off; e.g.
                // with select "A", turning on "B" redraws row A unchecked, then select becomes "B"
                // and row B redraws checked.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).url.equals(select)) {
                        notifyItemChanged(i);
                    }
                }
                select = subscribe.url;
                notifyItemChanged(data.indexOf(subscribe));
                if (!live) {
                    Hawk.put("api_select_url", subscribe.url);
                }
                // Type 1 records hand their chosen sub-source url to the host instead of their own
                // url.
                if (subscribe.type != null && subscribe.type == 1) {
                    dialogInterface.click(subscribe.sonUrl);
                } else {
                    dialogInterface.click(subscribe.url);
                }

            }
        });
        // The delete button goes through confirmRemove and removeItem, which, unlike menu delete,
        // leaves api_select_url in place.
        helper.itemView.findViewById(R.id.tvDel).setOnClickListener(v -> confirmRemove(subscribe, v));
        helper.itemView.findViewById(R.id.tvMenu).setOnClickListener(v -> {
            String top = subscribe.isTop() ? "取消置顶" : "置顶";
            // Popup positions map to the switch cases below: 0 pin toggle, 1 edit, 2 copy, 3
            // share, 4 delete; the first label follows the current pin state.
            String[] SPEEDS = new String[]{top, "编辑", "复制", "分享", "删除"};
            helper.builder.createListPopup(SPEEDS, (position1, text) -> {
                switch (position1) {
                    case 4: {
                        // delete confirmation popup
                        Context context = v.getContext();
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.hasShadowBg = Boolean.TRUE;
                        popupInfo.touchPoint = null;
                        popupInfo.borderRadius = 15.0F;
                        popupInfo.isDarkTheme = false;
                        popupInfo.animationDuration = -1;
                        popupInfo.isDarkTheme = AppUtils.isDarkMode();
                        ConfirmPopupView confirmView = new ConfirmPopupView(context);
                        confirmView.setTitleContent("", "确认删除？", null);
                        confirmView.setCancelText(null);
                        confirmView.setConfirmText(null);
                        // Menu delete calls removeItemAndSelection, which also clears
                        // api_select_url when this row is the selected one.
                        confirmView.confirmListener = () -> removeItemAndSelection(subscribe);
                        confirmView.popupInfo = popupInfo;
                        confirmView.show();
                        break;
                    }
                    case 2: {
                        // Copies the url as plain text to the system clipboard.
                        ClipboardManager clipboard = (ClipboardManager) helper.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, subscribe.url);
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.show(Toast.LENGTH_SHORT, "复制成功!");
                        break;
                    }
                    case 3: {
                        QrShareDialog dialog = new QrShareDialog(v.getContext(), subscribe.name, subscribe.url);
                        dialog.setTip("订阅分享");
                        dialog.show();
                        break;
                    }
                    case 1:
                        dialogInterface.upd(subscribe);
                        break;
                    case 0: {
                        // Pinning sets top to 99 and unpinning sets it to 0; afterwards the list
                        // is reloaded from AppDbHelper for the same live flag, replacing data, and
                        // all rows are redrawn.
                        if (subscribe.isTop()) {
                            subscribe.top = 0;
                            ToastUtils.show(Toast.LENGTH_SHORT, "取消置顶成功");
                        } else {
                            subscribe.top = 99;
                            ToastUtils.show(Toast.LENGTH_SHORT, "置顶成功");
                        }
                        AppDbHelper.deleteSubscribeRecord(subscribe);
                        data = AppDbHelper.getSubscribes(live);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }).show();
        });
    }

    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(pro.cysafen.open.R.layout.item_dialog_api_history, parent, false));
    }

    public void showLineDialog(VodCategory subscribeRecord, View v) {
        if (subscribeRecord.type != null && subscribeRecord.type == 1) {
            // Only type 1 records open the dialog; the bean chosen there has its sub-source copied
            // onto this record by copySource.
            ManyConfigSelectDialog ft = new ManyConfigSelectDialog(v.getContext(), subscribeRecord, bean -> copySource(subscribeRecord, bean));
            ft.setTip("选择线路");
            ft.show();
        }
    }

    /**
     * Clears the persisted selection keys when this row is the selected one, then removes the row.
     * The position is taken with indexOf before the removal, since removal shifts it. The select
     * field itself is not reset here.
     */
    public void removeItemAndSelection(VodCategory subscribe) {
        if (select.equals(subscribe.url)) {
            Hawk.delete(live ? "api_live_url" : "api_url");
            if (!live) {
                Hawk.delete("api_select_url");
            }
        }
        notifyItemRemoved(data.indexOf(subscribe));
        data.remove(subscribe);
        dialogInterface.del(subscribe);
    }

    /**
     * Same removal as removeItemAndSelection, but only the api_url or api_live_url key is deleted,
     * not api_select_url.
     */
    public void removeItem(VodCategory subscribe) {
        if (select.equals(subscribe.url)) {
            Hawk.delete(live ? "api_live_url" : "api_url");
        }
        notifyItemRemoved(data.indexOf(subscribe));
        data.remove(subscribe);
        dialogInterface.del(subscribe);
    }

    /**
     * Asks for confirmation in a popup themed to the current dark mode and runs removeItem only
     * when confirmed.
     */
    public void confirmRemove(VodCategory subscribe, View v) {
        // delete confirmation popup
        Context context = v.getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.TRUE;
        popupInfo.touchPoint = null;
        popupInfo.borderRadius = 15.0F;
        popupInfo.isDarkTheme = false;
        popupInfo.animationDuration = -1;
        popupInfo.isDarkTheme = AppUtils.isDarkMode();
        ConfirmPopupView confirmView = new ConfirmPopupView(context);
        confirmView.setTitleContent("", "确认删除？", null);
        confirmView.setCancelText(null);
        confirmView.setConfirmText(null);
        confirmView.confirmListener = () -> removeItem(subscribe);
        confirmView.popupInfo = popupInfo;
        confirmView.show();
    }

    /**
     * Copies sonName and sonUrl onto the record in memory and redraws its row; nothing is
     * persisted here, and the switch handler reads these fields when the row is turned on.
     */
    public void copySource(VodCategory subscribe, VodCategory bean) {
        subscribe.sonName = bean.sonName;
        subscribe.sonUrl = bean.sonUrl;
        notifyItemChanged(data.indexOf(subscribe));
    }
}
