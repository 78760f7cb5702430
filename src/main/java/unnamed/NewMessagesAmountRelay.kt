package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The count of new messages: the last one emitted is replayed to each new collector, and a
 * collector waits until there is one.
 */
class NewMessagesAmountRelay : IndexedFlowSource {
    private val amounts = MutableSharedFlow<Int>(replay = 1)

    override fun emitIndex(index: Int, continuation: Continuation<in Unit>): Any? = suspendBody<Unit>(continuation) {
        amounts.emit(index)
    }

    override fun getFlow(): Flow<Int> =
        amounts
}
