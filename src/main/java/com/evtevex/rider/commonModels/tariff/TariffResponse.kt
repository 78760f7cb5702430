/*
 * Holds three integer tariff values, sum, decay and gap, which are carried as JSON through
 * kotlinx.serialization and as three ints in an Android Parcel.
 */
package com.evtevex.rider.commonModels.tariff

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Because gap defaults to 0, JSON that lacks gap still decodes.
 */
@Serializable
@Keep
data class TariffResponse(val sum: Int,
                          val decay: Int,
                          val gap: Int = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sum)
        dest.writeInt(decay)
        dest.writeInt(gap)
    }

    class TariffResponseCreator : Parcelable.Creator<TariffResponse> {
        override fun createFromParcel(parcel: Parcel): TariffResponse {
            // Kotlin evaluates these arguments left to right, so they match the write order sum,
            // decay, gap.
            return TariffResponse(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TariffResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TariffResponse> = TariffResponseCreator()
    }

}
