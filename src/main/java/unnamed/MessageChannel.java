package unnamed;

import java.util.concurrent.CancellationException;

public interface MessageChannel<E> {
    void cancel(CancellationException cause);

    Object poll();

    ChannelValueIterator<E> iterator();

    Object receive(Continuation<? super E> continuation);

    Object receiveCatching(Continuation<? super ValueContainer<? extends E>> continuation);

    SuspendFlowRunner<E> onReceive();

    SuspendFlowRunner<ValueContainer<E>> onReceiveCatching();
}
