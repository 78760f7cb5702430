/*
 * Carries one topping's identifier, name, price, quantity and optional VAT, and passes it between
 * Android components as a Parcel. writeToParcel and ToppingCreator.createFromParcel must match
 * field for field in order and type.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ToppingEntity(
    var identifier: String,
    var name: String,
    var price: Double = 0.0,
    var quantity: Int = 0,
    var vat: Int? = null
): Parcelable {
    /**
     * Field order here is the parcel layout, so reordering it without changing createFromParcel
     * misreads every later field.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(identifier)
            writeString(name)
            writeDouble(price)
            writeInt(quantity)
            // A presence flag precedes the optional VAT value
            val vatValue = vat
            if (vatValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(vatValue)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ToppingEntity> = ToppingCreator()
    }

    class ToppingCreator : Parcelable.Creator<ToppingEntity> {
        /**
         * Both strings are asserted non-null with !!, so a parcel holding a null name throws. A
         * flag of 0 gives null VAT, and any other flag reads the next int.
         */
        override fun createFromParcel(parcel: Parcel): ToppingEntity {
            return ToppingEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ToppingEntity?> = arrayOfNulls(size)
    }
}
