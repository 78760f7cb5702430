package unnamed;

import android.location.Location;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Called for each location update. Stores the fix as the last location and cancels the held jobs
 * (the handlers are Jobs; nothing holds a retry member).
 */
public final class LocationUpdateHandler extends Lambda implements Function1 {
    /**
     * Shared mutable boxes, so handlers assigned or cleared later are seen on the next update.
     */
    public final ObjectRef<RetryableErrorHandler> fallbackCallback;
    public final ObjectRef<Location> lastLocation;
    public final ObjectRef<RetryableErrorHandler> networkCallback;

    public LocationUpdateHandler(ObjectRef<Location> ref, ObjectRef<RetryableErrorHandler> ref2, ObjectRef<RetryableErrorHandler> ref3) {
        super(1);
        this.lastLocation = ref;
        this.networkCallback = ref2;
        this.fallbackCallback = ref3;
    }

    @Override
    public Object invoke(Object location) {
        onLocation((Location) location);
        return Unit.INSTANCE;
    }

    public final void onLocation(Location it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A "network" fix cancels only the network job. Fixes from any other provider cancel the
        // fallback job first, then the network one.
        if (Intrinsics.areEqual(it.getProvider(), "network")) {
            this.lastLocation.element = it;
            RetryableErrorHandler retryableErrorHandler = this.networkCallback.element;
            if (retryableErrorHandler != null) {
                retryableErrorHandler.cancel((CancellationException) null);
                return;
            }
            return;
        }
        this.lastLocation.element = it;
        RetryableErrorHandler retryableErrorHandler2 = this.fallbackCallback.element;
        if (retryableErrorHandler2 != null) {
            retryableErrorHandler2.cancel((CancellationException) null);
        }
        RetryableErrorHandler retryableErrorHandler3 = this.networkCallback.element;
        if (retryableErrorHandler3 != null) {
            retryableErrorHandler3.cancel((CancellationException) null);
        }
    }
}
