/*
 * Static wrappers that each make one Cronet-style UrlRequest builder call or one SurfaceView call.
 * They either add a header, pick an HTTP method, attach an upload provider, allow direct executors
 * or set surface lifecycle. Nothing is stored, so every effect lives in the builder, sink or view
 * passed in.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

public abstract class UrlRequestAndSurfaceViewCalls {
    public static void addUserAgentHeader(UrlRequest.Builder builder,String s) {
        builder.addHeader("User-Agent",s);
    }

    public static void setHttpMethod(UrlRequest.Builder builder,String s) {
        builder.setHttpMethod(s);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        // Declares that the executors given for callbacks may run them inline, which the request
        // otherwise rejects.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void reportNonFinalReadSucceeded(UploadDataSink sink) {
        // false marks this read as not the final chunk, so the sink expects further reads.
        sink.onReadSucceeded(false);
    }

    public static void addWholeResourceRangeHeader(UrlRequest.Builder builder) {
        // An open range from byte zero asks for the whole resource as a range request.
        builder.addHeader("Range", "bytes=0-");
    }

    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void addRangeHeader(UrlRequest.Builder builder,String rangeHeader) {
        builder.addHeader("Range",rangeHeader);
    }

    public static void addHeader(UrlRequest.Builder builder,String name,String value) {
        builder.addHeader(name,value);
    }

    public static void keepSurfaceWhileAttached(SurfaceView surface) {
        // The surface is kept while the view stays attached to a window, rather than tied to
        // visibility.
        surface.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }
}
