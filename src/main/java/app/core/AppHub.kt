/*
 * Collects many unrelated library callbacks in one class: EventBus logging, a Glide bitmap pool
 * that keeps nothing, Glide and pool factories, a permission interceptor that passes results on,
 * an SRT subtitle parser, media data-source setup and item animations. The constructor's mode is
 * the only per-instance state. The companion keeps two lazily built singletons and the shared MMKV
 * store; getConfigInstance creates the store, and putValue and getSniffingUrl read it, so
 * getConfigInstance must run before either. The companion also rewrites app URLs into HTTP ones,
 * builds settings intents that fall back to the app details screen or the settings home, tints
 * view drawables and maps java.util.logging levels to Android log priorities.
 */
package app.core

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import app.common.util.AppUtils
import app.server.ServerConnection

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.pool.FactoryPools

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Logger

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeMap
import java.util.logging.Level

/**
 * mode picks the behaviour of g, m and getAnimators; getInstance builds mode 0 and getConfigInstance
 * builds mode 13.
 */
open class AppHub : Logger, BitmapPool, Glide.RequestOptionsFactory, FactoryPools.Factory<Any>, d8.ValueHandlerMatcher, Downsampler.DecodeCallbacks, Lifecycle,
    RequestManagerRetriever.RequestManagerFactory, OnPermissionInterceptor, w0.SubtitleFormat, x5.ItemAnimation {
    /**
     * Set once in the constructor. g and m test for 11 and getAnimators tests for 25 and 26. Every
     * other value takes their default branches, including the 0 and 13 used by the two singletons.
     */
    private val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    companion object {
        /**
         * Built once by getInstance under the class lock, then returned on every later call.
         */
        private var defaultInstance: AppHub?=null
        @Volatile
        private var configInstance: AppHub?=null
        /**
         * Shared by every instance and assigned only in getConfigInstance; any read before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var store: MMKV

        @JvmStatic
        fun resolveUrl(url: String?): String? {
            if (TextUtils.isEmpty(url)) return url
            if (url!!.startsWith("http")) return url
            if (url.startsWith("file")) return AppUtils.resolvePath(url)

            var realUrl = url
            if (url.startsWith("clan")) {
                if(url.startsWith("clan://localhost/")) {
                    realUrl = url.replace("clan://localhost/",
                        ServerConnection.getInstance().buildServerUrl(true) + "file/")
                } else {
                    realUrl = url.substring(7)
                    val index = realUrl.indexOf('/')

                    realUrl = "http://" + realUrl.substring(0, index) + "/file/" + realUrl.substring(index + 1)
                }
            } else if (url.startsWith("./")) { // relative path: resolve it, then resolve the result again
                return resolveUrl(AppUtils.joinPath("", url))
            }

            return realUrl
        }

        /**
         * Double-checked creation: the outer check skips the lock once the instance exists, and
         * the inner check stops two threads that both saw null from building two instances.
         */
        @JvmStatic
        fun getInstance(): AppHub {
            if (AppHub.defaultInstance == null) {
                synchronized(AppHub::class.java) {
                    if (AppHub.defaultInstance == null) {
                        AppHub.defaultInstance = AppHub(0)
                    }
                }
            }

            return AppHub.defaultInstance!!
        }

        @JvmStatic
        fun getConfigInstance(): AppHub {
            if (AppHub.configInstance == null) {
                // Locks on the "config" string literal. Literals are interned, so any other code
                // synchronizing on the same literal shares this lock.
                synchronized("config") {
                    if (AppHub.configInstance == null) {
                        val instance = AppHub(13)
                        // Assigned before configInstance, so no caller can get the instance while
                        // store is still uninitialized.
                        AppHub.store = MMKV.defaultMMKV()
                        AppHub.configInstance = instance
                    }
                }
            }

            return AppHub.configInstance!!
        }

        /**
         * A value stored through the toString branch can be read back only as a string, with
         * decodeString.
         */
        @JvmStatic
        fun putValue(value: Any, key: String) {
            // store is lateinit, so getConfigInstance must run first or this throws. Branch order
            // matters: anything not listed is stored as its toString().
            when(value) {
                is ByteArray -> AppHub.store!!.encode(key, value)
                is String -> AppHub.store!!.encode(key, value)
                is Int -> AppHub.store!!.encode(key, value)
                is Float -> AppHub.store!!.encode(key, value)
                is Boolean -> AppHub.store!!.encode(key, value)
                is Long -> AppHub.store!!.encode(key, value)
                is Double -> AppHub.store!!.encode(key, value)
                is Any -> AppHub.store!!.encode(key, value.toString())
            }
        }

        /**
         * On Android 8.0 (API 26) and later this opens the app's own notification settings. On
         * older versions, or when nothing handles that intent, it falls back to appDetailsIntent,
         * so the result is never null.
         */
        @JvmStatic
        fun notificationSettingsIntent(activity: Activity): Intent {
            var intent: Intent? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }

            if (intent == null || !isIntentAvailable(activity, intent)) {
                intent = appDetailsIntent(activity)
            }

            return intent
        }

        /**
         * True when at least one activity in the default category resolves the intent;
         * startActivity with an intent that has no match throws ActivityNotFoundException.
         */
        private fun isIntentAvailable(activity: Activity, intent: Intent): Boolean =
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

        // The app's details screen, or the settings home where that screen is missing.
        private fun appDetailsIntent(activity: Activity): Intent {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            return if (isIntentAvailable(activity, intent)) intent else Intent(Settings.ACTION_SETTINGS)
        }

        /**
         * Swaps the drawables of a TextView or ImageView for tinted ones; null views and other
         * view types are left alone. compoundDrawables always has four slots (left, top, right,
         * bottom), and empty slots stay null.
         */
        @JvmStatic
        fun tintDrawables(color: Int, view: View?) {
            if (view == null) return
            if (view is TextView) {
                val drawables = arrayOfNulls<Drawable>(4)
                var i = 0
                for (drawable in view.compoundDrawables) {
                    drawables[i] = drawable?.let { com.bumptech.glide.AppHelpers.tint(it, color) }
                    ++i
                }

                // setCompoundDrawables keeps each drawable's existing bounds; it does not apply
                // intrinsic bounds as setCompoundDrawablesWithIntrinsicBounds does.
                view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
            } else if (view is ImageView) {
                val drawable = view.drawable
                view.setImageDrawable(drawable?.let { com.bumptech.glide.AppHelpers.tint(it, color) })
            }
        }

        /**
         * Buckets by java.util.logging values (FINEST 300, FINER 400, FINE 500, CONFIG 700, INFO
         * 800, WARNING 900, SEVERE 1000). Below 500 is VERBOSE, 500 to 799 is DEBUG, 800 to 899 is
         * INFO, 900 to 999 is WARN, and 1000 and up is ERROR. So CONFIG maps to DEBUG, ALL to
         * VERBOSE and OFF to ERROR.
         */
        @JvmStatic
        fun toAndroidLogPriority(priority: Level): Int {
            val logg = priority.intValue()
            if (logg < Level.INFO.intValue()) {
                if(logg < Level.FINE.intValue()) {
                    return Log.VERBOSE
                }

                return Log.DEBUG
            }

            if (logg < Level.WARNING.intValue()) {
                return Log.INFO
            } else if(logg < Level.SEVERE.intValue()) {
                return Log.WARN
            } else {
                return Log.ERROR
            }
        }
    }

    /** The custom sniffer address SniffingDialog saves under "sniffingUrl" ("" when none). */
    fun getSniffingUrl(): String = store.decodeString("sniffingUrl", "") ?: ""

    /**
     * Level.OFF is dropped here because toAndroidLogPriority would map it to ERROR. A null level
     * or message fails the !! checks with NullPointerException.
     */
    override fun log(level: Level?, msg: String?) {
        if (level != Level.OFF)  android.util.Log.println(AppHub.toAndroidLogPriority(level!!), "EventBus", msg!!)
    }

    /**
     * Adds the throwable's stack trace after a newline. Log.getStackTraceString gives an empty
     * string for a null throwable, which leaves only the trailing newline.
     */
    override fun log(level: Level?, msg: String, thr: Throwable?) {
        if (level != Level.OFF)  android.util.Log.println(AppHub.toAndroidLogPriority(level!!), "EventBus", msg + "\n" + android.util.Log.getStackTraceString(thr))
    }

    // Parses SRT blocks (sequence number, time range line, text lines, blank line);
    // problems are appended to the result's report text instead of failing.
    @Throws(IOException::class)
    override fun parse(stream: InputStream): o5.TimedText {
        // Captions go into a TreeMap keyed by start time in milliseconds, so the result is ordered
        // by start time whatever the order in the file.
        val dao = o5.TimedText(10)

        @Suppress("UNCHECKED_CAST")
        val captions = dao.captions as TreeMap<Int, y5.Caption>
        // Filled in while one block is read and replaced by a fresh object after each block, so
        // captions already stored are never changed later.
        var caption = y5.Caption()
        val br = BufferedReader(InputStreamReader(stream))
        var line = br.readLine()
        var lineCounter = 0
        // The number the next block must carry. It advances only on a match, so after a skipped
        // block the next block must still carry the same number.
        var seq: Int = 1

        try {
            while (line != null) {
                try {
                    // lineCounter counts every line read, which gives 1-based line numbers for the
                    // report.
                    line = line!!.trim()
                    lineCounter++

                    if(line!!.isEmpty()) {
                        line = br.readLine()
                        continue
                    }

                    var ignore = false

                    try {
                        val num: Int = line!!.toInt()

                        if (num != seq) {
                            // Throwing here sends a wrong number into the same catch as a
                            // non-numeric line, e.g. "abc", or "3" when seq is 2.
                            throw java.lang.Exception()
                        }

                        seq++
                    } catch (ex: Exception) {
                        dao.report = (dao.report as String?) + "$seq expected at line $lineCounter"
                        dao.report = (dao.report as String?) + "\n skipping to next line\n\n"
                        ignore = true
                    }

                    try {
                        if (!ignore) {
                            // If the file ends here, readLine returns null and trim throws
                            // NullPointerException; this try's catch then records a time format
                            // error, not an end of file.
                            lineCounter++
                            line = br.readLine().trim()
                            // The start time is the first 12 characters and the end time the last
                            // 12. For example, "00:01:02,500 --> 00:01:04,000" gives
                            // "00:01:02,500" and "00:01:04,000". A line shorter than 12 characters
                            // makes substring throw into the catch below.
                            val time1 = line.substring(0, 12)
                            val time2 = line.substring(line.length - 12, line.length)

                            caption.start = l5.CaptionTime("hh:mm:ss,ms", time1)
                            caption.end = l5.CaptionTime("hh:mm:ss,ms", time2)
                        }
                    } catch (ex: Exception) {
                        dao.report = (dao.report as String?) + "incorrect time format at line $lineCounter"
                        ignore = true
                    }

                    if (!ignore) {
                        // A null from readLine here throws NullPointerException on trim. The outer
                        // catch records it as an unexpected end of file and stops parsing, and the
                        // caption being built is not stored.
                        lineCounter++
                        line = br.readLine().trim()
                        var text = ""
                        // Each text line gets "<br />" appended, so "Hello" and "World" become
                        // "Hello<br />World<br />". End of file counts as a blank line and ends
                        // the caption.
                        while (!line!!.isEmpty()) {
                            text += line + "<br />"
                            line = br.readLine()?.trim() ?: ""
                            lineCounter++
                        }

                        caption.text = text
                        var startTime = caption.start.millis
                        // Equal start times would overwrite each other as map keys, so the key
                        // moves forward 1 ms at a time until it is free. A second caption at 1000
                        // ms is stored at 1001 ms, and a third at 1002 ms.
                        while(captions.containsKey(startTime)) {
                            startTime++
                        }

                        if (startTime != caption.start.millis) {
                            dao.report = (dao.report as String?) + "caption with same start time found...\n\n"
                        }

                        captions[startTime] = caption
                    }

                    // Skips the rest of a block whose number or time line failed. After a stored
                    // caption the line is already blank, so this loop does nothing. End of file
                    // here also ends parsing through the NullPointerException catch.
                    while (!line!!.isEmpty()) {
                        line = br.readLine().trim()
                        lineCounter++
                    }

                    caption = y5.Caption()
                    // Reads the line after the blank separator, which should be the next sequence
                    // number.
                    line = br.readLine()
                } catch (ex: NullPointerException) {
                    dao.report = (dao.report as String?) + "unexpected end of file, maybe last caption is not complete.\n\n"
                    break
                }
            }
        } finally {
            // The stream is closed even when reading throws IOException, so callers must not use
            // it after parse.
            stream.close()
        }

        return dao
    }

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {
    }

    /**
     * Nothing is pooled: get and getDirty allocate a new bitmap on each call, and getMaxSize
     * reports 0, so Glide has nothing to reuse.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        // Recycles the bitmap at once instead of keeping it, so the caller must not touch it after
        // put.
        bitmap.recycle()
    }

    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {
    }

    /**
     * Forwards straight to the callback, if one is given, with no extra handling;
     * grantedPermissionRequest does the same.
     */
    override fun deniedPermissionRequest(
        activity: Activity?,
        allPermissions: List<String>?,
        grantedPermissions: List<String>?,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onDenied(grantedPermissions, all)
    }

    override fun grantedPermissionRequest(
        activity: Activity?,
        allPermissions: List<String>?,
        grantedPermissions: List<String>?,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onGranted(grantedPermissions, all)
    }

    override fun clearMemory() {

    }

    override fun addListener(listener: LifecycleListener) {
        // Starts the listener synchronously.
        listener.onStart()
    }

    /**
     * No listener list is kept, so there is nothing to remove, and this lifecycle never sends a
     * stop or destroy event.
     */
    override fun removeListener(listener: LifecycleListener) {

    }

    override fun trimMemory(level: Int) {

    }

    override fun onObtainBounds() {

    }

    /**
     * Each special permission maps to its own settings screen. When no activity handles an intent,
     * the app's details screen is used instead.
     */
    fun permissionSettingsIntent(activity: Activity, permission: String?): Intent? {
        // Every branch ends with a non-null intent, because a null from VpnService.prepare is
        // replaced by the app details screen.
        var intent: Intent?

        if (permission == "android.permission.NOTIFICATION_SERVICE") {
            intent = notificationSettingsIntent(activity)
        } else if (permission == "android.permission.PACKAGE_USAGE_STATS") {
            // Usage access settings. From Android 10 (API 29) a package URI is added to the
            // intent.
            intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent.setData(Uri.parse("package:" + activity.packageName))
            }

            if (!isIntentAvailable(activity, intent)) {
                intent = appDetailsIntent(activity)
            }
        } else if(permission == "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") {
            // Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS exists from API 22; older versions
            // get the raw action string instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent = Intent(
                    Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            } else {
                intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            }

            if (!isIntentAvailable(activity, intent)) {
                intent = appDetailsIntent(activity)
            }
        } else if(permission == "android.permission.BIND_VPN_SERVICE") {
            // prepare returns null once the user has already allowed this app's VPN, and the app
            // details screen is opened instead.
            intent = VpnService.prepare(activity)

            if (intent == null || !isIntentAvailable(activity, intent)) {
                intent = appDetailsIntent(activity)
            }
        } else if(!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
            permission == "android.permission.POST_NOTIFICATIONS") {
            // Below Android 13 (API 33) POST_NOTIFICATIONS is not a runtime permission, so the
            // notification settings screen is offered. From API 33 it falls through to the app
            // details screen.
            intent = notificationSettingsIntent(activity)
        } else {
            // Any other permission string opens the app details screen.
            intent = appDetailsIntent(activity)
        }

        return intent
    }

    /**
     * Checks special access that runtime permission checks don't cover. Any string not handled
     * below, including POST_NOTIFICATIONS from API 33, returns true without a check.
     */
    fun isPermissionGranted(context: Context, permission: String?): Boolean {
        var permInfo: Boolean

        if (permission == "android.permission.NOTIFICATION_SERVICE") {
            permInfo = NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else if (permission == "android.permission.PACKAGE_USAGE_STATS") {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            var mode: Int
            val info = context.applicationInfo
            val packageName = context.packageName

            // unsafeCheckOpNoThrow replaces checkOpNoThrow, which is deprecated from API 29. Only
            // MODE_ALLOWED counts as granted, so MODE_DEFAULT reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, packageName)
            } else {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, packageName)
            }

            return (mode == AppOpsManager.MODE_ALLOWED)
        } else if (permission == "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") {
            permInfo = NotificationManagerCompat.getEnabledListenerPackages(context)
                    .contains(context.packageName)
        } else if (permission == "android.permission.BIND_VPN_SERVICE") {
            // VPN access counts as granted when prepare has no consent intent to return.
            permInfo = VpnService.prepare(context) == null
        } else if(!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && permission == "android.permission.POST_NOTIFICATIONS") {
            permInfo = NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            permInfo = true
        }

        return permInfo
    }

    /**
     * Returns false for every activity and permission.
     */
    fun isPermissionPermanentlyDenied(activity: Activity, permission: String?): Boolean {
        return false
    }

    /**
     * In mode 11, value must be a ByteBuffer, read through byteBufferSource (MediaDataSource needs
     * API 23). Every other mode expects a ParcelFileDescriptor, which stays open and belongs to
     * the caller. A null or wrongly typed value makes the cast throw.
     */
    @Throws(IOException::class)
    fun g(extractor : MediaExtractor, value: Any?) {
        when(mode) {
            11 -> {
                val buffer = value as ByteBuffer

                extractor.setDataSource(byteBufferSource(buffer))
            }
            else -> {
                val descriptor = value as ParcelFileDescriptor

                extractor.setDataSource(descriptor.fileDescriptor)
            }
        }
    }

    /**
     * Same input rules as g, applied to a MediaMetadataRetriever.
     */
    fun m(retriever : MediaMetadataRetriever, value: Any?) {
        when(mode) {
            11 -> {
                val buffer = value as ByteBuffer

                retriever.setDataSource(byteBufferSource(buffer))
            }
            else -> {
                val descriptor = value as ParcelFileDescriptor

                retriever.setDataSource(descriptor.fileDescriptor)
            }
        }
    }

    // A media data source that reads from the buffer's full contents.
    private fun byteBufferSource(buffer: ByteBuffer) = object : MediaDataSource() {
        // Reads by absolute index from 0 up to limit, ignoring where the buffer's position was. It
        // moves the buffer's position on each read, so the buffer should not be read elsewhere
        // while the source is in use. Example: with limit 1000, position 990 and size 64, it
        // copies 10 bytes and returns 10; position 1000 returns -1 for end of data.
        override fun readAt(position: Long, dest: ByteArray, offset: Int, size: Int): Int {
            if (position >= buffer.limit()) return -1
            buffer.position(position.toInt())
            val count = Math.min(size, buffer.remaining())
            buffer.get(dest, offset, count)
            return count
        }

        override fun getSize(): Long = buffer.limit().toLong()

        // Nothing to release; the buffer stays with the caller.
        override fun close() {}
    }

    /**
     * Default options with nothing set.
     */
    override fun build() : RequestOptions {
        return RequestOptions()
    }

    /**
     * Builds a new SHA-256 digest on each call for Glide's object pool. Every Java platform must
     * support SHA-256, so the catch only wraps the checked exception.
     */
    override fun create():Any {
        try {
            return MessageDigest.getInstance("SHA-256")
        } catch (e1: NoSuchAlgorithmException) {
            throw RuntimeException(e1)
        }
    }

    /**
     * Only the eight primitive classes match; boxed classes such as java.lang.Integer, and all
     * other classes, return null.
     */
    override fun match(paramClass: Class<*>): d8.ValueHandler? {
        return if (paramClass == Int::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(12)
        } else if (paramClass == Boolean::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(5)
        } else if (paramClass == Long::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(13)
        } else if (paramClass == Double::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(9)
        } else if (paramClass == Float::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(11)
        } else if (paramClass == Short::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(14)
        } else if (paramClass == Byte::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(6)
        } else if (paramClass == Char::class.javaPrimitiveType) {
            d8.PrimitiveValueHandler(7)
        } else {
            null
        }
    }

    /**
     * Builds a plain RequestManager with no customisation.
     */
    override fun build(def: Glide, sourceA: Lifecycle, sourceB: RequestManagerTreeNode, context: Context): RequestManager {
        return RequestManager(def, sourceA, sourceB, context)
    }

    /**
     * Returns one animator for the view, with no duration set here. Mode 25 fades from transparent
     * to opaque, mode 26 slides up from the view's measured height, and any other mode slides in
     * from the right by the root view's width, e.g. from 1080 px to 0 on a root 1080 px wide.
     */
    override fun getAnimators(value: View): Array<Animator?> {
        return when(mode) {
            25 ->  arrayOf<Animator?>(ObjectAnimator.ofFloat(value, "alpha", 0f, 1f))
            26 -> arrayOf<Animator?>(ObjectAnimator.ofFloat(value, "translationY", value.getMeasuredHeight().toFloat(), 0f))
            else -> arrayOf<Animator?>(ObjectAnimator.ofFloat(value, "translationX", value.getRootView().getWidth().toFloat(), 0f))
        }
    }
}
