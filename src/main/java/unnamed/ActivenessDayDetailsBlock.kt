package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One block of a day's activeness: its header, the block's total and the lines that make it up.
 * Written count-first, the way ActivenessDayDetailsEntity writes its blocks.
 */
data class ActivenessDayDetailsBlock(
    val header: String,
    val total: Int,
    val details: List<ActivenessDayDetailItem>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeInt(total)
        out.writeInt(details.size)
        details.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivenessDayDetailsBlock> = object : Parcelable.Creator<ActivenessDayDetailsBlock> {
            override fun createFromParcel(parcel: Parcel): ActivenessDayDetailsBlock {
                val header = parcel.readString()!!
                val total = parcel.readInt()
                val details = List(parcel.readInt()) { ActivenessDayDetailItem.CREATOR.createFromParcel(parcel) }
                return ActivenessDayDetailsBlock(header, total, details)
            }

            override fun newArray(size: Int): Array<ActivenessDayDetailsBlock?> = arrayOfNulls(size)
        }
    }
}
