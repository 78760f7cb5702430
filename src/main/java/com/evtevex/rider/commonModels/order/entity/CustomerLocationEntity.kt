/*
 * Holds a customer's address parts, serializable and parcelable, and derives the two display lines
 * of a customer row from them. The parcel format is seven nullable strings written and read in
 * constructor order, so writeToParcel and the creator must change together.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CustomerLocationEntity(
    val addressLine: String? = null,
    val street: String? = null, // имя улицы
    val building: String? = null, // номер  здания
    val floor: String? = null, // этаж
    val entrance: String? = null, // подъезд
    val flat: String? = null,
    val intercom: String? = null
) : Parcelable {

    /** The customer row's first line (CustomerAddressViewHolder): the address itself. */
    val firstLine: String? get() = addressLine

    /** The customer row's second line: the entrance, floor, flat and intercom the client gave. */
    val secondLine: String?
        get() = listOfNotNull(entrance, floor, flat, intercom).filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { null }

    override fun describeContents() = 0

    /**
     * writeString accepts null, so absent parts round-trip as null. Street and building are
     * parcelled even though neither display line uses them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addressLine)
        writeString(street)
        writeString(building)
        writeString(floor)
        writeString(entrance)
        writeString(flat)
        writeString(intercom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerLocationEntity> = CustomerLocationEntityCreator()
    }

    class CustomerLocationEntityCreator : Parcelable.Creator<CustomerLocationEntity> {
        /**
         * Each readString consumes the next value, so the argument order must match the write
         * order: addressLine, street, building, floor, entrance, flat, intercom.
         */
        override fun createFromParcel(parcel: Parcel) = CustomerLocationEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CustomerLocationEntity?> = arrayOfNulls(size)
    }
}
