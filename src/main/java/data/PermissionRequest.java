/*
 * Collects permission names, then asks for them through PermissionX from the FragmentActivity
 * behind the given context. The callback hears the granted list first and the denied list second,
 * and a list is reported only when it is non-empty. permission() must come before request();
 * otherwise the request is for an empty array.
 */
package data;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import permission.PermissionCallback;

/**
 * Asks for permissions through PermissionX and reports the granted ones and then the denied ones;
 * onDenied's flag is true when every denied permission may no longer be asked for.
 */
public final class PermissionRequest {
    private final Context context;
    private String[] permissions = new String[0];

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier set rather than adding to it.
     */
    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(PermissionCallback callback) {
        Context c = context;
        // Unwraps ContextWrapper layers down to a FragmentActivity; if none is found, the cast
        // below fails with ClassCastException.
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        FragmentActivity activity = (FragmentActivity) c;
        PermissionX.init(activity).permissions(permissions).request((allGranted, granted, denied) -> {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, allGranted);
            }
            if (!denied.isEmpty()) {
                // Starts true and is ANDed per permission, e.g. denied {CAMERA, RECORD_AUDIO}
                // where a rationale may still be shown for RECORD_AUDIO gives false.
                boolean never = true;
                for (String p : denied) {
                    never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                }
                callback.onDenied(denied, never);
            }
        });
    }
}
