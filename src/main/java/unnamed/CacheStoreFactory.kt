/*
 * Makes a new CacheStore over its context on each create call.
 */
package unnamed

import android.content.Context

class CacheStoreFactory(private val context: Context) {
    fun create(): CacheStore = CacheStore(context)
}
