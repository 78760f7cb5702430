package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One self-employment notification: its creation time in milliseconds, title and body.
 */
@Parcelize
data class SelfEmployedNotification(
    val createdAt: Long,
    val title: String?,
    val body: String?
) : Parcelable
