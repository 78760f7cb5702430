/*
 * Holds one action of a reaction and parcels it by hand. Because options may be null,
 * writeToParcel puts a 1/0 presence flag before it, and the creator reads that flag to decide
 * whether an options object follows. Both sides keep the order type, title, flag, options if
 * present, then identifier.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
class ReactionAction(
    val type: String,
    val title: String? = null,
    val options: ReactionActionOptions? = null,
    val identifier: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all four fields. A null title or null options equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactionAction) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (options != other.options) return false
        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Uses the same fields as equals, with nulls hashed as 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + identifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReactionAction(type=$type, title=$title, options=$options, identifier=$identifier)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        val options = options
        // A null writes only the 0 flag and nothing for options, so the reader must skip the
        // options read when it sees 0.
        if (options == null) out.writeInt(0)
        else {
            out.writeInt(1)
            options.writeToParcel(out, flags)
        }
        out.writeString(identifier)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionAction> = ReactionActionCreator()
    }

    class ReactionActionCreator : Parcelable.Creator<ReactionAction> {
        override fun createFromParcel(parcel: Parcel): ReactionAction = with(parcel) {
            val type = readString()!!
            val title = readString()
            // Any non-zero flag counts as present, which matches the 1 written above.
            val hasOptions = readInt() != 0
            val options = if (hasOptions) {
                // parcelableCreator looks up ReactionActionOptions' Parcelable.Creator from its
                // type and reads the options from the current position.
                parcelableCreator<ReactionActionOptions>().createFromParcel(this)
            } else {
                null
            }
            // identifier is written last, after the optional options, so it is read last here.
            val identifier = readString()!!

            ReactionAction(type, title, options, identifier)
        }

        override fun newArray(size: Int): Array<ReactionAction?> {
            return arrayOfNulls(size)
        }
    }
}
