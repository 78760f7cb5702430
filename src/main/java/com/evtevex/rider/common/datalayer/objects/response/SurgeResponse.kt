/*
 * Carries one surge entry of two integers, value and price, which kotlinx.serialization can decode
 * and Android components can pass around as a Parcelable.
 */
package com.evtevex.rider.common.datalayer.objects.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SurgeResponse(val value: Int, val price: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeInt(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurgeResponse> = SurgeResponseCreator()
    }

    class SurgeResponseCreator : Parcelable.Creator<SurgeResponse> {
        /**
         * Reads value then price, the same order writeToParcel writes them; reordering either side
         * would swap the fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): SurgeResponse {
            return SurgeResponse(
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SurgeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
