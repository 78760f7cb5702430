package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A message as its details screen shows it: the date already formatted, the texts from HTML.
 */
@Parcelize
data class MessageDetails(
    val id: Int,
    val createdAt: String,
    val canDependOnToday: Boolean,
    val title: String,
    val text: CharSequence,
    val description: CharSequence,
    val actions: List<MessageActionUiModel>?
) : Parcelable
