package com.squareup.picasso;

import subtitle.SubtitleLoadTask;

/**
 * An app runnable the shrinker placed under this name: hands a subtitle load failure to its
 * task's receiver; kind 1 is a failed load, 2 a failed download.
 */
public final class a0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public a0_2(Object target, Object error, int kind) {
        this.a = target;
        this.b = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SubtitleLoadTask) a).requestBuilder.onError((Exception) b, kind);
    }
}
