/*
 * Serializable, parcelable pair of a confirmation type and whether it was confirmed.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val type: String,
    val confirmed: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Confirmation> = object : Parcelable.Creator<Confirmation> {
            // Reads type and then the flag, in the order writeToParcel writes them. Any nonzero
            // int counts as true, and a null type makes the !! throw.
            override fun createFromParcel(source: Parcel) = Confirmation(
                type = source.readString()!!,
                confirmed = source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Confirmation>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // Encodes confirmed as 1 or 0, which createFromParcel turns back into a Boolean.
        writeInt((if (confirmed) 1 else 0))
    }

}
