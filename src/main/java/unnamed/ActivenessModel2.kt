/*
 * Makes an optional point count Parcelable by writing a presence flag (0 when absent, 1 when
 * present) before the value. The nested creator reads that flag first and reads a value only after
 * a 1, so writer and reader must keep the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ActivenessModel(val points: Int? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag tells whether points is present.
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
    }

    class ActivenessModelCreator : Parcelable.Creator<ActivenessModel> {
        override fun createFromParcel(parcel: Parcel): ActivenessModel =
            ActivenessModel(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<ActivenessModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field by name, and JvmField exposes it that way.
         */
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ActivenessModel> = ActivenessModelCreator()
    }

}
