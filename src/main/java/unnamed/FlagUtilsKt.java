package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.jvm.internal.Intrinsics;

public final class FlagUtilsKt {
    public static final boolean hasFlag(GoogleApiAvailability source, int i) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // Passes i to source.isUserResolvableError unchanged and returns its answer.
        return source.isUserResolvableError(i);
    }
}
