package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * A SharedFlow that also exposes its current value through getValue.
 */
public interface ReadOnlyState<T> extends SharedFlow<T> {

    T getValue();

    // Flow's and SharedFlow's collect differ only in their continuation's type argument.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
