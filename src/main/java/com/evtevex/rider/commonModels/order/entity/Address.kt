/*
 * Holds a place's address text, display name and coordinates, serializable with
 * kotlinx.serialization and passable through an Android Parcel; writeToParcel and createFromParcel
 * must use the same field order.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    var address: String,
    var name: String = "",
    var latitude: Double,
    var longitude: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here (address, name, latitude, longitude) must match the read order in
     * createFromParcel, or the values end up in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Both strings are written from non-null fields, so the !! reads hold for parcels this
            // class wrote itself.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
