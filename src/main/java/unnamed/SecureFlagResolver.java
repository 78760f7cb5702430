/*
 * Maps a SecureFlagPolicy to the secure flag: SecureOff gives false, SecureOn gives true, and
 * Inherit returns currentSecure unchanged, so Inherit with true yields true.
 */
package unnamed;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class SecureFlagResolver {
  public static final boolean resolveSecureFlag(SecureFlagPolicy $this$resolveSecureFlag, boolean currentSecure) {
    Intrinsics.checkNotNullParameter($this$resolveSecureFlag, "<this>");
    switch ($this$resolveSecureFlag) {
      case SecureOff:
        currentSecure = false;
        break;
      case SecureOn:
        currentSecure = true;
        break;
      case Inherit:
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return currentSecure;
  }
}
