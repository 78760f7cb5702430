package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The count of new messages: the last one emitted is replayed to each new collector, and a
 * collector waits until there is one.
 */
class NewMessagesAmountRelay : IndexedFlowSource {
    private val amounts = MutableSharedFlow<Int>(replay = 1)

    override suspend fun emitIndex(index: Int) {
        amounts.emit(index)
    }

    override val flow: Flow<Int>
        get() = amounts
}
