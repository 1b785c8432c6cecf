/*
 * Binds an inflated activity_hms_scan tree to typed fields for the overlay and the rim container.
 * inflate builds the tree with no parent and passes it to bind. bind looks up both children by id
 * and fails fast if either is absent. getRoot returns the top FrameLayout, which the caller then
 * sets as the content.
 */
package app.common.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.scan.ScanOverlayView;

import pro.cysafen.open.R;

/** Binds activity_hms_scan: the camera container rim under the overlay. */
public final class ActivityHmsScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ScanOverlayView overlayView;
    @NonNull
    public final FrameLayout rim;

    private ActivityHmsScanBinding(@NonNull FrameLayout rootView, @NonNull ScanOverlayView overlayView, @NonNull FrameLayout rim) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.rim = rim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHmsScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached for the
        // caller to place.
        return bind(inflater.inflate(R.layout.activity_hms_scan, null, false));
    }

    @NonNull
    public static ActivityHmsScanBinding bind(@NonNull View rootView) {
        ScanOverlayView overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
        FrameLayout rim = ViewBindings.findChildViewById(rootView, R.id.rim);
        // When both views are missing, the exception names overlayView, because it is checked
        // first.
        if (overlayView == null || rim == null) {
            int id = overlayView == null ? R.id.overlayView : R.id.rim;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must itself be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityHmsScanBinding((FrameLayout) rootView, overlayView, rim);
    }
}
