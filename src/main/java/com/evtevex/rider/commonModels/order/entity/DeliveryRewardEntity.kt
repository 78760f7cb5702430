/*
 * Holds an optional pickup amount that travels either through kotlinx.serialization or through an
 * Android Parcel, where writeToParcel and DeliveryRewardCreator must keep the same field layout.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryRewardEntity(
    /**
     * сумма за самовывоз
     */
    val pickupAmount: Int? = null
) : Parcelable {

    class DeliveryRewardCreator : Parcelable.Creator<DeliveryRewardEntity> {
        override fun createFromParcel(parcel: Parcel): DeliveryRewardEntity {
            // Reads the marker first and the amount only when the marker is nonzero, so the ints 1
            // then 250 give pickupAmount 250, while a single 0 gives null.
            return DeliveryRewardEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<DeliveryRewardEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence marker followed by the value, or a single 0 for null
        val amount = pickupAmount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DeliveryRewardCreator()
    }
}
