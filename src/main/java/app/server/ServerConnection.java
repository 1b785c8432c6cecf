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
    public static App app;
    public Object destroyed;

    public static ServerConnection instance;

    public static ServerConnection getInstance() {
        if (instance == null) {
            synchronized (ServerConnection.class) {
                if (instance == null) {
                    instance = new ServerConnection();
                    instance.destroyed = null;
                }
            }
        }
        return instance;
    }

    @Override
    public void addHeader(String header, String value) {
        ((URLConnection) destroyed).addRequestProperty(header, value);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        URLConnection c = (URLConnection) destroyed;
        if (c instanceof HttpURLConnection) {
            ((HttpURLConnection) c).setRequestMethod(method);
            return true;
        }

        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return ((URLConnection) destroyed).getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        URLConnection c = (URLConnection) destroyed;

        if (c instanceof HttpURLConnection) {
            return ((HttpURLConnection) c).getResponseCode();
        }

        return 0;
    }

    @Override
    public String getResponseHeaderField(String value) {
        return ((URLConnection) destroyed).getHeaderField(value);
    }

    @Override
    public Map getResponseHeaderFields() {
        return ((URLConnection) destroyed).getHeaderFields();
    }

    @Override
    public Map getRequestHeaderFields() {
        return ((URLConnection) destroyed).getRequestProperties();
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public void execute() throws IOException {
        ((URLConnection) destroyed).connect();
    }

    @Override
    public boolean isConnected() {
        return ((DownloadRemote) destroyed).isConnected();
    }

    @Override
    public void ending() {
        try {
            ((URLConnection) destroyed).getInputStream().close();
        } catch (IOException ignore) {
        }
    }

    @Override
    public void clearAll() {
        ((DownloadRemote) destroyed).clearAll();
    }

    @Override
    public void bind(Context context) {
        ((DownloadRemote) destroyed).bind(context);
    }

    @Override
    public boolean isIdle() {
        return ((DownloadRemote) destroyed).isIdle();
    }

    @Override
    public void pauseAll() {
        ((DownloadRemote) destroyed).pauseAll();
    }

    @Override
    public boolean pauseTask(int i) {
        return ((DownloadRemote) destroyed).pauseTask(i);
    }

    @Override
    public boolean start(String url, String path, int options, FileDownloadHeader header) {
        return ((DownloadRemote) destroyed).start(url, path, options, header);
    }

    @Override
    public byte getStatus(int i) {
        return ((DownloadRemote) destroyed).getStatus(i);
    }

    @Override
    public void stopService() {
        ((DownloadRemote) destroyed).stopService();
    }

    @Override
    public Object get() {
        return (ConnectivityManager) ((Context) destroyed).getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
    }

    @Override
    public Resource convert(Resource resource, Options options) {
        return resource == null ? null :
                LazyBitmapDrawableResource.obtain((Resources) destroyed, resource);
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
            WifiManager wifiManager = (WifiManager) ((LocalServer) destroyed).app.getSystemService("wifi");
            WifiInfo wi = wifiManager.getConnectionInfo();
            int ip = wi.getIpAddress();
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

    public PooledBuilder obtainBuilder() {
        synchronized ((ArrayDeque) destroyed) {
            PooledBuilder builder = (PooledBuilder) ((ArrayDeque) destroyed).poll();
            return builder != null ?
                    builder : new PooledBuilder();
        }
    }

    public void recycleBuilder(PooledBuilder builder) {
        synchronized ((ArrayDeque) destroyed) {
            // 回收限制
            int size = ((ArrayDeque) destroyed).size();
            if (size < 10) {
                ((ArrayDeque) destroyed).offer(builder);
            }
        }
    }

    // Puts the given transcoder in the first slot and shifts the others back, dropping the last
    public void shiftSlots(ResourceTranscoder transcoder) {
        for (int i = 0; i < 3; i++) {
            ResourceTranscoder next = ((ResourceTranscoder[]) destroyed)[i];
            ((ResourceTranscoder[]) destroyed)[i] = transcoder;
            transcoder = next;
        }
    }

    public synchronized Encoder findEntryFor(Class transcodeClass) {
        int size = ((ArrayList) destroyed).size();

        for (int i = 0; i < size; i++) {
            EncoderEntry rtpe = (EncoderEntry) ((ArrayList) destroyed).get(i);
            if (rtpe.dataClass.isAssignableFrom(transcodeClass)) {
                return rtpe.encoder;
            }
        }

        return null;
    }

    public ServerConnection(Object obj) {
        this.destroyed = obj;
    }

    public ServerConnection(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // A seventh of the heap; 0x100000 is the large-heap application flag
        int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                ? activityManager.getLargeMemoryClass()
                : activityManager.getMemoryClass()) * 1048576L / 7L);
        destroyed = new LruCache(maxSize);
    }

    public ServerConnection(int type) {
        switch (type) {
            case 6:
                this.destroyed = FileDownloadProperties.getImpl().processNonSeparate
                        ? new SharedDownloadRemote()
                        : new GuardedDownloadRemote();
                return;
            case 10:
                this.destroyed = new ArrayList();
                return;
            case 11:
                this.destroyed = new ResourceTranscoder[3];
                return;
            default:
                this.destroyed = new ArrayDeque();
        }
    }
}
