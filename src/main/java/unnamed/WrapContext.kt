package unnamed

import android.content.Context

/**
 * The context an activity works in: it finds the app's own services (ServiceRegistry) before
 * Android's.
 */
fun Context.wrapContext(): Context = ServiceLookupContextWrapper(this)
