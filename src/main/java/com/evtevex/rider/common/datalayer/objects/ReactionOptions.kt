/*
 * Holds optional status and order-type restrictions that kotlinx.serialization can decode and that
 * Android can pass as a Parcelable; writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReactionOptions(
    val availableInStatuses: List<Int>? = null,
    val orderTypeRestriction: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A 1/0 flag comes before the list so null and empty stay distinct: [3, 5] is written
            // as 1, 2, 3, 5, and null as a single 0.
            availableInStatuses?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { writeInt(it) }
            } ?: writeInt(0)
            writeString(orderTypeRestriction)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionOptions> = object : Parcelable.Creator<ReactionOptions> {
            override fun createFromParcel(`in`: Parcel): ReactionOptions {
                val availableInStatuses: List<Int>? =
                    if (`in`.readInt() != 0) List(`in`.readInt()) { `in`.readInt() } else null

                // The string is read only after the list has been fully read, matching the write
                // order.
                return ReactionOptions(
                    availableInStatuses,
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<ReactionOptions?> = arrayOfNulls(size)
        }
    }
}
