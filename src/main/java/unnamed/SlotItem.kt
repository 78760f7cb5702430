/*
 * A Parcelable time slot that holds a date range, its ListItem children and a mutable checked
 * flag. writeToParcel and CREATOR.createFromParcel must keep the same field order: both dates as
 * Serializable, then the child count, then each child, then checked as an Int.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SlotItem(val dateFrom: Date, val dateTo: Date, val items: List<ListItem>, var checked: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SlotReportModel(dateFrom=$dateFrom, dateTo=$dateTo, items=$items, isChecked=$checked)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(dateFrom)
        writeSerializable(dateTo)
        // The count prefix tells the reader how many children follow; with 0, nothing more is
        // written and an empty list is restored.
        writeInt(items.size)
        for (child in items) {
            child.writeToParcel(this, flags)
        }
        writeInt(if (checked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SlotItem> {
        override fun createFromParcel(parcel: Parcel): SlotItem = with(parcel) {
            val dateFrom = readSerializable() as Date
            val dateTo = readSerializable() as Date
            val count = readInt()

            val list = mutableListOf<ListItem>()
            repeat(count) {
                list.add(ListItem.CREATOR.createFromParcel(this))
            }
            // Any nonzero Int reads as true, which matches the 1/0 written by writeToParcel.
            val selected = readInt() != 0

            SlotItem(dateFrom, dateTo, list, selected)
        }

        override fun newArray(size: Int): Array<SlotItem?> {
            return arrayOfNulls(size)
        }
    }
}
