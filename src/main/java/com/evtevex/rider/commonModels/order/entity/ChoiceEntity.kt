/*
 * A menu choice with a name, a price, and an optional identifier and vat. It can be serialized
 * with kotlinx and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must handle the fields in the same order: name, price, identifier, then a presence flag and a
 * value for vat.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ChoiceEntity(
    var name: String,
    var price: Double = 0.0,
    var identifier: String? = null,
    var vat: Int? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceEntity> = object : Parcelable.Creator<ChoiceEntity> {
            // Reads fields in the order writeToParcel wrote them. A vat of 21 arrives as 1 then
            // 21. A null vat arrives as just 0, so the second readInt is skipped.
            override fun createFromParcel(source: Parcel) = ChoiceEntity(
                name = source.readString()!!,
                price = source.readDouble(),
                identifier = source.readString(),
                vat = if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChoiceEntity>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeDouble(price)
        writeString(identifier)
        // Presence flag followed by the value, matching createFromParcel
        val vatValue = vat
        if (vatValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vatValue)
        }
    }
}
