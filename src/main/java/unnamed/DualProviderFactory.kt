/*
 * Each create call builds a new ReferralController over the held context.
 */
package unnamed

import android.content.Context

class DualProviderFactory(private val context: Context) {
    fun create(): DualProvider = ReferralController(context)
}
