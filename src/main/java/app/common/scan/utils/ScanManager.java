/*
 * Launches the HMSScanActivity scanning screen from a caller's Activity in one of two ways. The
 * first starts it for a result, carrying a ScannerConfig as an extra. The second asks for the
 * camera permission group first and reports a refusal through an OnScanResultCallback. A lazily
 * created shared instance keeps the last callback passed to the permission-based startScan, and
 * getResultCallback hands that callback to other code.
 */
package app.common.scan.utils;

import android.app.Activity;
import android.content.Intent;

import app.common.scan.HMSScanActivity;
import app.common.scan.config.ScannerConfig;

import java.util.List;

public class ScanManager {

    public static final String RESULT = "SCAN_RESULT";

    public static final String EXTRA_CONFIG = "SCAN_RESULT";

    public OnScanResultCallback resultCallback;

    // Single instance of ScanManager
    private static ScanManager instance;

    // Static method to provide the single instance of ScanManager
    public static synchronized ScanManager getInstance() {
        // The instance is created on the first call; the method is synchronized, so concurrent
        // first calls still share one instance.
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    /**
     * Used as the rationale handler and answers every rationale prompt by passing true to again.
     */
    public static void grantRationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        shouldRequest.again(true);
    }

    // Getter for resultCallback
    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }


    /**
     * The caller receives the outcome in its own onActivityResult under requestCode; no callback
     * is stored on this path.
     */
    public void startScan(Activity activity, int requestCode, ScannerConfig config){

        Intent it = new Intent(activity, HMSScanActivity.class);

        it.putExtra(EXTRA_CONFIG, config);

        activity.startActivityForResult(it, requestCode);

    }

    public void startScan(Activity activity, OnScanResultCallback resultCall){

        PermissionUtils.permission(activity, "android.permission-group.CAMERA")
                .rationale(ScanManager::grantRationale)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        Intent it = new Intent(activity, HMSScanActivity.class);
                        activity.startActivity(it);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        resultCall.onFailure("Permission denied.");
                    }
                })
                .request();

        // This runs after request() has been issued, so getResultCallback returns the new callback
        // only from this point on.
        resultCallback = resultCall;

    }


    /**
     * Both methods are empty, so subclasses override only the outcomes they care about.
     */
    public static abstract class OnScanResultCallback {

        public void onSuccess(String resultContext){}

        public void onFailure(String message){}


    }

}
