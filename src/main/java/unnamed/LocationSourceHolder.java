/*
 * Builds an InteractorDelegate from a non-null context at construction and returns that same
 * GoalSource instance from getProvider.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSourceHolder  {
    public final GoalSource provider;

    public LocationSourceHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.provider = new InteractorDelegate(context);
    }

    public final GoalSource getProvider() {
        return this.provider;
    }
}
