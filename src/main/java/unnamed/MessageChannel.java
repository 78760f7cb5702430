/*
 * Receiving side of a coroutine channel: cancellation, a non-suspending poll, iteration,
 * suspending receive and receiveCatching, and onReceive variants returning SuspendFlowRunner. The
 * Continuation parameters and Object returns follow Kotlin's compiled form of suspend functions.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;

public interface MessageChannel<E> {
    void cancel(CancellationException cause);

    Object poll();

    ChannelIterator<E> iterator();

    Object receive(Continuation<? super E> continuation);

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    SuspendFlowRunner<E> onReceive();

    SuspendFlowRunner<ChannelResult<E>> onReceiveCatching();
}
