/*
 * Pairs one work shift with its photo list, and is both Serializable and Parcelable. It can be
 * decoded from JSON and passed between Android components as one value.
 */
package com.evtevex.rider.photos_impl.data.dto

import android.os.Parcelable
import com.evtevex.rider.photos_impl.domain.entity.PhotoEntity
import com.evtevex.rider.photos_impl.domain.entity.WorkShiftEntity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PhotosResponse(
    val workShift: WorkShiftEntity,
    val photos: List<PhotoEntity>
) : Parcelable
