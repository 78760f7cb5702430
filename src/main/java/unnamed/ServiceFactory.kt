/*
 * Companion helpers that build Preferences from a Context and fetch StateManager from
 * ServiceLocator2.
 */
package unnamed

import android.content.Context

abstract class ServiceFactory {
    companion object {
        fun create(context: Context) = Preferences(context)

        fun getServiceClass() = ServiceLocator2.get(StateManager::class.java)
    }
}
