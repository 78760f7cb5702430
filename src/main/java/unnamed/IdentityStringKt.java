/*
 * Formats an object as name@hash, in the style of Object.toString. The name is simpleName when
 * given. Otherwise it is the full class name for anonymous classes, whose simple name is empty,
 * and the simple name for all others. The hash is the identity hash in lowercase hex, padded to
 * seven digits, so 0x1a2b gives 0001a2b.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityStringKt {
    public static final String defaultToString(Object $this$defaultToString, String simpleName) {
        Intrinsics.checkNotNullParameter($this$defaultToString, "obj");
        String string = simpleName != null ? simpleName : ($this$defaultToString.getClass().isAnonymousClass() ? $this$defaultToString.getClass().getName() : $this$defaultToString.getClass().getSimpleName());
        FormatHelper formatHelper = FormatHelper.INSTANCE;
        String string2 = String.format("%07x", Arrays.copyOf(new Object[]{System.identityHashCode($this$defaultToString)}, 1));
        Intrinsics.checkNotNullExpressionValue(string2, "format(format, *args)");
        return string + "@" + string2;
    }
}
