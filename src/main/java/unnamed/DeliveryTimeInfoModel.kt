/*
 * Holds one delivery-time row: an optional icon, a title, an integer value and a display string.
 * It also writes itself to a Parcel and reads itself back, so writeToParcel and createFromParcel
 * must handle the same fields in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class DeliveryTimeInfoModel(
    override val iconId: Int? = null,
    override val titleId: Int,
    override val value: Int = -1,
    val valueString: String
) : BaseModel2(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null icon is written as a single 0 flag. A present icon is written as flag 1 followed
        // by the id, so iconId takes one int or two.
        if (iconId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconId)
        }
        out.writeInt(titleId)
        out.writeInt(value)
        out.writeString(valueString)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryTimeInfoModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryTimeInfoModel {
            // Kotlin evaluates named arguments in the order they are written, so the reads follow
            // writeToParcel exactly: flag, optional icon, title, value, then string.
            return DeliveryTimeInfoModel(
                iconId = if (parcel.readInt() == 0) null else parcel.readInt(), // iconId
                titleId = parcel.readInt(), //titleId
                value = parcel.readInt(), //value
                valueString = parcel.readString()!! //valueString
            )
        }

        override fun newArray(size: Int): Array<DeliveryTimeInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
