/*
 * Describes one restaurant: its id, name, address text, optional phone, coordinates and location
 * notes. It can be serialized with kotlinx.serialization or passed between Android components as a
 * Parcel. The parcel is written and read field by field, so both sides must keep the same order.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RestaurantEntity(
    val id: Long = 0,
    val name: String,
    val address: String,
    val phone: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationNotes: String? = null,
    val locationInstructions: String? = null
): Parcelable {
    // Name without the trailing parenthesised part
    val shortName: String get() {
        // Cuts the name at the first "(". For example, "Corner Cafe (North)" gives "Corner Cafe",
        // and a name with no "(" comes back whole, only trimmed.
        return name.split("(")[0].trim()
    }

    fun toAddress(): Address {
        // Only the address text and the coordinates are passed on; id, name, phone and notes are
        // not.
        return Address(address, latitude = latitude, longitude = longitude)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Keep this order in step with createFromParcel, because values are read back by
            // position.
            writeLong(id)
            writeString(name)
            writeString(address)
            writeString(phone)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(locationNotes)
            writeString(locationInstructions)
        }
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantEntity> = object : Parcelable.Creator<RestaurantEntity> {
            // A null name or address in the parcel makes the !! throw a NullPointerException.
            override fun createFromParcel(parcel: Parcel): RestaurantEntity = RestaurantEntity(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                address = parcel.readString()!!,
                phone = parcel.readString(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                locationNotes = parcel.readString(),
                locationInstructions = parcel.readString()
            )
            override fun newArray(size: Int): Array<RestaurantEntity?> { return arrayOfNulls(size) }
        }
    }
}
