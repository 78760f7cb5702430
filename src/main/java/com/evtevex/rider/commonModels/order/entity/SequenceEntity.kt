/*
 * Holds an order's priority, identifier and status. It can be serialized with
 * kotlinx.serialization or passed as a Parcel, written and read in the same fixed order.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SequenceEntity(
    val priority: Int,
    val orderIdentifier: String,
    val status: Int
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The int, string, int order must match createFromParcel.
            writeInt(priority)
            writeString(orderIdentifier)
            writeInt(status)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SequenceEntity> = object : Parcelable.Creator<SequenceEntity> {
            override fun createFromParcel(parcel: Parcel): SequenceEntity = SequenceEntity(
                priority = parcel.readInt(),
                orderIdentifier = parcel.readString()!!,
                status = parcel.readInt()
            )
            override fun newArray(size: Int): Array<SequenceEntity?> { return arrayOfNulls(size) }
        }
    }
}
