/*
 * Keeps the PlatformSupport implementation in a volatile static field, so a replaced
 * implementation is seen by every thread.
 */
package unnamed;

import android.annotation.TargetApi;

public final class PlatformCompat {
  public static volatile PlatformSupport implementation = new DefaultPlatformSupport();

  public static void checkSdkVersion(int sdkVersion) {
  }

  @TargetApi(28)
  public static void checkPieSupport() {
  }
}
