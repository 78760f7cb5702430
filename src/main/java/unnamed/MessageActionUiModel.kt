package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A message's button as the details screen shows it.
 */
@Parcelize
data class MessageActionUiModel(
    val title: String,
    val url: String,
    val id: String?,
    val style: ButtonStyle
) : Parcelable
