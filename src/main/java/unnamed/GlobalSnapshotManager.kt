/*
 * Connects Compose global snapshot writes to apply notifications: a write observer signals a
 * conflated channel, and a coroutine on the Android main UI dispatcher drains it by calling
 * Snapshot.sendApplyNotifications.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object GlobalSnapshotManager {

    private val started = AtomicBoolean(false)

    fun ensureStarted() {
        // compareAndSet lets only the first caller, even across threads, launch the consumer and
        // register the observer; later calls do nothing.
        if (started.compareAndSet(false, true)) {
            // Conflated channel holds at most one pending signal, so bursts of callbacks collapse
            // into fewer sendApplyNotifications() calls.
            val channel: Channel<Unit> = Channel(Channel.CONFLATED)
            CoroutineScope(AndroidUiDispatcher.Main).launch {
                channel.consumeEach {
                    Snapshot.sendApplyNotifications()
                }
            }
            Snapshot.registerGlobalWriteObserver {
                channel.trySend(Unit)
            }
        }
    }
}
