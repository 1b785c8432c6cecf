/*
 * Combines an abstract base that turns URLs into LinkHandler objects with unrelated static
 * helpers. These cover vibration and screen size, AES key derivation from three 16-byte parts,
 * argument and overflow checks, drawable loading with an AppCompat fallback, lenient '%s'
 * formatting, Android and java.util.logging output, and badge styling. Subclasses supply
 * acceptsUrl, extractId and canonicalUrl. createLinkHandler calls acceptsUrl, then canonicalUrl,
 * then getId on the canonical form. The only state the static helpers share is the
 * useAppCompatVectors flag, which getDrawableCompat clears once AppCompat classes turn out to be
 * missing.
 */
package common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.common.base.app.BaseApplication;

import app.subtitle.PopupUtils;

import com.flyco.tablayout.widget.MsgView;

import java.util.Objects;

import java.io.Closeable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import listener.ClickListenerAdapter;

import download.DownloadStatusConfig;

import encoding.ByteEncoder;

public abstract class CommonUtils {
    /**
     * Starts true, and getDrawableCompat clears it on its first NoClassDefFoundError. Nothing in
     * this class sets it back, so every later call goes straight to ResourcesCompat. It is
     * volatile so that the change is seen by other threads.
     */
    public static volatile boolean useAppCompatVectors = true;

    public CommonUtils() {}

    public CommonUtils(int i) {}

    /**
     * A null url fails with NullPointerException before any subclass code runs. A url that
     * acceptsUrl rejects raises ClickListenerAdapter with the url in the message. Otherwise the
     * raw url, the id extracted from the canonical url (not from the raw one), and the canonical
     * url are passed on.
     */
    public org.schabi.newpipe.extractor.linkhandler.LinkHandler createLinkHandler(String url, String id) throws ClickListenerAdapter {
        Objects.requireNonNull(url, "URL cannot be null");
        if (acceptsUrl(url)) {
            String canonicalUrl = canonicalUrl(url);
            return new org.schabi.newpipe.extractor.linkhandler.LinkHandler(url, getId(canonicalUrl), canonicalUrl);
        } else {
            throw new ClickListenerAdapter("URL not accepted: " + url);
        }
    }
    public static void vibrate2(){
        // Uses the application-wide BaseApplication.instance, so this needs the application object
        // to be set before it is called; the vibration lasts 10 milliseconds.
        Vibrator vibrator = (Vibrator) BaseApplication.instance.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10);
    }
    /**
     * Each of the three parts must be exactly 16 bytes, or IllegalArgumentException is thrown; the
     * salt's length is not checked. The combined bytes are encoded to text with ByteEncoder, and
     * that text is the PBKDF2 password.
     */
    public static SecretKeySpec deriveAesKey(byte[] aPart, byte[] bPart, byte[] cPart,byte[] lSalt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final int numPartBytes = 16;
        if (aPart.length != numPartBytes || bPart.length != numPartBytes || cPart.length != numPartBytes) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }

        // preprocess part a and b
        shiftBytes(aPart, -4);
        byte[] intermediateResult = xorBytes(aPart, bPart);
        // The right shift is signed per byte. For example, (byte) 0x80 shifted by 6 becomes 0xFE,
        // not 0x02.
        shiftBytes(intermediateResult, 6);

        // xor part c to the final result
        byte[] finalResult = xorBytes(intermediateResult, cPart);

        // derive the key
        String base64FinalResult = ByteEncoder.encode(finalResult);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // 5000 iterations and a 128-bit output, which gives the 16 bytes used as the AES key.
        KeySpec keySpec = new PBEKeySpec(base64FinalResult.toCharArray(), lSalt, 5000, 128);
        SecretKey derivedKey = keyFactory.generateSecret(keySpec);

        return new SecretKeySpec(derivedKey.getEncoded(), "AES");
    }

    /**
     * Each byte is shifted on its own, so bits pushed out of one byte are lost rather than carried
     * into its neighbour. A negative count shifts left and keeps the low 8 bits: 0x41 with -4
     * becomes 0x10. A positive count shifts right with sign extension, because the byte is widened
     * to int first. Zero leaves the array unchanged.
     */
    public static void shiftBytes(byte[] bytes, int shiftBits) {
        for (int index = 0; index < bytes.length; index++) {
            if (shiftBits < 0) {
                bytes[index] = (byte) (bytes[index] << -shiftBits);
            } else {
                bytes[index] = (byte) (bytes[index] >> shiftBits);
            }
        }
    }

    /**
     * Returns a new array and leaves both inputs untouched. Lengths must match, and empty arrays
     * give an empty result; for example, 0x0F ^ 0xF0 = 0xFF.
     */
    public static byte[] xorBytes(byte[] leftBytes, byte[] rightBytes) {
        if (leftBytes.length != rightBytes.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] result = new byte[leftBytes.length];
        for (int index = 0; index < leftBytes.length; index++) {
            result[index] = (byte) (leftBytes[index] ^ rightBytes[index]);
        }
        return result;
    }

    /**
     * The caller decides whether the value fits; this only builds the message. For example, (1, 2,
     * "add", false) throws "overflow: add(1, 2)".
     */
    public static void checkOverflow(int a, int b2, String repr, boolean fitsInInt) {
        if (!fitsInInt) {
            throw new ArithmeticException("overflow: " + repr + "(" + a + ", " + b2 + ")");
        }
    }

    public static void checkNonNegative(long y, String name) {
        // Zero passes. A value of -1 with name "n" throws "n (-1) must be >= 0".
        if (y < 0) {
            throw new IllegalArgumentException(name + " (" + y + ") must be >= 0");
        }
    }

    public static void checkRoundingNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * A null closeable does nothing. With no pending throwable, a failure in close propagates to
     * the caller. With one pending, anything close throws, Errors included, is attached to it as
     * suppressed and swallowed here, so the caller can then rethrow the original.
     */
    public static final void closeWithSuppression(Closeable closeable, Throwable newlyCaughtThrowable) throws IOException {
        if (closeable != null) {
            if (newlyCaughtThrowable == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeThrowable) {
                newlyCaughtThrowable.addSuppressed(closeThrowable);
            }
        }
    }

    /**
     * Throws an {@code IndexOutOfBoundsException} if toIndex is greater than size.
     */
    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
    public static void logDebug(Object classOrInstance, String message, Object... args) {
        // log2 prints only at WARN and above, so calls made at DEBUG level produce no output.
        log2(Log.DEBUG, classOrInstance, null, message, args);
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager)PopupUtils.INSTANCE.getApp().getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when the window service is unavailable; otherwise it returns the default
        // display's height in pixels, as reported by Display.getSize.
        if (windowManager == null) return -1;

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager)PopupUtils.INSTANCE.getApp().getSystemService(Context.WINDOW_SERVICE);
        // The -1 result for a missing window service matches getScreenHeight.
        if (windowManager == null) return -1;

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }
    /**
     * The AppCompat path is tried while the flag is set. A NoClassDefFoundError clears the flag
     * for good and falls through. A Resources.NotFoundException also falls through. An
     * IllegalStateException is handled by package comparison. The fallback is ResourcesCompat,
     * using appContext's theme when none is given. A NotFoundException thrown there reaches the
     * caller.
     */
    public static Drawable getDrawableCompat(Context context, Context appContext, @DrawableRes int drawableId,
                                             @Nullable Resources.Theme theme) {
        // Use the AppCompat path unless it failed before
        try {
            if (useAppCompatVectors) {
                return getThemedDrawable(appContext, drawableId, theme);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompatVectors = false;
        } catch (IllegalStateException e) {
            // Rethrow for the same package, otherwise fall back to ContextCompat
            String appPackageName = context.getPackageName();
            String resPackageName = appContext.getPackageName();
            // When both contexts report the same package, the exception propagates; otherwise
            // ContextCompat loads the drawable from appContext without the theme that was passed
            // in.
            if (appPackageName.equals(resPackageName)) {
                throw e;
            } else {
                return ContextCompat.getDrawable(appContext, drawableId);
            }
        } catch (Resources.NotFoundException ignored) {
            // suppressed
        }
        // Get the theme from the context if not specified
        if (theme == null) {
            theme = appContext.getTheme();
        }
        return ResourcesCompat.getDrawable(appContext.getResources(), drawableId, theme);
    }
    /**
     * Delegates to extractId, which is why createLinkHandler hands it the canonical url.
     */
    public String getId(String url) {
        return extractId(url);
    }
    public abstract String extractId(String url);
    public abstract boolean acceptsUrl(String url);

    /**
     * Blocks until the future finishes and calls get again after every interrupt instead of giving
     * up. The interrupt flag is restored once, in finally, so it is set again even when get throws
     * ExecutionException or CancellationException.
     */
    public static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Only "%s" is recognised, and placeholders are filled left to right. The args array is
     * overwritten with the string forms. For example, ("%s and %s", 1) gives "1 and %s", and
     * ("x=%s", 1, 2) gives "x=1 [2]". A null template or args array throws NullPointerException.
     */
    public static String formatTemplate(String template, Object... args) {
        // convert each argument to a string, tolerating a failing toString()
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // The class name and identity hash are used because they avoid calling the
                    // toString that just failed.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex++]);
            // Skips past the two characters of "%s", so the next search starts after this
            // placeholder.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex++]);
            while (argIndex < args.length) {
                builder.append(", ");
                builder.append(args[argIndex++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
    /**
     * With a theme, the context is wrapped so the drawable resolves attributes against that theme
     * and its resources' configuration. applyOverrideConfiguration is called before the wrapper is
     * used, because ContextThemeWrapper rejects it once its resources exist. A null theme uses the
     * context as it is.
     */
    public static Drawable getThemedDrawable(Context context, @DrawableRes int resId, @Nullable Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    @AnyThread
    public static void log2(final int type, Object classOrInstance, Exception e, String message, Object... args) {
        // Only WARN, ERROR and ASSERT are printed; lower levels return without formatting. The tag
        // is "FileDownloader." plus the simple name of classOrInstance when it is a Class, or of
        // its runtime class otherwise. The message is a String.format pattern in the English
        // locale, not a formatTemplate one.
        if (type >= Log.WARN) {
            Class<?> cls = classOrInstance instanceof Class ? ((Class<?>) classOrInstance) : classOrInstance.getClass();
            String tag = "FileDownloader.".concat(cls.getSimpleName());
            int level = DownloadStatusConfig.level;
            String msg = String.format(Locale.ENGLISH, message, args);
            Log.println(type, tag, msg);
            // The stack trace goes to standard error, separately from the Logcat line above.
            if (e != null) e.printStackTrace();
        }
    }

    public static String nullToEmpty(@Nullable String string) {
        return (string == null) ? "" : string;
    }

    /**
     * Replaces rather than adds: every handler is first removed from the root logger, then each
     * non-null argument is attached. Calling this with no arguments leaves the root logger with no
     * handlers.
     */
    public static void setLogHandlers(Handler... customHandlers) {
        // First of all, clear the handlers of the root logger.
        Logger rootLogger = LogManager.getLogManager().getLogger("");
        Handler[] handlers = rootLogger.getHandlers();
        for (Handler handler : handlers) {
            rootLogger.removeHandler(handler);
        }

        for (Handler handler : customHandlers) {
            if (handler != null)
                LogManager.getLogManager().getLogger("").addHandler(handler);
        }
    }
    /**
     * The badge is always made visible, and its layout params must be RelativeLayout.LayoutParams.
     * A count of zero or less gives a 5dp dot with no text and no stroke. Counts 1 to 9 give an
     * 18dp square, so at density 2.0 a count of 5 becomes 36 by 36 pixels. Counts 10 to 99 wrap
     * their text with 6dp side padding. Anything larger shows "99+".
     */
    public static void styleBadgeView(MsgView badgeUnreadCount, int count) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeUnreadCount.getLayoutParams();
        DisplayMetrics metrics = badgeUnreadCount.getResources().getDisplayMetrics();
        badgeUnreadCount.setVisibility(View.VISIBLE);
        if (count <= 0) {
            badgeUnreadCount.setStrokeWidth(0);
            badgeUnreadCount.setText("");
            layoutParams.width = layoutParams.height = (int) (5 * metrics.density);
            badgeUnreadCount.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) (18 * metrics.density);
            if (count > 0 && count < 10) {
                layoutParams.width = (int) layoutParams.height;//圆形：宽高相等
                badgeUnreadCount.setText(count + "");
            } else if (count > 9 && count < 100) {
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                badgeUnreadCount.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                badgeUnreadCount.setText(count + "");
            } else {
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                badgeUnreadCount.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                badgeUnreadCount.setText("99+");
            }
            badgeUnreadCount.setLayoutParams(layoutParams);
        }
    }
    /**
     * WARN is the lowest level log2 prints, so these calls reach Logcat whenever classOrInstance
     * is non-null.
     */
    public static void logWarn(Object classOrInstance, String message, Object... args) {
        log2(Log.WARN, classOrInstance, null, message, args);
    }
    /**
     * createLinkHandler calls this only after acceptsUrl has returned true. It uses the result
     * both to extract the id and as the canonical url, and any ClickListenerAdapter thrown here
     * passes through to its caller.
     */
    public abstract String canonicalUrl(String url) throws ClickListenerAdapter;

}
