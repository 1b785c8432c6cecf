/*
 * One class that plays many roles through a single untyped delegate chosen by the constructor:
 * URLConnection wrapper, DownloadRemote forwarder, connectivity-service supplier from a Context,
 * bitmap converter over Resources, builder pool, three transcoder slots, encoder list, LRU cache,
 * or URL builder over a LocalServer. Each method casts delegate to the type its role needs, so an
 * instance may only be used through the methods of the role it was built for; any other call
 * throws ClassCastException.
 */
package app.server;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import app.convert.ResourceConverter;
import app.download.DownloadRemote;
import app.download.GuardedDownloadRemote;
import app.download.SharedDownloadRemote;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import app.encoding.EncoderEntry;
import app.pool.PooledBuilder;
import com.bumptech.glide.util.GlideSuppliers;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.squareup.picasso.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;

import one.easybox.app.base.App;
import server.LocalServer;

public final class ServerConnection implements DownloadRemote, ResourceConverter, GlideSuppliers.GlideSupplier, FileDownloadConnection {
    /**
     * Application object that ActionRouteHandler uses as the Context for its search broadcast; it
     * must be assigned before that runs.
     */
    public static App app;
    public Object delegate;

    public static ServerConnection instance;

    /**
     * Lazily creates one shared instance with a null delegate, checking again under the class lock
     * so two threads cannot both create it; only methods that never read delegate, such as
     * buildLocalUrl, work on it.
     */
    public static ServerConnection getInstance() {
        if (instance == null) {
            synchronized (ServerConnection.class) {
                if (instance == null) {
                    instance = new ServerConnection();
                    instance.delegate = null;
                }
            }
        }
        return instance;
    }

    @Override
    public void addHeader(String header, String value) {
        ((URLConnection) delegate).addRequestProperty(header, value);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        URLConnection c = (URLConnection) delegate;
        // A non-HTTP connection has no request method, so false reports that none was set.
        if (c instanceof HttpURLConnection) {
            ((HttpURLConnection) c).setRequestMethod(method);
            return true;
        }

        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return ((URLConnection) delegate).getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        URLConnection c = (URLConnection) delegate;

        if (c instanceof HttpURLConnection) {
            return ((HttpURLConnection) c).getResponseCode();
        }

        return 0;
    }

    @Override
    public String getResponseHeaderField(String value) {
        return ((URLConnection) delegate).getHeaderField(value);
    }

    @Override
    public Map getResponseHeaderFields() {
        return ((URLConnection) delegate).getHeaderFields();
    }

    @Override
    public Map getRequestHeaderFields() {
        return ((URLConnection) delegate).getRequestProperties();
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public void execute() throws IOException {
        ((URLConnection) delegate).connect();
    }

    @Override
    public boolean isConnected() {
        // Unlike the connection methods above, the download-manager methods from here on cast
        // delegate to DownloadRemote, so they need an instance built with type 6.
        return ((DownloadRemote) delegate).isConnected();
    }

    @Override
    public void ending() {
        // Closes the response stream to end the transfer; a failure to close is ignored.
        try {
            ((URLConnection) delegate).getInputStream().close();
        } catch (IOException ignore) {
        }
    }

    @Override
    public void clearAll() {
        ((DownloadRemote) delegate).clearAll();
    }

    @Override
    public void bind(Context context) {
        ((DownloadRemote) delegate).bind(context);
    }

    @Override
    public boolean isIdle() {
        return ((DownloadRemote) delegate).isIdle();
    }

    @Override
    public void pauseAll() {
        ((DownloadRemote) delegate).pauseAll();
    }

    @Override
    public boolean pauseTask(int i) {
        return ((DownloadRemote) delegate).pauseTask(i);
    }

    @Override
    public boolean start(String url, String path, int options, FileDownloadHeader header) {
        return ((DownloadRemote) delegate).start(url, path, options, header);
    }

    @Override
    public byte getStatus(int i) {
        return ((DownloadRemote) delegate).getStatus(i);
    }

    @Override
    public void stopService() {
        ((DownloadRemote) delegate).stopService();
    }

    @Override
    public Object get() {
        // Needs a Context delegate; each call asks it for the connectivity service again.
        return (ConnectivityManager) ((Context) delegate).getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
    }

    @Override
    public Resource convert(Resource resource, Options options) {
        // Null in gives null out; otherwise the bitmap resource is wrapped into a drawable
        // resource using the Resources delegate.
        return resource == null ? null :
                LazyBitmapDrawableResource.obtain((Resources) delegate, resource);
    }

    public ServerConnection() {
    }

    public String buildLocalUrl(String path) {
        return buildServerUrl(true) + path;
    }

    // Loopback address, or the Wi-Fi address (falling back to eth0/wlan0 IPv4, then 0.0.0.0)
    public String buildServerUrl(boolean loopback) {
        String addr = "";

        if (loopback) {
            addr = "http://127.0.0.1:" + LocalServer.port + "/";
        } else {
            // The non-loopback branch needs a LocalServer delegate, whose app provides the Wi-Fi
            // service.
            WifiManager wifiManager = (WifiManager) ((LocalServer) delegate).app.getSystemService("wifi");
            WifiInfo wi = wifiManager.getConnectionInfo();
            int ip = wi.getIpAddress();
            // A Wi-Fi address of 0 means none is assigned, so the network interfaces are scanned
            // instead.
            if (ip == 0) {
                addr = "0.0.0.0";
                try {
                    Enumeration en = NetworkInterface.getNetworkInterfaces();

                    search:
                    while (en.hasMoreElements()) {
                        NetworkInterface ni = (NetworkInterface) en.nextElement();
                        String dn = ni.getDisplayName();
                        if (dn.equals("eth0") || dn.equals("wlan0")) {
                            Enumeration ia = ni.getInetAddresses();

                            while (ia.hasMoreElements()) {
                                InetAddress i = (InetAddress) ia.nextElement();
                                if (!i.isLoopbackAddress() && i instanceof Inet4Address) {
                                    addr = i.getHostAddress();
                                    break search;
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else {
                addr = String.format(
                        "%d.%d.%d.%d",
                        ip & 255, ip >> 8 & 255,
                        ip >> 16 & 255, ip >> 24 & 255
                );
            }

            addr = "http://" + addr + ":" + LocalServer.port + "/";
        }

        return addr;
    }

    /**
     * Reuses a pooled builder when one is free, else makes a new one; the deque itself is the lock
     * shared with recycleBuilder.
     */
    public PooledBuilder obtainBuilder() {
        synchronized ((ArrayDeque) delegate) {
            PooledBuilder builder = (PooledBuilder) ((ArrayDeque) delegate).poll();
            return builder != null ?
                    builder : new PooledBuilder();
        }
    }

    public void recycleBuilder(PooledBuilder builder) {
        synchronized ((ArrayDeque) delegate) {
            // 回收限制
            int size = ((ArrayDeque) delegate).size();
            // The size check and offer run under the same lock, so the pool never holds more than
            // 10; extra builders are just dropped.
            if (size < 10) {
                ((ArrayDeque) delegate).offer(builder);
            }
        }
    }

    // Puts the given transcoder in the first slot and shifts the others back, dropping the last
    public void shiftSlots(ResourceTranscoder transcoder) {
        // Each step stores the incoming transcoder and carries the old one on, so slots [A, B, C]
        // after shiftSlots(T) become [T, A, B] and C is lost.
        for (int i = 0; i < 3; i++) {
            ResourceTranscoder next = ((ResourceTranscoder[]) delegate)[i];
            ((ResourceTranscoder[]) delegate)[i] = transcoder;
            transcoder = next;
        }
    }

    /**
     * Returns the encoder of the first entry whose data class is the given class or a supertype of
     * it, so list order sets priority; null when none match. Locks this object, not the list.
     */
    public synchronized Encoder findEntryFor(Class transcodeClass) {
        int size = ((ArrayList) delegate).size();

        for (int i = 0; i < size; i++) {
            EncoderEntry rtpe = (EncoderEntry) ((ArrayList) delegate).get(i);
            if (rtpe.dataClass.isAssignableFrom(transcodeClass)) {
                return rtpe.encoder;
            }
        }

        return null;
    }

    public ServerConnection(Object obj) {
        this.delegate = obj;
    }

    public ServerConnection(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A seventh of the heap; 0x100000 is the large-heap application flag
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        // The product is taken in long so a large memory class cannot overflow int before
        // dividing; a memory class of 192 gives 192 * 1048576 / 7 = 28760941 bytes.
        delegate = new LruCache(maxSize);
    }

    /**
     * Picks the role by code: 6 a download remote, 10 the encoder list, 11 the three transcoder
     * slots, and any other value the builder pool.
     */
    public ServerConnection(int type) {
        switch (type) {
            case 6:
                this.delegate = FileDownloadProperties.getImpl().processNonSeparate
                        ? new SharedDownloadRemote()
                        : new GuardedDownloadRemote();
                return;
            case 10:
                this.delegate = new ArrayList();
                return;
            case 11:
                this.delegate = new ResourceTranscoder[3];
                return;
            default:
                this.delegate = new ArrayDeque();
        }
    }
}
