/*
 * Callback receiving a forward scope and the list of denied permissions.
 */
package permission;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;

public interface PermissionDeniedCallback {
    void onResult(ForwardScope request, ArrayList deniedList);
}
