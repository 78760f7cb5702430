/*
 * Bundles the client, vendor and return confirmations into one serializable, parcelable value.
 * Parceling writes the three in a fixed order by delegating to each Confirmation's own
 * writeToParcel, and the creator reads them back through Confirmation.CREATOR in that same order.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationInfoEntity(
    val client: Confirmation = Confirmation("", true),
    val vendor: Confirmation = Confirmation("", true),
    val returnInfo: Confirmation = Confirmation("", true)
) : Parcelable{

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // The order here must match createFromParcel (client, vendor, returnInfo); reordering
        // either side would silently swap fields when the value is unparcelled.
        client.writeToParcel(dest, flags)
        vendor.writeToParcel(dest, flags)
        returnInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConfirmationInfoEntity> =
            ConfirmationInfoEntityCreator()
    }

    class ConfirmationInfoEntityCreator : Parcelable.Creator<ConfirmationInfoEntity> {
        override fun createFromParcel(parcel: Parcel) = ConfirmationInfoEntity(
            Confirmation.CREATOR.createFromParcel(parcel),
            Confirmation.CREATOR.createFromParcel(parcel),
            Confirmation.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ConfirmationInfoEntity?> = arrayOfNulls(size)
    }
}
