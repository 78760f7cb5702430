package unnamed

import kotlinx.coroutines.flow.Flow

interface IndexedFlowSource {
    suspend fun emitIndex(index: Int)

    val flow: Flow<Int>
}
