/*
 * Null-checked addSuppressed that ignores an attempt to suppress a throwable into itself and
 * otherwise delegates to Kotlin's platform implementation.
 */
package unnamed;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableExtensions {

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if ($this$addSuppressed != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }
    }
}
