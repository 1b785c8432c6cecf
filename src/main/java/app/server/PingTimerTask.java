/*
 * Timer task that keeps the control WebSocket alive: while the stored "wsd_open" flag is true it
 * pings whichever socket is in the shared socketRef, and once the flag is false it cancels its
 * connection's timer, so no further runs happen.
 */
package app.server;

import com.orhanobut.hawk.Hawk;

import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public final class PingTimerTask extends TimerTask {
    public final ControlWebSocket connection;

    public PingTimerTask(ControlWebSocket connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        boolean enabled = Hawk.get("wsd_open", false);
        if (enabled) {
            // Locks the same object as onOpen, so a ping never races with a new socket being
            // stored.
            synchronized (this.connection.socketRef) {
                try {
                    NanoWSD.WebSocket socket = (NanoWSD.WebSocket) this.connection.socketRef.get();
                    if (socket != null && socket.isOpen()) {
                        socket.ping(" ".getBytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Timer timer = connection.pingTimer;
            if (timer != null) {
                timer.cancel();
                connection.pingTimer = null;
            }
        }
    }
}
