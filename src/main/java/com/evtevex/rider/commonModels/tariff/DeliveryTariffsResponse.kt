/*
 * Pairs the toRestaurant and toClient tariffs so they can be serialized with kotlinx.serialization
 * and also passed as an Android Parcel. In the Parcel, each TariffResponse writes and reads its
 * own fields in turn.
 */
package com.evtevex.rider.commonModels.tariff

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeliveryTariffsResponse(val toRestaurant: TariffResponse,
                                   val toClient: TariffResponse) : Parcelable {

    override fun describeContents() = 0

    /**
     * createFromParcel reads toRestaurant first and then toClient, so this write order must stay
     * the same as that read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        toRestaurant.writeToParcel(dest, flags)
        toClient.writeToParcel(dest, flags)
    }

    class DeliveryTariffsResponseCreator : Parcelable.Creator<DeliveryTariffsResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryTariffsResponse {
            return DeliveryTariffsResponse(TariffResponse.CREATOR.createFromParcel(parcel),
                    TariffResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DeliveryTariffsResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTariffsResponse> = DeliveryTariffsResponseCreator()
    }

}
