package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlagUtilsKt {
    public static final boolean hasFlag(ak2 source, int i) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Passes i to source.j unchanged and returns its answer.
        return source.j(i);
    }
}
