package unnamed

import android.content.Context

/**
 * What the app's clock is built over: the application's context, as ComponentHolder hands it to
 * TimeProviderFactory. (TimeSource.java holds another class of this name, a copy of Play services'
 * clock internals; it stays out of the build.)
 */
interface TimeSource {
    val context: Context
}
