/*
 * Thin static wrappers over the framework picture-in-picture API: a caller creates a builder, sets
 * the aspect ratio and actions, builds the params, then applies them to an activity or enters
 * picture-in-picture mode with them. Each setter returns the builder it was given, so calls can be
 * chained. Nothing is stored between calls, and every method needs API 26.
 */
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
public final class PictureInPictureApi {
    /**
     * Only static helpers; no instances.
     */
    private PictureInPictureApi() {
    }

    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static PictureInPictureParams.Builder setAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        return builder.setAspectRatio(aspectRatio);
    }

    public static PictureInPictureParams build(PictureInPictureParams.Builder builder) {
        return builder.build();
    }

    /** The builder already holds what was set on it; nothing more is needed. */
    public static PictureInPictureParams.Builder refreshParams(PictureInPictureParams.Builder builder) {
        // Returns the same builder object, so the caller's chain continues unchanged.
        return builder;
    }

    public static PictureInPictureParams.Builder setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        return builder.setActions(actions);
    }

    /**
     * Replaces the activity's params, for example with new actions, whether or not it is in
     * picture-in-picture mode yet.
     */
    public static void setPictureInPictureParams(Activity activity, PictureInPictureParams params) {
        activity.setPictureInPictureParams(params);
    }

    public static boolean enterPictureInPictureMode(Activity activity, PictureInPictureParams params) {
        // The framework returns whether the activity actually entered picture-in-picture mode.
        return activity.enterPictureInPictureMode(params);
    }
}
