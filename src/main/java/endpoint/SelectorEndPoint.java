package endpoint;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

import logging.Logger2;
import logging.LoggerFactory;

/**
 * A socket channel registered with a selector. While dispatched, a thread runs its connection
 * (DispatchRunnable kind 22) and the key asks for nothing; undispatched, it waits for input.
 */
public class SelectorEndPoint {
    public static final Logger2 log = LoggerFactory.getLogger(SelectorEndPoint.class.getName());

    /** Told when a connection replaces the previous one on an endpoint. */
    public interface Manager {
        void connectionUpgraded(SelectorEndPoint endPoint, EndPointConnection previous);
    }

    public final SocketChannel channel;
    public final SelectionKey key;
    public final Manager manager;
    public EndPointConnection connection;
    public boolean inputShutdownHandled;
    public boolean dispatched = true;

    public SelectorEndPoint(SocketChannel channel, SelectionKey key, Manager manager, EndPointConnection connection) {
        this.channel = channel;
        this.key = key;
        this.manager = manager;
        this.connection = connection;
    }

    public void close() throws IOException {
        channel.close();
    }

    public boolean isInputShutdown() {
        return !channel.isOpen() || channel.socket().isInputShutdown();
    }

    /** Ends the dispatch; the key then waits for the next input. */
    public synchronized boolean undispatch() {
        dispatched = false;
        updateKey();
        return true;
    }

    public synchronized void updateKey() {
        if (key.isValid()) {
            key.interestOps(dispatched || isInputShutdown() ? 0 : SelectionKey.OP_READ);
            key.selector().wakeup();
        }
    }
}
