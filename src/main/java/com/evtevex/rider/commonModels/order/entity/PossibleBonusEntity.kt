/*
 * Describes a possible bonus on an order as a type, an integer sum and a text, and can pass
 * through kotlinx serialization and an Android Parcel. The type field uses a custom serializer
 * built from the enum's generated serializer with UNKNOWN as its fallback value. The parcel form
 * writes the type's name, the sum, then the description, and PossibleBonusEntityCreator reads them
 * back in that same order.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.FallbackSerializer

//information about possible bonus for order
@Serializable
class PossibleBonusEntity(
        //possible bonus type (surge bonus, unknown)
        @Serializable(with = PossibleBonusType.UnknownDefaultSerializer::class)
        val type: PossibleBonusType = PossibleBonusType.UNKNOWN,
        //bonus sum
        val sum: Int,
        //bonus description
        val description: String
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PossibleBonusEntity) return false

        if (type != other.type) return false
        if (sum != other.sum) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines type, sum and description with multiplier 31, the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + sum
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "PossibleBonusEntity(type=$type, sum=$sum, description=$description)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The exact constant name, such as "SURGE", is written, because the creator rebuilds the
        // type with valueOf.
        out.writeString(type.name)
        out.writeInt(sum)
        out.writeString(description)
    }

    @Serializable
    enum class PossibleBonusType {
        SURGE,
        UNKNOWN;

        companion object {

            /**
             * Case-insensitive lookup: "surge" or "Surge" both give SURGE, and any other string
             * gives UNKNOWN.
             */
            fun fromName(type: String): PossibleBonusType {
                return values().firstOrNull { it.name.equals(type, true) } ?: UNKNOWN
            }

        }

        //falls back to UNKNOWN for unrecognized values
        object UnknownDefaultSerializer : FallbackSerializer<PossibleBonusType>(serializer(), UNKNOWN)
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<PossibleBonusEntity> = PossibleBonusEntityCreator()
    }

    class PossibleBonusEntityCreator : Parcelable.Creator<PossibleBonusEntity> {
        /**
         * Unlike fromName, valueOf is case-sensitive and throws on a name it does not know, so
         * this relies on the name written by writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel) = PossibleBonusEntity(
                PossibleBonusType.valueOf(`in`.readString()!!),
                `in`.readInt(),
                `in`.readString()!!
        )

        override fun newArray(size: Int): Array<PossibleBonusEntity?> = arrayOfNulls(size)

    }

}
