/*
 * One tip record, with a creation time string and an amount. It can be decoded from JSON and also
 * passed through an Android Parcel.
 */
package com.evtevex.rider.features.tips_impl.data.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tips(
    @SerialName("createdAt") val createdAt: String,
    @SerialName("amount") val amount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes createdAt and then amount; createFromParcel below must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(createdAt)
            writeInt(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tips> = object : Parcelable.Creator<Tips> {
            // The !! makes reading throw if the parcel held a null string for createdAt.
            override fun createFromParcel(source: Parcel): Tips = Tips(
                    createdAt = source.readString()!!,
                    amount = source.readInt()
            )

            override fun newArray(size: Int): Array<Tips?> = arrayOfNulls(size)
        }
    }
}
