@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The coroutine withTimeout runs its block in (kotlinx's own is private): when its time passes the
 * delay's timer runs it, and it cancels itself with timeoutException.
 */
class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {

    override fun run() {
        cancelCoroutine(timeoutException(time, this))
    }
}
