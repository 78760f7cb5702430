/*
 * Builds an ActivenessApi2 from a non-null Android context by creating a fresh ActivenessFactory
 * on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CacheFactory {
    public CacheFactory() {
    }

    public final ActivenessApi2 createCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ActivenessFactory(context).create();
    }
}
