package unnamed

import android.os.Parcelable
import com.evtevex.rider.common.datalayer.objects.Reaction
import kotlinx.parcelize.Parcelize

/**
 * The problem the courier reports in text: the reaction chosen, where it was reported from, and the
 * problem and comment the feedback is tracked with.
 */
@Parcelize
data class TextProblemModel(
    val reaction: Reaction,
    val source: String?,
    val problem: String?,
    val comment: String?
) : Parcelable
