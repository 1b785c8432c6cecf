package permission;

import com.permissionx.guolindev.request.b_2;

import java.util.ArrayList;

/**
 * Callback given the request and its denied permissions.
 */
public interface PermissionDeniedCallback {
    void onResult(b_2 request, ArrayList deniedList);
}
