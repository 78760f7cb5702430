/*
 * A report row that can travel in a bundle as a Parcelable, written and read field by field in one
 * fixed order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.rider.reportsNewImpl.data.dto.FieldType

/** One row of a slot's report: its title and value, and the push bundle an info row opens. */
data class ListItem(
    val title: String,
    val value: String,
    val itemType: FieldType,
    val deeplink: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here (title, value, type name, deeplink) must match the read order in
     * createFromParcel. The enum is written by its name, so reading needs FieldType.valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(itemType.name)
        parcel.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListItem> {
            // Reads the fields in write order. Title, value and type must be present, since a null
            // throws, while deeplink may come back null. A type name FieldType lacks makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel) = ListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                FieldType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ListItem>(size)
        }
    }
}
