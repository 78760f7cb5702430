package unnamed;

import android.location.Location;

/**
 * Called for each location update. Stores the fix as the last location and asks the held handlers
 * to retry.
 */
public final class LocationUpdateHandler extends LambdaBase implements Function1 {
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
        // A "network" fix retries only the network handler. Fixes from any other provider retry
        // the fallback handler first, then the network one.
        if (Intrinsics.areEqual(it.getProvider(), "network")) {
            this.lastLocation.element = it;
            RetryableErrorHandler retryableErrorHandler = this.networkCallback.element;
            if (retryableErrorHandler != null) {
                retryableErrorHandler.retry();
                return;
            }
            return;
        }
        this.lastLocation.element = it;
        RetryableErrorHandler retryableErrorHandler2 = this.fallbackCallback.element;
        if (retryableErrorHandler2 != null) {
            retryableErrorHandler2.retry();
        }
        RetryableErrorHandler retryableErrorHandler3 = this.networkCallback.element;
        if (retryableErrorHandler3 != null) {
            retryableErrorHandler3.retry();
        }
    }
}
