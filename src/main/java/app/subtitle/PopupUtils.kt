/*
 * Groups unrelated static helpers: loading subtitles from local paths or HTTP URLs, show/hide
 * animations for views, Java serialization, tint color lists, range and throwable helpers, and
 * lookup of the process-wide Application. Subtitle loading starts in parseLocal or parseRemote.
 * Each reads raw bytes, detects their charset, decodes them to text and passes a re-encoded byte
 * stream to parseSubtitle, which picks a parser by file extension or tries them all. The animation
 * methods pair a visibility change with an animation and hand end handling to
 * AnimationEndListener. getApp and setApp share the cached app field, which getApp fills by
 * reflection on first use and setApp keeps in step with Utils.init.
 */
package app.subtitle

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import anim.AnimationEndListener
import charset.CharsetDetector
import common.CommonUtils
import app.common.util.BomAwareReader
import fileio.FileHelper
import format.FormatParser
import parser.SubtitleParser
import reader.CharsetReader
import request.GetRequest
import srt.SrtParser
import app.data.dao.DownloadDao
import app.data.dao.LiveDao

import com.blankj.utilcode.util.Utils

import com.google.common.base.Supplier
import com.google.common.base.Suppliers

import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Collections

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object PopupUtils {
    /**
     * Cached Application shared by getApp and setApp; it stays null until one of them stores a
     * non-null value.
     */
    private var app: Application? = null
    private var initialized = false
    const val NONE = 0

    /**
     * Uses TimeUnit.convert, which truncates toward zero and saturates at
     * Long.MIN_VALUE/Long.MAX_VALUE; for example, 1500 ms converted to seconds gives 1.
     */
    fun convertTime(time: Long, unit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(time, unit.toTimeUnit())
    }

    fun parseLocal(filePath: String): DownloadDao? {
        Log.d("c", "parseLocal: localSubtitlePath = $filePath")

        // A missing file yields null rather than an exception; read errors from FileHelper are not
        // caught here.
        val file = File(filePath)
        if (!file.exists()) {
            Log.d("c", "parseLocal: localSubtitlePath = $filePath file not exsits")
            return null
        }

        val bytes = FileHelper.readBytes(file)
        // The detector gets the whole file in one call and dataEnd ends the input; an empty
        // detection result falls back to UTF-8.
        val detector = CharsetDetector()
        detector.handleData(bytes, bytes.size)
        detector.dataEnd()
        val codePage = detector.detectedCharset

        val content = String(bytes, Charset.forName(if (TextUtils.isEmpty(codePage)) "UTF-8" else codePage))

        // Kotlin's toByteArray encodes as UTF-8, so the parsers receive UTF-8 bytes whatever the
        // source encoding was.
        val inputStream = ByteArrayInputStream(content.toByteArray())
        val fileName = file.path
        return DownloadDao().apply {
            subtitle = parseSubtitle(inputStream, fileName)
            // Keeps only the part after the last slash; with no slash, lastIndexOf gives -1 and
            // the whole path is kept.
            name = fileName.substring(fileName.lastIndexOf("/") + 1)
            path = filePath
        }
    }

    fun parseRemote(url: String): DownloadDao {
        Log.d("c", "parseRemote: remoteSubtitlePath = $url")
        var fileName: String
        var content: String

        // The Referer is chosen by matching host substrings in the URL; all other URLs send an
        // empty Referer.
        var referer = ""
        if (url.contains("alicloud") || url.contains("aliyundrive")) {
            referer = "https://www.aliyundrive.com/"
        } else if (url.contains("assrt.net")) {
            referer = "https://secure.assrt.net/"
        }
        // The fragment after '#' is not sent to the server, but it stays in url, where it later
        // serves as a fallback file name.
        val path = url.split("#")[0]
        val response = GetRequest<String>(path)
            .headers("Referer", referer)
            .headers(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/94.0.4606.54 Safari/537.36"
            )
            .execute()

        val bytes = response.body!!.bytes()
        val detector = CharsetDetector()
        detector.handleData(bytes, bytes.size)
        detector.dataEnd()
        val codePage = detector.detectedCharset

        // Same charset detection as parseLocal; the decoded text is stored on the result and also
        // re-encoded as UTF-8 for parsing.
        val enc = if (TextUtils.isEmpty(codePage)) "UTF-8" else codePage

        content = String(bytes, Charset.forName(enc))
        val inputStream = ByteArrayInputStream(content.toByteArray())

        // Only the second ';' segment of Content-Disposition is inspected. For example,
        // "attachment; filename=\"a.srt\"" gives a.srt. "attachment; filename*=UTF-8''b%20c.ass"
        // keeps the text after the last pair of single quotes and decodes it to "b c.ass".
        val disposition = response.header("content-disposition", "")!!.split(";")
        if (disposition.size > 1) {
            val namePart: String = disposition[1].trim()
            fileName = if (namePart.startsWith("filename=")) {
                namePart.replace("filename=", "").replace("\"", "")
            } else if (namePart.startsWith("filename*=")) {
                namePart.substring(namePart.lastIndexOf("''") + 2)
            } else {
                ""
            }
            fileName = URLDecoder.decode(fileName.trim())
        } else {
            fileName = ""
        }
        // When the header gives no usable name, the URL path such as "/subs/a.srt" is used;
        // parseSubtitle later reduces it to the last segment.
        if (fileName.isEmpty()) {
            fileName = Uri.parse(url).path!!
        }
        // A name with no dot has no extension for parseSubtitle to match, so a URL like
        // "/get?id=1#movie.srt" takes its name from the decoded fragment instead.
        if (!fileName.contains(".") && url.contains("#")) {
            fileName = URLDecoder.decode(url.split("#")[1])
        }
        return DownloadDao().apply {
            subtitle = parseSubtitle(inputStream, fileName)
            name = fileName
            this.content = content
            this.path = url
        }
    }

    fun parseSubtitle(inputStream: ByteArrayInputStream, name: String): LiveDao? {
        // For example, "/subs/Movie.EN.Srt" gives fileName "Movie.EN.Srt" and suffix ".Srt", which
        // matches ".srt" because the comparison ignores case. A name that is only ".srt" gives
        // index 0 and an empty suffix.
        val fileName = name.substring(name.lastIndexOf("/") + 1)
        val suffix = if (fileName.lastIndexOf(".") > 0) {
            fileName.substring(fileName.lastIndexOf("."))
        } else {
            ""
        }
        Log.d("c", "parse: name = $fileName, ext = $suffix")

        val stream = CharsetReader(BomAwareReader(inputStream), Charset.defaultCharset())
        // A recognised extension goes straight to a single parser, and any exception that parser
        // throws propagates to the caller.
        if (".srt".equals(suffix, true)) {
            return SrtParser(28).parseSubtitles(stream)
        } else if (".ass".equals(suffix, true)) {
            return FormatParser(28).parseSubtitles(stream)
        } else if (".stl".equals(suffix, true)) {
            return FormatParser(29).parseSubtitles(stream)
        } else if (".ttml".equals(suffix, true)) {
            return FormatParser(29).parseSubtitles(stream)
        }
        // Without a recognised extension, each parser is tried in this order and the first one
        // that returns without throwing wins; null is returned only when all of them throw.
        val parsers = arrayOf<SubtitleParser>(
            SrtParser(28),
            FormatParser(28),
            FormatParser(29),
            FormatParser(29)
        )
        for (i in parsers.indices) {
            val parser = parsers[i]
            try {
                // ByteArrayInputStream.reset returns to its mark, which is position 0 here, so
                // each attempt rereads the whole text even after an earlier parser consumed part
                // of it. A fresh reader chain is built for the same reason.
                inputStream.reset()
                return parser.parseSubtitles(CharsetReader(BomAwareReader(inputStream), Charset.defaultCharset()))
            } catch (e: Exception) {
                // try the next parser
            }
        }
        return null
    }

    fun slideInFromRight(view: View) {
        // Returning when the view is already visible keeps repeated calls from restarting the
        // slide; the view is made visible first so it is drawn while the animation runs.
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        // Moves along X from one screen width to the right back to the view's own position, over
        // 400 ms.
        val animate = TranslateAnimation(
            CommonUtils.getScreenWidth().toFloat(),
            0f, 0f, 0f
        )
        animate.duration = 400
        animate.repeatMode = 1
        animate.setAnimationListener(AnimationEndListener(view, 4))
        view.startAnimation(animate)
    }

    fun slideOutToRight(view: View) {
        // A view that is already GONE is left untouched; otherwise it is set GONE at once and the
        // animation is then started on it.
        if (view.visibility == View.GONE) {
            return
        }
        view.visibility = View.GONE
        // Slides from the view's position to one screen width to the right.
        val animate = TranslateAnimation(
            0f, CommonUtils.getScreenWidth().toFloat(),
            0f, 0f
        )
        animate.duration = 400
        animate.repeatMode = 0
        animate.setAnimationListener(AnimationEndListener(view, 5))
        view.startAnimation(animate)
    }

    @JvmStatic
    fun slideInFromBottom(view: View) {
        // Same pattern as slideInFromRight, but the start offset is one screen height below, on
        // the Y axis.
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f, 0f,
            CommonUtils.getScreenHeight().toFloat(), 0f
        )

        animate.duration = 400
        animate.repeatMode = 1
        animate.setAnimationListener(AnimationEndListener(view, 2))
        view.startAnimation(animate)
    }

    @JvmStatic
    fun slideOutToBottom(view: View) {
        // Mirror of slideOutToRight, moving down by one screen height.
        if (view.visibility == View.GONE) {
            return
        }
        view.visibility = View.GONE
        val animate = TranslateAnimation(
            0f, 0f,
            0f, CommonUtils.getScreenHeight().toFloat()
        )
        animate.duration =
            400
        animate.repeatMode = 0
        animate.setAnimationListener(AnimationEndListener(view, 3))
        view.startAnimation(animate)
    }

    /**
     * Fades alpha from 0 to 1 over a fixed 400 ms, and is skipped when the view is already
     * visible.
     */
    fun fadeIn(view: View) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val animate = AlphaAnimation(0f, 1f)
        animate.duration = 400
        animate.setAnimationListener(AnimationEndListener(view, 1))
        view.startAnimation(animate)
    }

    /**
     * Unlike fadeIn, the caller supplies the duration in milliseconds.
     */
    fun fadeOut(view: View, duration: Long) {
        if (view.visibility == View.GONE) {
            return
        }
        view.visibility = View.GONE
        val animate = AlphaAnimation(1f, 0f)
        animate.duration = duration
        animate.setAnimationListener(AnimationEndListener(view, 0))
        view.startAnimation(animate)
    }

    /** Closes the [Closeable] without throwing. Does nothing if `closeable` is null. */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }
        // Any exception from close is printed and swallowed, so this can run in finally blocks
        // without replacing an exception already in flight.
        try {
            closeable.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** Wraps the given supplier in a memoizing supplier unless it already is one. */
    fun makeSerializable(
        iterator: Supplier<Any?>
    ): Supplier<Any?> {
        // Existing wrappers are returned unchanged, so calling this again does not nest them; a
        // Serializable supplier gets a Serializable wrapper.
        return Suppliers.memoize(iterator)
    }

    /** Serializes the given object. Returns null if there were any failures. */
    fun serialize(source: Any?): ByteArray? {
        // objectOut is declared outside try so the finally block can close it. If the constructor
        // fails, objectOut stays null and closeQuietly skips it.
        var objectOut: ObjectOutputStream? = null
        val out = ByteArrayOutputStream()
        try {
            objectOut = ObjectOutputStream(out)
            objectOut.writeObject(source)
            // Flushing pushes the object stream's buffered block data into out before toByteArray
            // reads it; without the flush the bytes could be incomplete.
            objectOut.flush()
            return out.toByteArray()
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        } finally {
            closeQuietly(objectOut)
            closeQuietly(out)
        }
    }

    /**
     * Deserializes from the given bytes, returning null if `bytes` is null or there were any failures.
     */
    fun deserialize(bytes: ByteArray?): Any? {
        if (bytes == null) {
            return null
        }
        var `in`: ObjectInputStream? = null
        val input = ByteArrayInputStream(bytes)
        try {
            `in` = ObjectInputStream(input)
            return `in`.readObject()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        } finally {
            closeQuietly(`in`)
            closeQuietly(input)
        }
    }


    /**
     * Creates a ColorStateList tinted with the specified accent color for checked items.
     */
    fun createCheckedTint(accent: Int): ColorStateList {
        val colors: Array<IntArray?> = arrayOf(
            intArrayOf(
                -android.R.attr.state_enabled,
                android.R.attr.state_checked
            ),
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
            intArrayOf(
                -android.R.attr.state_checked,
                android.R.attr.state_pressed
            ),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val states = IntArray(6)
        // These values pair in order with the six state sets above, and ColorStateList uses the
        // first set that matches, so the disabled rows must come before the pressed and plain
        // checked ones. Adding to accent raises its alpha byte; for example, an accent of
        // 0x00336699 becomes 0x1F336699 here. The remaining rows use black at a fixed low alpha.
        states[0] = accent + 0x1F000000
        states[1] = 0x10000000
        states[2] = accent + 0x30000000
        states[3] = 0x20000000
        states[4] = accent + 0x30000000
        states[5] = 0x20000000
        return ColorStateList(colors, states)
    }

    /**
     * Creates a ColorStateList with the specified accent color for pressed and checked items and
     * fixed grey colors for the others.
     */
    fun createPressedTint(accent: Int): ColorStateList {
        val colors = arrayOf(
            intArrayOf(
                -android.R.attr.state_enabled,
                android.R.attr.state_checked
            ),
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed),
            intArrayOf(
                android.R.attr.state_checked,
                android.R.attr.state_pressed
            ),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val states = IntArray(6)
        // Same first-match order as createCheckedTint, with a grey for the plain disabled state
        // and a light grey for unchecked items.
        states[0] = accent + 0x56000000
        states[1] = 0xFFBABABA.toInt()
        states[2] = accent + 0x67000000
        states[3] = accent + 0x67000000
        // Setting all alpha bits makes the checked color fully opaque; for example, 0x00336699
        // becomes 0xFF336699.
        states[4] = accent or 0xFF000000.toInt()
        states[5] = 0xFFEEEEEE.toInt()
        return ColorStateList(colors, states)
    }

    /**
     * Returns true if the supplied [Uri] is a `content://` Uri with the [MediaStore] authority.
     */
    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Both the scheme and the authority must match exactly, and a null Uri gives false.
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    fun isNegative(i: Int): Boolean {
        return i < 0
    }

    /**
     * A simple, untyped [List] containing a single arbitrary object.
     * @param element The contained element.
     */
    fun toSingletonList(element: Any?): List<*> {
        // The returned list is immutable; add or remove throws UnsupportedOperationException.
        return Collections.singletonList(element)
    }

    /** Creates an [IntRange] from *min* up to but not including *max*. */
    fun createIntRange(min: Int, max: Int): IntRange {
        // For example, min 2 and max 5 give 2..4. When max is Int.MIN_VALUE, max - 1 would
        // overflow to Int.MAX_VALUE, so the empty range is returned instead.
        return if (max <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(min, max - 1)
    }

    fun getApp(): Application {
        // A cached app is returned at once; the rest of the method runs only until the first
        // successful lookup.
        PopupUtils.app?.let { return it }
        var app: Application? = null
        try {
            // ActivityThread is a hidden framework class, so it is reached through reflection; any
            // failure leaves app null and is only printed.
            val atClass = Class.forName("android.app.ActivityThread")
            val activityThread = atClass.getMethod("currentActivityThread").invoke(null)
            if (activityThread != null) {
                val method: Method = atClass.getMethod("getApplication")
                app = method.invoke(activityThread) as Application?
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // setApp ignores null, so when reflection found nothing the field stays empty and the
        // method ends in the NullPointerException below.
        setApp(app)
        if (PopupUtils.app != null) {
            var processName: String? = ""
            try {
                // /proc/<pid>/cmdline holds the process name followed by NUL bytes, and trimming
                // every char up to the space character removes that padding.
                val bufferedReader =
                    BufferedReader(FileReader(File("/proc/" + Process.myPid() + "/cmdline")))
                processName = bufferedReader.readLine().trim { it <= ' ' }
                bufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(processName)) {
                // The recursive getApp calls here and below return at once because the field was
                // already set above. This fallback looks up the current pid in the list of running
                // processes.
                processName = try {
                    val activityManager =
                        getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    val runningAppList = activityManager?.runningAppProcesses
                    var foundName: String? = null
                    if (runningAppList != null && runningAppList.isNotEmpty()) {
                        val pid = Process.myPid()
                        for (info in runningAppList) {
                            if (info.pid == pid && info.processName != null) {
                                foundName = info.processName
                                break
                            }
                        }
                    }
                    foundName ?: ""
                } catch (e: Exception) {
                    ""
                }
                if (TextUtils.isEmpty(processName)) {
                    // The last fallback reaches getProcessName by reflection, through the app's
                    // loaded APK and its ActivityThread; any failure leaves the name empty.
                    processName = try {
                        val app = getApp()
                        val loadedApkField = app.javaClass.getField("mLoadedApk")
                        loadedApkField.isAccessible = true
                        val loadedApk = loadedApkField[app]
                        val activityThreadField =
                            loadedApk.javaClass.getDeclaredField("mActivityThread")
                        activityThreadField.isAccessible = true
                        val activityThread = activityThreadField[loadedApk]
                        val method =
                            activityThread.javaClass.getDeclaredMethod("getProcessName")
                        method.invoke(activityThread) as String?
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            }
            // The process name is used only in this log line; the app is returned whichever lookup
            // supplied the name.
            Log.i("Utils", "$processName reflect app success.")
            return PopupUtils.app!!
        }
        throw NullPointerException("reflect failed.")
    }

    fun setApp(app: Application?) {
        // A null app is logged and ignored, so a stored app is never cleared.
        if (app == null) {
            Log.e("Utils", "app is null.")
            return
        }
        // The first non-null app is stored and passed to Utils.init. Passing the same instance
        // again does nothing, while a different instance replaces it and initializes Utils again.
        if (PopupUtils.app == null) {
            PopupUtils.app = app
            // UtilCode registers its activity lifecycle callbacks and preloads the app info on its
            // cached pool.
            Utils.init(app)
            return
        }
        if (PopupUtils.app == app) return
        PopupUtils.app = app
        Utils.init(app)
    }

    /**
     * Synchronized so concurrent callers see a consistent flag; once set, it stays true.
     */
    @Synchronized
    fun markInitialized() {
        if (initialized) {
            return
        }
        initialized = true
    }

    fun withStep(intProgression: IntProgression, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        // The new step takes the sign of the old one. For example, 10 downTo 1 with step 3 becomes
        // fromClosedRange(10, 1, -3), yielding 10, 7, 4, 1. 1..10 with step 4 yields 1, 5, 9,
        // because fromClosedRange moves last to the final reachable element.
        val incrementForCompare = if (intProgression.step > 0) step else -step
        return IntProgression.fromClosedRange(
            intProgression.first,
            intProgression.last,
            incrementForCompare
        )
    }

    fun getRootCause(throwable: Throwable?): Throwable {
        if (throwable == null) {
            throw IllegalArgumentException("Cannot unwrap null throwable")
        }
        var sanitizedCause: Throwable? = throwable
        var cause = throwable
        // Follows cause links until one is null and returns the last non-null throwable; a
        // throwable with no cause is returned as it is.
        while (sanitizedCause != null) {
            cause = sanitizedCause
            sanitizedCause = sanitizedCause.cause
        }
        return cause
    }

    /**
     * Checks whether the specified context has been granted the specified permission.
     *
     * @param context    The context to check.
     * @param permission The [Manifest.permission] to check.
     *
     * @return Whether the permission is granted.
     */
    fun hasPermission(
        context: Context,
        permission: String
    ): Boolean {
        // Compares the result against PERMISSION_GRANTED, so a denied or unknown permission gives
        // false.
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasMainLooper(): Boolean {
        try {
            // Looper is looked up reflectively, so a missing class or method yields false instead
            // of a linkage error; a null main looper also gives false.
            val looperClass = Class.forName("android.os.Looper")
            val getMainLooperMethod = looperClass.getDeclaredMethod("getMainLooper")
            if (getMainLooperMethod.invoke(null) != null) {
                return true
            }
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
        return false
    }

    /** Creates a helper for making permissions requests. */
    @JvmStatic
    fun createActivityHelper(activity: FragmentActivity): PermissionMediator {
        return PermissionX.init(activity)
    }
}
