/*
 * Keeps a tracking situation code with an optional creation time, serializable by
 * kotlinx.serialization or passed in an Android Parcel as an Int followed by a Java-serialized
 * timestamp.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.OffsetDateTimeSerializer

@Serializable
data class LastTrackingEntity(
    val situation: Int = 0,

    @Serializable(with = OffsetDateTimeSerializer::class)
    var createdAt: OffsetDateTime? = null
) : Parcelable {

    class LastTrackingCreator : Parcelable.Creator<LastTrackingEntity> {
        override fun createFromParcel(parcel: Parcel): LastTrackingEntity {
            return LastTrackingEntity(
                parcel.readInt(),
                parcel.readSerializable() as OffsetDateTime?
            )
        }

        override fun newArray(size: Int): Array<LastTrackingEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(situation)
        // Must stay after situation so the creator's read order matches this write order.
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR = LastTrackingCreator()
    }
}
