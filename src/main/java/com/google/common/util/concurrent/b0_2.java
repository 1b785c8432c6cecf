package com.google.common.util.concurrent;

import app.data.dao.DownloadDao;

import net.UrlRequest;

import one.easybox.app.util.urlhttp.HttpCallback;

import subtitle.SubtitleLoadTask;

/**
 * App runnables the shrinker grouped under this name: an EPG fetch run on a worker thread (three
 * objects), and a loaded subtitle handed to its task's receiver (kinds 18 and 19, posted by
 * SubtitleLoadTask after a load or a download).
 */
public final class b0_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;
    public final Object c;
    public final boolean d;

    public b0_2(Object request, Object url, Object callback) {
        this.a = request;
        this.kind = -1;
        this.b = url;
        this.c = callback;
        this.d = false;
    }

    public b0_2(Object target, int kind, Object value, boolean flag) {
        this.a = target;
        this.kind = kind;
        this.b = value;
        this.c = null;
        this.d = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
            case 19:
                ((SubtitleLoadTask) a).requestBuilder.onLoaded((DownloadDao) b, d);
                return;
            default:
                ((UrlRequest) a).get((String) b, (HttpCallback<String>) c);
        }
    }
}
