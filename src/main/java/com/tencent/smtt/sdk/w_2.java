package com.tencent.smtt.sdk;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Rational;

import androidx.annotation.RequiresApi;

import java.util.List;

/** One-call helpers over the framework picture-in-picture API (API 26 and up). */
@RequiresApi(api = Build.VERSION_CODES.O)
public final class w_2 {
    private w_2() {
    }

    public static PictureInPictureParams.Builder a() {
        return new PictureInPictureParams.Builder();
    }

    public static PictureInPictureParams.Builder b(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        return builder.setAspectRatio(aspectRatio);
    }

    public static PictureInPictureParams c(PictureInPictureParams.Builder builder) {
        return builder.build();
    }

    /** The builder already holds what was set on it; nothing more is needed. */
    public static PictureInPictureParams.Builder k(PictureInPictureParams.Builder builder) {
        return builder;
    }

    public static PictureInPictureParams.Builder m(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        return builder.setActions(actions);
    }

    public static void C(Activity activity, PictureInPictureParams params) {
        activity.setPictureInPictureParams(params);
    }

    public static boolean t(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}
