package server;

import com.orhanobut.hawk.Hawk;

import app.core.AppHub;
import app.server.ControlWebSocket;
import app.server.PingTimerTask;
import app.server.ResultObserver;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import one.easybox.app.base.App;

/**
 * The app's local HTTP and websocket server (remote control, m3u8 filtering, local files, spider
 * proxy). MainActivity builds it on LocalServer.port and moves to the next port while start fails.
 * Requests go to the routes in order, then to the route registry; a websocket request opens a
 * ControlWebSocket.
 */
public class LocalServer extends NanoWSD {
    public static int port = 9978;
    public boolean running;
    public List<ResultObserver> routes;
    public App app;
    public RouteRegistry routeRegistry;
    public SimpleDateFormat dateFormat;
    public AppHub hub;
    private final AtomicReference<ControlWebSocket> socketRef = new AtomicReference<>();

    public LocalServer(int port) {
        super(port);
    }

    @Override
    public void start() throws IOException {
        routeRegistry.owner = this;
        super.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        running = true;
    }

    @Override
    public void stop() {
        super.stop();
        running = false;
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        ControlWebSocket socket = new ControlWebSocket(handshake);
        socket.socketRef = socketRef;
        // While the debug page is on, the socket is pinged so the read timeout does not close it.
        if (Hawk.get("wsd_open", false)) {
            socket.pingTimer = new Timer(true);
            socket.pingTimer.schedule(new PingTimerTask(socket), 2000, 2000);
        }
        return socket;
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String uri = session.getUri();
        Map<String, String> params = new HashMap<>();
        try {
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                session.parseBody(params);
            }
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
        params.putAll(session.getParms());
        for (ResultObserver route : routes) {
            if (route.canHandle(session, uri)) {
                return route.handle(session, uri, params);
            }
        }
        if (routeRegistry.canHandle(session, uri)) {
            return routeRegistry.handle(session, uri, params);
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
    }
}
