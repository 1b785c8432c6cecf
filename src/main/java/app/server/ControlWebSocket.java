/*
 * A WebSocket that echoes each text frame back and sends an exception's message to the peer on I/O
 * errors. On open it publishes itself in the shared socketRef, which PingTimerTask reads, and on
 * close it cancels its ping timer. socketRef must be assigned before the socket opens, because
 * onOpen locks on it.
 */
package app.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

public final class ControlWebSocket extends NanoWSD.WebSocket {
    @Override
    public final void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
        Timer timer = pingTimer;
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets PingTimerTask and later closes see that the timer is gone.
            pingTimer = null;
        }
    }

    @Override
    public final void onException(IOException caught) {
        try {
            send(caught.getMessage());
        } catch (IOException err) {
            err.printStackTrace();
        }
    }

    @Override
    public final void onMessage(NanoWSD.WebSocketFrame message) {
        try {
            send(message.getTextPayload());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onOpen() {
        synchronized (socketRef) {
            socketRef.set(this);
        }
    }

    @Override
    public final void onPong(NanoWSD.WebSocketFrame frame) {
    }

    public Timer pingTimer;
    public AtomicReference socketRef;

    public ControlWebSocket(NanoHTTPD.IHTTPSession handshakeRequest) {
        super(handshakeRequest);
    }
}
