// Stands in for the DLNA cast library's DLNACastManager; plain: there is no UPnP stack, so a search finds only the
// renderers registered with registerDevice (reached only from tests; none by default), and each keeps its cast state
// here (uri, play/pause, elapsed time, volume). Results reach the listeners on the main thread; actions with no renderer fail.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();
    private final List<Device<?, ?, ?>> network = new CopyOnWriteArrayList<>();
    private final List<Device<?, ?, ?>> found = new CopyOnWriteArrayList<>();
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Device<?, ?, ?>, Renderer> renderers = new WeakHashMap<>();
    private boolean bound;
    private Device<?, ?, ?> current;
    private ICastInterface.CastEventListener castListener;
    private ICastInterface.PlayEventListener playListener;
    private ICastInterface.PauseEventListener pauseListener;
    private ICastInterface.StopEventListener stopListener;
    private ICastInterface.SeekToEventListener seekListener;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Makes a renderer reachable, so that the next search finds it. */
    public void registerDevice(Device<?, ?, ?> device) {
        if (!network.contains(device)) network.add(device);
    }

    /**
     * This stub only sets the flag that search checks and ignores the context, whereas the library
     * binds its cast service through that context.
     */
    public void bindCastService(Context context) {
        bound = true;
    }

    public void unbindCastService(Context context) {
        bound = false;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        for (Device<?, ?, ?> device : found) post(() -> listener.onDeviceAdded(device));
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    /** Finds the registered renderers (type and maxSeconds are not needed without a network search). */
    public void search(String type, int maxSeconds) {
        if (!bound) return;
        for (Device<?, ?, ?> device : found) {
            if (!network.contains(device)) {
                found.remove(device);
                for (OnDeviceRegistryListener l : listeners) post(() -> l.onDeviceRemoved(device));
            }
        }
        for (Device<?, ?, ?> device : network) {
            if (!found.contains(device)) {
                found.add(device);
                for (OnDeviceRegistryListener l : listeners) post(() -> l.onDeviceAdded(device));
            }
        }
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener cast, ICastInterface.PlayEventListener play,
                                        ICastInterface.PauseEventListener pause, ICastInterface.StopEventListener stop,
                                        ICastInterface.SeekToEventListener seekTo) {
        castListener = cast;
        playListener = play;
        pauseListener = pause;
        stopListener = stop;
        seekListener = seekTo;
    }

    public synchronized void cast(Device<?, ?, ?> device, ICast media) {
        if (!found.contains(device)) {
            fail(castListener, "device not found");
            return;
        }
        current = device;
        Renderer r = renderer(device);
        r.uri = media.getUri();
        r.durationMs = media instanceof ICast.ICastVideo ? ((ICast.ICastVideo) media).getDurationMillSeconds() : 0;
        r.positionMs = 0;
        r.playingSince = -1;
        succeed(castListener, media.getUri());
    }

    public synchronized void play() {
        Renderer r = active();
        if (r == null) {
            fail(playListener, "no media on a renderer");
            return;
        }
        if (r.playingSince < 0) r.playingSince = SystemClock.elapsedRealtime();
        succeed(playListener, null);
    }

    public synchronized void pause() {
        Renderer r = active();
        if (r == null) {
            fail(pauseListener, "no media on a renderer");
            return;
        }
        r.positionMs = r.position();
        r.playingSince = -1;
        succeed(pauseListener, null);
    }

    /** Stops what the current renderer plays; with no renderer there is nothing to stop. */
    public synchronized void stop() {
        Renderer r = active();
        if (r == null) return;
        r.uri = null;
        r.positionMs = 0;
        r.playingSince = -1;
        succeed(stopListener, null);
    }

    public synchronized void seekTo(long seconds) {
        Renderer r = active();
        if (r == null) {
            fail(seekListener, "no media on a renderer");
            return;
        }
        r.positionMs = seconds * 1000;
        if (r.playingSince >= 0) r.playingSince = SystemClock.elapsedRealtime();
        succeed(seekListener, seconds);
    }

    public synchronized void setVolume(int volume) {
        if (current != null) renderer(current).volume = Math.max(0, Math.min(100, volume));
    }

    public synchronized void getPositionInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<PositionInfo> listener) {
        Renderer r = found.contains(device) ? renderer(device) : null;
        if (r == null || r.uri == null) {
            post(() -> listener.onGetInfoResult(null, "no media on this renderer"));
            return;
        }
        PositionInfo info = new PositionInfo(r.durationMs / 1000, r.position() / 1000);
        post(() -> listener.onGetInfoResult(info, null));
    }

    public synchronized void getVolumeInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<Integer> listener) {
        if (!found.contains(device)) {
            post(() -> listener.onGetInfoResult(null, "device not found"));
            return;
        }
        int volume = renderer(device).volume;
        post(() -> listener.onGetInfoResult(volume, null));
    }

    private Renderer active() {
        Renderer r = current == null || !found.contains(current) ? null : renderer(current);
        return r == null || r.uri == null ? null : r;
    }

    private Renderer renderer(Device<?, ?, ?> device) {
        Renderer r = renderers.get(device);
        if (r == null) renderers.put(device, r = new Renderer());
        return r;
    }

    private static <T> void succeed(ICastInterface.EventListener<T> l, T result) {
        if (l != null) post(() -> l.onSuccess(result));
    }

    private static void fail(ICastInterface.EventListener<?> l, String msg) {
        if (l != null) post(() -> l.onFailed(msg));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** What one renderer is doing: the media, where it is (ms), whether it runs, its volume (0..100). */
    private static final class Renderer {
        String uri;
        long durationMs;
        long positionMs;
        long playingSince = -1;
        int volume = 50;

        long position() {
            long p = positionMs + (playingSince < 0 ? 0 : SystemClock.elapsedRealtime() - playingSince);
            return durationMs > 0 ? Math.min(p, durationMs) : p;
        }
    }
}
