package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object GlobalSnapshotManager {

    private val started = AtomicBoolean(false)

    fun ensureStarted() {
        // compareAndSet makes only the first caller start the consumer and register the callback;
        // later calls do nothing.
        if (started.compareAndSet(false, true)) {
            // Conflated channel holds at most one pending signal, so bursts of callbacks collapse
            // into fewer qf7.e.g() calls.
            val channel: Channel<Unit> = Channel(Channel.CONFLATED)
            CoroutineScope(tm.H.b()).launch {
                channel.consumeEach {
                    qf7.e.g()
                }
            }
            qf7.e.f {
                channel.trySend(Unit)
            }
        }
    }
}
