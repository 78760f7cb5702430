package unnamed

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * The shift the photos were taken for.
 */
@Parcelize
data class WorkShiftModel(
    val startDate: OffsetDateTime,
    val finishDate: OffsetDateTime?
) : Parcelable
