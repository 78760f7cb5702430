/*
 * Carries three boolean flags across a Parcel, writing each one as an int, 1 or 0.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableFlags(
    val firstFlag: Boolean = false,
    val secondFlag: Boolean = false,
    val thirdFlag: Boolean = false,

    ) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel, since the fields are read by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (firstFlag) 1 else 0)
        dest.writeInt(if (secondFlag) 1 else 0)
        dest.writeInt(if (thirdFlag) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableFlags> {
        override fun createFromParcel(parcel: Parcel): ParcelableFlags {
            // Any non-zero int reads as true.
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            val thirdFlag = parcel.readInt() != 0
            return ParcelableFlags(firstFlag, secondFlag, thirdFlag)
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ParcelableFlags?> {
            return arrayOfNulls(size)
        }
    }


}
