/*
 * Binds one device row in a RecyclerView: setData shows the device's friendly name with a selected
 * or unselected background and stores both values, and a tap on the row hands them to the
 * listener.
 */
package one.cysafen.app.ui.dlna.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.fourthline.cling.model.meta.Device
import pro.cysafen.open.R

class DeviceHolder(itemView: View, private val itemClickListener: DeviceAdapter.OnItemClickListener?) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    private val linearLayout: LinearLayout
    private val name: TextView

    private var mCastDevice: Device<*, *, *>? = null

    /**
     * Selection state from the last accepted setData, passed unchanged on click.
     */
    private var flag = false

    override fun onClick(v: View) {
        // Before any non-null setData, this reports a null device and false.
        itemClickListener?.onItemClicked(mCastDevice, flag)
    }

    fun setData(mCastDevice: Device<*, *, *>?, flag: Boolean) {
        // A recycled holder given null keeps its previous device, text and background.
        if (mCastDevice == null) {
            return
        }
        this.mCastDevice = mCastDevice
        name.text = mCastDevice.details.friendlyName
        if (flag) {
            linearLayout.background =
                linearLayout.context.resources.getDrawable(R.drawable.tv_select_bg)
        } else {
            linearLayout.background =
                linearLayout.context.resources.getDrawable(R.drawable.tv_noselect_bg)
        }
        this.flag = flag
    }

    init {
        itemView.setOnClickListener(this)
        linearLayout =
            itemView.findViewById(R.id.layout_lbtv)
        name = itemView.findViewById(R.id.textview)
    }
}
