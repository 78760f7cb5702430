package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What SharingFlows builds (kotlinx's own are private): the read-only views of a shared or state
 * flow, holding the sharing coroutine (null for asSharedFlow/asStateFlow), and the upstream,
 * buffer and context that normalize works out.
 */
class ReadonlySharedFlow<T>(flow: SharedFlow<T>, val job: Job?) : SharedFlow<T> by flow

class ReadonlyStateFlow<T>(flow: StateFlow<T>, val job: Job?) : StateFlow<T> by flow

class SharingConfig<T>(
    val upstream: Flow<T>,
    val extraBufferCapacity: Int,
    val onBufferOverflow: BufferOverflow,
    val context: CoroutineContext
)
