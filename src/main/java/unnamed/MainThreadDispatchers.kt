/*
 * Creates Handlers on a Looper that may be asynchronous and wraps them as coroutine dispatchers.
 * An asynchronous handler's messages are not held back by the looper's synchronization barriers.
 * The shared dispatcher targets the main looper and is null if building it fails.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // With async false, a plain Handler is returned and no reflection is used.
        if (!async) return Handler(looper)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, the static Handler.createAsync factory is called through
            // reflection.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        try {
            // Before API 28, the three-argument constructor is reached by reflection, passing no
            // callback and true for async.
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
                .newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
    }

    @JvmStatic
    fun createDispatcher(handler: Handler, tag: String): CoroutineDispatcher =
        handler.asCoroutineDispatcher(tag)

    @JvmField
    val dispatcher = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

}
