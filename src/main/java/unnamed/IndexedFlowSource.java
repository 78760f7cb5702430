/*
 * Declares a suspending emitIndex that takes an integer, paired with a getter for an integer flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface IndexedFlowSource {
    Object emitIndex(int index, Continuation<? super Unit> continuation);

    Flow<Integer> getFlow();
}
