/*
 * Runnable that parses the subtitle at path and hands the outcome to TaskDispatcher's shared
 * instance. Mode 0 uses PopupUtils.parseLocal and every other mode uses parseRemote. A parsed
 * DownloadDao is wrapped in a b0_2, and any Exception in an a0_2, before dispatch.
 */
package subtitle;

import com.google.common.util.concurrent.b0_2;
import com.squareup.picasso.a0_2;

import builder.PermissionRequestBuilder;
import app.data.dao.DownloadDao;
import tasks.TaskDispatcher;
import app.subtitle.PopupUtils;

public final class SubtitleLoadTask implements Runnable {

    public final int mode;
    public final String path;
    public final PermissionRequestBuilder requestBuilder;

    public SubtitleLoadTask(String path, PermissionRequestBuilder permissionRequestBuilder, int mode) {
        this.mode = mode;
        this.path = path;
        this.requestBuilder = permissionRequestBuilder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    DownloadDao result = PopupUtils.INSTANCE.parseLocal(this.path);
                    // The task itself is passed along, so its path and requestBuilder fields stay
                    // reachable there. The tags 18 and 19, like 1 and 2 below, differ between the
                    // local and remote branches.
                    b0_2 onLoaded = new b0_2(this, 18, result, false);
                    TaskDispatcher.getInstance().dispatch(onLoaded);
                } catch (Exception e) {
                    // Exceptions never leave run: the trace is printed and the failure still goes
                    // to the dispatcher.
                    e.printStackTrace();
                    a0_2 onError = new a0_2(this, e, 1);
                    TaskDispatcher.getInstance().dispatch(onError);
                }
                return;
            default:
                try {
                    DownloadDao result = PopupUtils.INSTANCE.parseRemote(this.path);
                    b0_2 onLoaded = new b0_2(this, 19, result, false);
                    TaskDispatcher.getInstance().dispatch(onLoaded);
                } catch (Exception e) {
                    e.printStackTrace();
                    a0_2 onError = new a0_2(this, e, 2);
                    TaskDispatcher.getInstance().dispatch(onError);
                }
                return;
        }
    }
}
