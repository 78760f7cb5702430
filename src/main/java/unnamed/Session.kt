/*
 * A coroutine context element carrying a mutable enabled flag, looked up through its Key
 * companion.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class Session : AbstractCoroutineContextElement(Key) {
    var enabled = false

    companion object Key : CoroutineContext.Key<Session>
}
