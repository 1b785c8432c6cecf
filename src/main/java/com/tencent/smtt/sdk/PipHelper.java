package com.tencent.smtt.sdk;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Rational;

import androidx.annotation.RequiresApi;

import java.util.List;

/** Builder helpers over the framework picture-in-picture params (API 26 and up). */
@RequiresApi(api = Build.VERSION_CODES.O)
public final class PipHelper {
    private PipHelper() {
    }

    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static PictureInPictureParams.Builder setAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        return builder.setAspectRatio(aspectRatio);
    }

    /** The builder already holds what was set on it; nothing more is needed. */
    public static PictureInPictureParams.Builder refreshParams(PictureInPictureParams.Builder builder) {
        return builder;
    }

    public static PictureInPictureParams build(PictureInPictureParams.Builder builder) {
        return builder.build();
    }

    public static PictureInPictureParams.Builder setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        return builder.setActions(actions);
    }
}
