/*
 * Cancels the given channel through kotlinx ChannelsKt.cancelConsumed, passing th along as the
 * cancellation cause.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ThrowableReporter {
    public static final void reportFailure(ReceiveChannel<?> messageChannel, Throwable th) {
        ChannelsKt.cancelConsumed(messageChannel, th);
    }
}
