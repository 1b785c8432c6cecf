/*
 * Lists the devices the registry reports, as a RecyclerView adapter: onDeviceAdded and
 * onDeviceRemoved edit the list and post item changes, and each row is bound with whether it is
 * the cast device. The refresh listener hears 0 at construction, 1 after every add and 0 again
 * when the list empties.
 */
package one.cysafen.app.ui.dlna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;

import java.util.ArrayList;
import java.util.List;

import one.cysafen.app.ui.dlna.RefreshListener;

import org.fourthline.cling.model.meta.Device;

import pro.cysafen.open.R;

/**
 * The renderers a search has found, as the cast manager reports them; the cast device is shown
 * selected. The refresh listener hears 0 while none is found (searching) and 1 once there are some.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> implements OnDeviceRegistryListener {
    public interface OnItemClickListener {
        void onItemClicked(Device<?, ?, ?> device, boolean isSelected);
    }

    private final LayoutInflater inflater;
    private final OnItemClickListener itemClickListener;
    private final RefreshListener refreshListener;
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    /**
     * Compared by reference when binding; setCastDevice does not rebind rows, so the new mark
     * shows only once rows are bound again.
     */
    private Device<?, ?, ?> castDevice;

    public DeviceAdapter(Context context, OnItemClickListener itemClickListener, RefreshListener refreshListener) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        this.refreshListener = refreshListener;
        refreshListener.refresh(0);
    }

    public void setCastDevice(Device<?, ?, ?> device) {
        castDevice = device;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceHolder(inflater.inflate(R.layout.item_lb_browse, parent, false), itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        Device<?, ?, ?> device = devices.get(position);
        holder.setData(device, device == castDevice);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        // contains uses equals, so a device reported twice gets one row, yet refresh(1) still
        // fires.
        if (!devices.contains(device)) {
            devices.add(device);
            // The new device is last, at index size - 1: with 2 rows before, row 2 is inserted.
            notifyItemInserted(devices.size() - 1);
        }
        refreshListener.refresh(1);
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        int index = devices.indexOf(device);
        if (index >= 0) {
            devices.remove(index);
            notifyItemRemoved(index);
        }
        // Checked after every removal, even of a device not in the list, so removing an unknown
        // device while the list is empty repeats refresh(0).
        if (devices.isEmpty()) refreshListener.refresh(0);
    }
}
