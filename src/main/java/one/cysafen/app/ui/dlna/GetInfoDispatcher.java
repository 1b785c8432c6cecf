package one.cysafen.app.ui.dlna;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.support.model.PositionInfo;

/**
 * kind 0 casts o to PositionInfo and target to PositionRunnable. Any other kind casts o to Integer
 * and target to VolumeRunnable, so a mismatched pair throws ClassCastException.
 */
public final class GetInfoDispatcher implements ICastInterface.GetInfoListener {
  public final int kind;

  public final Runnable target;

  public GetInfoDispatcher(int kind, Runnable target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onGetInfoResult(Object o, String s) {
    switch (kind) {
      case 0:
        PositionRunnable.updatePosition(((PositionRunnable) target), ((PositionInfo) o), s);
        break;
      default:
        VolumeRunnable.updateVolume(((VolumeRunnable) target), ((Integer) o), s);
    }
  }
}
