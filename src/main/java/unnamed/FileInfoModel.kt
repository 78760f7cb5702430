package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A document in force as the app shows it: its version, where to download it and when it was
 * published (dotted date).
 */
@Parcelize
data class FileInfoModel(
    val version: Int,
    val url: String,
    val publicationTime: String
) : Parcelable
