package okhttp3.internal.platform;

import android.content.pm.ApplicationInfo;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;
import android.view.inputmethod.InputMethodSubtype;

import java.lang.reflect.Method;
import java.util.concurrent.locks.StampedLock;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;

import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.activity.PlayerActivity;
import one.cysafen.app.ui.main.MainActivity;

/** Access to platform-specific features which are not available on all platforms. */
public abstract class PlatformApiCalls {
  public static int getMinSdkVersion(ApplicationInfo info) {
    return info.minSdkVersion;
  }
  /**
   * Returns zero while a write lock is held; reads made under the stamp count only if
   * validate(lock, stamp) later returns true.
   */
  public static long tryOptimisticRead(StampedLock lock) {
    return lock.tryOptimisticRead();
  }
  public static LocaleList getDefaultLocales() {
    return LocaleList.getDefault();
  }
  public static String toHtml(Spanned spanned, int option) {
    return Html.toHtml(spanned, option);
  }
  public static String getLanguageTag(InputMethodSubtype subtype) {
    return subtype.getLanguageTag();
  }
  public static String getAsciiName(SNIHostName name) {
    return name.getAsciiName();
  }
  public static StampedLock newStampedLock() {
    return new StampedLock();
  }
  /**
   * Throws ClassCastException for any other type; isSniHostName checks for SNIHostName first.
   */
  public static SNIHostName asSniHostName(Object value) {
    return (SNIHostName) value;
  }
  public static SNIServerName asSniServerName(Object value) {
    return (SNIServerName) value;
  }
  /**
   * The stamp must come from readLock on the same lock, or this throws
   * IllegalMonitorStateException.
   */
  public static void unlockRead(StampedLock lock, long stamp) {
    lock.unlockRead(stamp);
  }
  public static boolean isUserUnlocked(UserManager manager) {
    return manager.isUserUnlocked();
  }
  public static boolean isSniHostName(Object value) {
    return value instanceof SNIHostName;
  }
  public static boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }
  public static boolean validate(StampedLock lock, long stamp) {
    return lock.validate(stamp);
  }
  public static boolean isInPictureInPictureMode(DetailActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static boolean isInPictureInPictureMode(PlayerActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static boolean isInPictureInPictureMode(MainActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static long readLock(StampedLock lock) {
    return lock.readLock();
  }
  /**
   * The stamp must come from writeLock; StampedLock is not reentrant, so writeLock blocks even
   * for the holding thread.
   */
  public static void unlockWrite(StampedLock lock, long stamp) {
    lock.unlockWrite(stamp);
  }
  public static long writeLock(StampedLock lock) {
    return lock.writeLock();
  }
}
