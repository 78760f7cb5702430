/*
 * Each create call builds a new OfferPresenter over the held context.
 */
package unnamed

import android.content.Context

class DocumentsNavigatorFactory(private val context: Context) {
    fun create(): DocumentsNavigator = OfferPresenter(context)
}
