/*
 * Carries one ordered product line (price, VAT, choices and toppings) between Android components
 * as a Parcelable, and also through kotlinx serialization. writeToParcel flattens the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must be
 * edited together. Nested choices and toppings are written and rebuilt through their own entity
 * types' writeToParcel and CREATOR.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, fields missing from the input take the constructor defaults, such as
 * quantity 0 and null lists.
 */
@Serializable
data class ProductItemEntity(
    val identifier: String,
    val name: String,
    val quantity: Int = 0,
    val variationName: String? = null,
    val vat: Int? = null,
    val totalPrice: Double = 0.0,
    val price: Double = 0.0,
    val choices: List<ChoiceEntity>? = null,
    val toppings: List<ToppingEntity>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here is matched by one read in createFromParcel, so adding, removing or
     * reordering a write shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(name)
        out.writeInt(quantity)
        out.writeString(variationName)
        // A 0 or 1 presence flag comes before the value, because writeInt cannot carry null.
        if (vat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeInt(vat)
        }
        out.writeDouble(totalPrice)
        out.writeDouble(price)
        if (choices == null) {
            out.writeInt(0)
        } else {
            // An empty list writes 1 and then size 0, and it reads back as an empty list, not
            // null. Two choices write 1, then 2, then each choice's own fields.
            out.writeInt(1)
            out.writeInt(choices.size)
            choices.forEach { it.writeToParcel(out, flags) }
        }
        if (toppings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(toppings.size)
            toppings.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductItemEntity> {
            // identifier and name are non-null properties, so writeToParcel always writes real
            // strings for them, and the asserted reads hold for parcels it produced.
            override fun createFromParcel(parcel: Parcel): ProductItemEntity {
                return ProductItemEntity(
                    identifier = parcel.readString()!!,
                    name = parcel.readString()!!,
                    quantity = parcel.readInt(),
                    variationName = parcel.readString(),
                    // a zero flag marks a null value, otherwise the value follows
                    vat = if (parcel.readInt() == 0) null else parcel.readInt(),
                    totalPrice = parcel.readDouble(),
                    price = parcel.readDouble(),
                    // a zero flag marks a null list, otherwise the size and the items follow
                    choices = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val amount = parcel.readInt()
                        ArrayList<ChoiceEntity>(amount).apply {
                            repeat(amount) { this.add(ChoiceEntity.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    toppings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val amount = parcel.readInt()
                        ArrayList<ToppingEntity>(amount).apply {
                            repeat(amount) { this.add(ToppingEntity.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                )
            }

            // Android calls this to size arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<ProductItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
