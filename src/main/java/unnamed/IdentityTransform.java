/*
 * Shared singleton TrackerTransformer that hands back the very tracker it receives, rejecting null
 * first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityTransform implements TrackerTransformer {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public Tracker transform(Tracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }

}
