/*
 * Holds a header title with an optional sum, parcelled as two strings in a fixed order, title then
 * sum.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ReportInfoHeaderItem(
    val title: String,
    val sum: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(sum)
    }

    override fun toString(): String {
        return "ReportInfoHeaderItemModel(title=$title, sum=$sum)"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportInfoHeaderItem> {

            override fun createFromParcel(parcel: android.os.Parcel) = ReportInfoHeaderItem(
                parcel.readString()!!,
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ReportInfoHeaderItem>(size)
        }
    }
}
