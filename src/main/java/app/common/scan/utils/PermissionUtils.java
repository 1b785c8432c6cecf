/*
 * Built through permission(), then given an optional rationale and callback, and finally started
 * by request. request checks whether any permission would show a rationale. If so, and a rationale
 * listener is set, that listener decides whether to ask; otherwise it asks at once. ask hands the
 * list to PermissionX and sorts the denied permissions into those that can still be asked for and
 * those the system will no longer prompt for.
 */
package app.common.scan.utils;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions (a permission group such as "android.permission-group.CAMERA" stands
 * for its permission) and reports granted or denied; the request itself is made by PermissionX.
 */
public final class PermissionUtils {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnRationaleListener rationale;
    private FullCallback callback;

    private PermissionUtils(Activity activity, String... names) {
        this.activity = activity;
        for (String name : names) {
            // The camera group name is swapped for the single camera permission; any other name is
            // kept as given.
            permissions.add("android.permission-group.CAMERA".equals(name) ? Manifest.permission.CAMERA : name);
        }
    }

    public static PermissionUtils permission(Activity activity, String... permissions) {
        return new PermissionUtils(activity, permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        rationale = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Asks once; when the system would explain first, the rationale decides whether to ask again. */
    public void request() {
        boolean explain = false;
        // The rationale is shown if any one permission needs it.
        for (String p : permissions) explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        if (rationale != null && explain) {
            rationale.rationale(again -> {
                if (again) ask();
                else if (callback != null) callback.onDenied(new ArrayList<>(), permissions);
            });
        } else {
            ask();
        }
    }

    private void ask() {
        // The activity must be a FragmentActivity, or this cast fails.
        PermissionX.init((FragmentActivity) activity).permissions(permissions).request((allGranted, granted, denied) -> {
            // Without a callback the result is dropped.
            if (callback == null) return;
            if (allGranted) {
                callback.onGranted(granted);
                return;
            }
            List<String> forever = new ArrayList<>();
            for (String p : denied) {
                // A permission that was denied and no longer shows a rationale has been refused
                // for good, so it goes into the denied-forever list.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) forever.add(p);
            }
            callback.onDenied(forever, denied);
        });
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }
}
