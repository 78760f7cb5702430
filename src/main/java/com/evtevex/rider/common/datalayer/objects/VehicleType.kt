/*
 * Enum of travel modes that kotlinx.serialization reads and writes by the lowercase names in
 * @SerialName, while Parcel transport uses the Kotlin constant name. writeToParcel and CREATOR
 * must stay paired, because each reads what the other writes.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("unused")
enum class VehicleType : Parcelable {
    @SerialName("walking")
    WALKING,
    @SerialName("bike")
    BIKE,
    @SerialName("scooter")
    SCOOTER,
    @SerialName("electric_scooter")
    ELECTRIC_SCOOTER,
    @SerialName("motorcycle")
    MOTORCYCLE,
    @SerialName("car")
    CAR,
    @SerialName("public_transport")
    PUBLIC_TRANSPORT,
    @SerialName("motor_scooter")
    MOTOR_SCOOTER,
    @SerialName("electric_bike")
    ELECTRIC_BIKE;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleType> = object : Parcelable.Creator<VehicleType> {
            override fun createFromParcel(parcel: Parcel): VehicleType {
                // valueOf needs the exact constant name, such as "ELECTRIC_SCOOTER" and not
                // "electric_scooter"; an unknown name throws IllegalArgumentException, and a null
                // string fails on !!.
                return VehicleType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VehicleType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // ELECTRIC_BIKE is written as "ELECTRIC_BIKE", not as its serial name.
        out.writeString(name)
    }
}
