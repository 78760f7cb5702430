package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.Reaction

/**
 * The app's navigation entry (NavigationImpl implements it): opens the screen of a problem the
 * courier describes in text, with the headers of the screen it came from.
 */
interface Gateway {
    fun openReaction(context: Context, reaction: Reaction, h1: String?, h2: String?, h3: String?)

    /** The appeal of the penalty [resultId]. */
    fun createResultCommand(resultId: Int): Screen

    /** The closed order [orderId]'s details. */
    fun createOrderCommand(orderId: String): Screen
}
