/*
 * Callback receiving an explain scope, a list and a boolean flag.
 */
package permission;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface PermissionResultCallback {
    void onRequestResult(ExplainScope request, List list, boolean flag);
}
