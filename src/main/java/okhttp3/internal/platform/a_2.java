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
public abstract class a_2 {
  public static int a(ApplicationInfo info) {
    return info.minSdkVersion;
  }
  /**
   * Returns zero while a write lock is held; reads made under the stamp count only if n(lock,
   * stamp) later returns true.
   */
  public static long b(StampedLock lock) {
    return lock.tryOptimisticRead();
  }
  public static LocaleList c() {
    return LocaleList.getDefault();
  }
  public static String d(Spanned spanned, int option) {
    return Html.toHtml(spanned, option);
  }
  public static String e(InputMethodSubtype subtype) {
    return subtype.getLanguageTag();
  }
  public static String f(SNIHostName name) {
    return name.getAsciiName();
  }
  public static StampedLock g() {
    return new StampedLock();
  }
  /**
   * Throws ClassCastException for any other type; l checks for SNIHostName first.
   */
  public static SNIHostName h(Object value) {
    return (SNIHostName) value;
  }
  public static SNIServerName i(Object value) {
    return (SNIServerName) value;
  }
  /**
   * The stamp must come from r on the same lock, or this throws IllegalMonitorStateException.
   */
  public static void j(StampedLock lock, long stamp) {
    lock.unlockRead(stamp);
  }
  public static boolean k(UserManager manager) {
    return manager.isUserUnlocked();
  }
  public static boolean l(Object value) {
    return value instanceof SNIHostName;
  }
  public static boolean m(Method method) {
    return method.isDefault();
  }
  public static boolean n(StampedLock lock, long stamp) {
    return lock.validate(stamp);
  }
  public static boolean o(DetailActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static boolean p(PlayerActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static boolean q(MainActivity activity) {
    return activity.isInPictureInPictureMode();
  }
  public static long r(StampedLock lock) {
    return lock.readLock();
  }
  /**
   * The stamp must come from t; StampedLock is not reentrant, so t blocks even for the holding
   * thread.
   */
  public static void s(StampedLock lock, long stamp) {
    lock.unlockWrite(stamp);
  }
  public static long t(StampedLock lock) {
    return lock.writeLock();
  }
}
