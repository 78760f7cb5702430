/*
 * Turns a cold flow into a hot shared or state flow that is fed by a coroutine in a given scope.
 * normalize first looks through upstream channel operators to choose buffer size, overflow policy
 * and context. shareFlow and stateFlow build the mutable flow from that config. launchSharing then
 * starts collection according to the start strategy, and the result is wrapped read-only together
 * with that job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch

object SharingFlows {

    @JvmStatic
    fun <T> shareFlow(
        v: Flow<T>,
        q: CoroutineScope,
        p: SharingStarted,
        i: Int = 0
    ): SharedFlow<T> {
        val o = normalize(v, i)
        val t = MutableSharedFlow<T>(i, o.extraBufferCapacity, o.onBufferOverflow)
        @Suppress("UNCHECKED_CAST")
        val m = launchSharing(q, o.context, o.upstream, t, p, NO_VALUE as T)
        return ReadonlySharedFlow(t, m)
    }

    @JvmStatic
    fun <T> stateFlow(
        v: Flow<T>,
        q: CoroutineScope,
        p: SharingStarted,
        o: T
    ): StateFlow<T> {
        // A state flow always replays one value, so the config is computed for a replay of 1.
        val o1 = normalize(v, 1)
        val x = MutableStateFlow(o)
        val m = launchSharing(q, o1.context, o1.upstream, x, p, o)
        return ReadonlyStateFlow(x, m)
    }


    @JvmStatic
    fun <T> launchSharing(
        q: CoroutineScope,
        j: CoroutineContext,
        g: Flow<T>,
        h: MutableSharedFlow<T>,
        f: SharingStarted,
        e: T
    ): Job {
        return q.launch(
            j,
            start = if (f == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        ) {
            when {
                // Eager sharing starts at once and never stops on its own.
                f === SharingStarted.Eagerly -> g.collect(h)
                f === SharingStarted.Lazily -> {
                    // Lazy sharing waits for the first subscriber, then collects without ever
                    // stopping.
                    h.subscriptionCount.first { it > 0 } // wait for first subscriber
                    g.collect(h)
                }
                else -> {
                    // distinctUntilChanged stops a repeated START from restarting collection.
                    // collectLatest cancels the running block when a different command arrives.
                    f.command(h.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            when (command) {
                                SharingCommand.START -> g.collect(h)
                                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                                    if (e === NO_VALUE) h.resetReplayCache() else h.tryEmit(e)
                                SharingCommand.STOP -> {} // collectLatest has already cancelled the running collection
                            }
                        }
                }
            }
        }
    }

    @JvmStatic
    fun <T> normalize(
        source: Flow<T>,
        capacity: Int
    ): SharingConfig<T> {
        // Extra buffer tops the replay up to the default channel capacity; a replay at or above
        // that capacity gets 0.
        var b = capacity.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - capacity
        if (source is ChannelFlow<*>) {
            @Suppress("UNCHECKED_CAST")
            val ch = source as ChannelFlow<T>
            // A null result means upstream cannot be unwrapped, and the source is used as it is.
            val v = ch.dropChannelOperators()
            if (v != null) {
                // For capacities -3, -2 and 0 with a suspending policy, 0 stays 0 and the other
                // two keep the default-derived buffer. With a dropping policy, the buffer is 1
                // when replay is 0 and 0 otherwise. Any other capacity is used as it is.
                b = ch.capacity.let { c ->
                    if (c == -3 || c == -2 || c == 0)
                        if (ch.onBufferOverflow == BufferOverflow.SUSPEND) {
                            if (c == 0) 0 else b
                        } else {
                            if (capacity == 0) 1 else 0
                        }
                    else c
                }
                val o = ch.onBufferOverflow
                // Carries the upstream context, so the sharing coroutine runs in it.
                return SharingConfig(v, b, o, ch.context)
            }
        }
        return SharingConfig(source, b, BufferOverflow.SUSPEND, EmptyCoroutineContext)
    }

    @JvmStatic
    fun <T> asSharedFlow(m: MutableSharedFlow<T>): SharedFlow<T> {
        // A null job means no sharing coroutine is tied to the wrapper.
        return ReadonlySharedFlow(m, null)
    }

    @JvmStatic
    fun <T> asStateFlow(m: MutableStateFlow<T>): StateFlow<T> {
        return ReadonlyStateFlow(m, null)
    }
}
