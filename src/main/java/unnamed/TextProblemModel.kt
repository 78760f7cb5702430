package unnamed

import android.os.Parcelable
import com.evtevex.rider.common.datalayer.objects.Reaction
import kotlinx.parcelize.Parcelize

/**
 * The problem the courier reports in text: the reaction chosen and the three headers of the
 * screen it came from.
 */
@Parcelize
data class TextProblemModel(
    val reaction: Reaction,
    val h1: String?,
    val h2: String?,
    val h3: String?
) : Parcelable
