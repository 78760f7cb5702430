/*
 * Holds a string-to-string code map that serializes and can also travel in a Parcel: writeToParcel
 * writes pairs that ParcelCreator, exposed as CREATOR, reads back in the same order.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationDoubleCodes(
    val codes: Map<String, String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // The count goes first so createFromParcel knows how many key/value pairs to read.
        out.writeInt(codes.size)
        codes.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationDoubleCodes> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ConfirmationDoubleCodes> {
        override fun createFromParcel(parcel: Parcel): ConfirmationDoubleCodes {
            val size = parcel.readInt()
            val codes: MutableMap<String, String> = LinkedHashMap(size)
            repeat(size) {
                // The key is read before the value, matching the write order, and a null string
                // throws.
                codes[parcel.readString()!!] = parcel.readString()!!
            }
            return ConfirmationDoubleCodes(codes)
        }
        override fun newArray(size: Int): Array<ConfirmationDoubleCodes?> = arrayOfNulls(size)
    }
}
