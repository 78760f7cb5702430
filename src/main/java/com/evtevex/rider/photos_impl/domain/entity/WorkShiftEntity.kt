/*
 * Start and optional finish time of a shift. Both times go through OffsetDateTimeSerializer so the
 * offset is handled by one shared format.
 */
package com.evtevex.rider.photos_impl.domain.entity

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Parcelize
@Serializable
@Keep
data class WorkShiftEntity(
    @Serializable(with = OffsetDateTimeSerializer::class)
    val startDate: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val finishDate: OffsetDateTime? = null
) : Parcelable
