package one.cysafen.app.ui.dlna;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.support.model.PositionInfo;

/**
 * kind 0 casts o to PositionInfo and target to DlnaActivity$7. Any other kind casts o to Integer
 * and target to DlnaActivity$8, so a mismatched pair throws ClassCastException.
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
        DlnaActivity$7.updatePosition(((DlnaActivity$7) target), ((PositionInfo) o), s);
        break;
      default:
        DlnaActivity$8.updateVolume(((DlnaActivity$8) target), ((Integer) o), s);
    }
  }
}
