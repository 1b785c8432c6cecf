/*
 * Click callback giving a row position and the device in that row.
 */
package one.cysafen.app.ui.dlna;

import org.fourthline.cling.model.meta.Device;

public interface OnItemClickListener {

  void onClick(int position, Device device);


}
