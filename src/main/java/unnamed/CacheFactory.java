package unnamed;

import android.content.Context;

public final class CacheFactory {
    public CacheFactory() {
    }

    /**
     * Each call builds a new instance from the given context; nothing is kept here.
     */
    public final ActivenessApi2 createCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ActivenessApiBuilder(context).build();
    }
}
