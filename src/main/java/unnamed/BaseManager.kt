package unnamed

import android.content.Context

/**
 * Base of the app's long-lived managers. A manager reaches the others through getManager, which
 * looks them up in ServiceLocator2.
 */
abstract class BaseManager {

    open fun start() {}

    open fun stop() {}

    /** Called when the app moves to the foreground (true) or to the background (false). */
    open fun onVisibilityChanged(context: Context, visible: Boolean) {}

    open fun onCleared() {}

    open fun onDestroy() {}

    /** A manager that listens for events registers [listener] where they are posted. */
    open fun <M : BaseManager> registerListener(listener: M) {}

    fun <T : Any> getManager(managerClass: Class<T>): T = ServiceLocator2.get(managerClass)
}
