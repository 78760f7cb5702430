/*
 * Wraps a list of surge entries for kotlinx.serialization decoding and for passing through a
 * Parcel.
 */
package com.evtevex.rider.common.datalayer.objects.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SurgeTariffResponse(val surge: List<SurgeResponse>) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the count first, then each entry's two ints inline, so the reader knows how many to
     * rebuild; an empty list writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(surge.size)
        surge.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurgeTariffResponse> = SurgeTariffResponseCreator()
    }

    class SurgeTariffResponseCreator : Parcelable.Creator<SurgeTariffResponse> {
        override fun createFromParcel(parcel: Parcel): SurgeTariffResponse {
            // Mirrors writeToParcel: reads the count, then reads that many entries through
            // SurgeResponse's creator.
            val surgeCount = parcel.readInt()
            val surge = ArrayList<SurgeResponse>(surgeCount)
            repeat(surgeCount) {
                surge.add(SurgeResponse.CREATOR.createFromParcel(parcel))
            }
            return SurgeTariffResponse(surge)
        }

        override fun newArray(size: Int): Array<SurgeTariffResponse?> {
            return arrayOfNulls(size)
        }
    }
}
