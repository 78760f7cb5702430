@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.throwMissingMainDispatcherException
import kotlinx.coroutines.internal.tryCreateDispatcher as createDispatcher

/**
 * How LoaderHolder makes the Main dispatcher: the chosen factory's own (kotlinx's
 * tryCreateDispatcher), or, when no factory is found or loading fails, one that fails on use
 * (kotlinx's own is private). In createMissingDispatcher, mask marks the arguments left to their
 * defaults, as Kotlin's default-argument bridge does: 1 the cause, 2 the hint.
 */
object MainDispatchers {

    @JvmStatic
    fun tryCreateDispatcher(factory: MainDispatcherFactory, factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        factory.createDispatcher(factories)

    @JvmStatic
    fun createMissingDispatcher(cause: Throwable?, errorHint: String?, mask: Int, marker: Any?): MainCoroutineDispatcher =
        MissingMainDispatcher(if (mask and 1 != 0) null else cause, if (mask and 2 != 0) null else errorHint)
}

/** The Main dispatcher when none could be made: every use throws, naming the cause. */
class MissingMainDispatcher(private val cause: Throwable?, private val errorHint: String?) : MainCoroutineDispatcher(), Delay {

    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher = missing()

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>): Nothing = missing()

    private fun missing(): Nothing {
        if (cause == null) throwMissingMainDispatcherException()
        val message = "Module with the Main dispatcher had failed to initialize" + (errorHint?.let { ". $it" } ?: "")
        throw IllegalStateException(message, cause)
    }

    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
