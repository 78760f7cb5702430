/*
 * Flow collector that discards every emitted value and returns Unit at once without suspending; a
 * single shared INSTANCE is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector<Object> {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
