package permission;

import com.permissionx.guolindev.request.a_2;

import java.util.List;

/**
 * Callback given the request, a permission list and a flag.
 */
public interface PermissionResultCallback {
    void onRequestResult(a_2 request, List list, boolean flag);
}
