package one.cysafen.app.ui.dlna;

/**
 * Callback with one integer state; DlnaActivity's adapter lambda treats 0 as loading.
 */
public interface RefreshListener {
    void refresh(int state);
}
