/*
 * Models one bonus-history entry that is decoded from JSON through kotlinx.serialization and
 * passed between Android components as a Parcel. The Parcel constructors and writeToParcel methods
 * must read and write fields in the same order. The nested details object writes its fields inline
 * into the same parcel, and its constructor reads them back at that same position.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BonusEntity(
    val createdAt: String,
    val relatedTo: String? = null,
    val title: String,
    val type: Type,
    val transaction: Int? = null,
    val details: HistoryItemDetails,
    val isAppealSent: Boolean = false
) : Parcelable {
    // A nullable Int is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        Type.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        HistoryItemDetails(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(relatedTo)
        parcel.writeString(title)
        // The type is written by its constant name, not its serial name, so CANCELLED travels as
        // "CANCELLED". Renaming a constant breaks parcels, because valueOf throws on an unknown
        // name.
        parcel.writeString(type.name)
        // A transaction of 0 writes flag 1 and then 0, so it reads back as 0 rather than null.
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transaction)
        }
        details.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isAppealSent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Serializable
    enum class Type {
        /**
         * SerialName maps JSON strings such as "cancelled_order" to these constants; parceling
         * ignores these names.
         */
        @SerialName("order") ORDER,
        @SerialName("bonus") BONUS,
        @SerialName("penalty") PENALTY,
        @SerialName("cancelled_order") CANCELLED
    }

    @Serializable
    data class HistoryItemDetails(
        val title: String? = null,
        val message: String? = null,
        val orderId: String? = null,
        val itemId: Int? = null
    ) : Parcelable {
        /**
         * Every string here is nullable, so unlike the outer constructor no readString result is
         * asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeString(orderId)
            if (itemId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(itemId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryItemDetails> {
            override fun createFromParcel(parcel: Parcel): HistoryItemDetails {
                return HistoryItemDetails(parcel)
            }

            override fun newArray(size: Int): Array<HistoryItemDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The framework uses CREATOR to rebuild entries from a Parcel; newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BonusEntity> {
        override fun createFromParcel(parcel: Parcel): BonusEntity {
            return BonusEntity(parcel)
        }

        override fun newArray(size: Int): Array<BonusEntity?> {
            return arrayOfNulls(size)
        }
    }
}
