package app.common.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.util.Map;

import toast.ToastUtils;

/**
 * Downloads through the system download manager, used while the in-app downloader
 * ("app_download_open") is off. The file goes to the public Downloads folder.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    /** Queues url with its request headers under fileName (spaces and slashes removed, the url's extension kept). */
    public static long start(Context context, String url, String fileName, Map<String, String> headers) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addRequestHeader(header.getKey(), header.getValue());
            }
        }
        String last = uri.getLastPathSegment();
        String ext = last != null && last.lastIndexOf('.') > 0 ? last.substring(last.lastIndexOf('.')) : "";
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.replaceAll("[ /]", "") + ext);
        long id = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        ToastUtils.show(Toast.LENGTH_SHORT, fileName + "已加入系统下载");
        return id;
    }
}
