package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.Reaction

/**
 * The app's navigation entry (NavigationImpl implements it): opens the screen of a problem the
 * courier describes in text, with the headers of the screen it came from.
 */
interface Gateway {
    fun openReaction(context: Context, reaction: Reaction, h1: String?, h2: String?, h3: String?)
}
