/*
 * A parcelable group of achievement levels: its amount range, title, type and the ordered levels.
 * writeToParcel and CREATOR must agree field by field. The levels go out as a count followed by
 * each level, and they are read back as a list of that many entries built through
 * AchievementLevelModel's creator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One group of an achievement's levels: the amounts it spans, its title and type, and its levels
 * in order. Written count-first like AchievementDetailModel writes its groups.
 */
data class AchievementGroup(
    val minAmount: Int,
    val maxAmount: Int,
    val title: String,
    val type: Int,
    val levels: List<AchievementLevelModel>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(minAmount)
        out.writeInt(maxAmount)
        out.writeString(title)
        out.writeInt(type)
        // The count tells the reader how many levels follow. For two levels it writes 2, then each
        // level's fields in order.
        out.writeInt(levels.size)
        levels.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AchievementGroup> = object : Parcelable.Creator<AchievementGroup> {
            override fun createFromParcel(parcel: Parcel): AchievementGroup {
                val minAmount = parcel.readInt()
                val maxAmount = parcel.readInt()
                val title = parcel.readString()!!
                val type = parcel.readInt()
                // The count is read first, and the level creator is then called that many times.
                // An empty group reads 0 and builds an empty list.
                val levels = List(parcel.readInt()) { AchievementLevelModel.CREATOR.createFromParcel(parcel) }
                return AchievementGroup(minAmount, maxAmount, title, type, levels)
            }

            override fun newArray(size: Int): Array<AchievementGroup?> = arrayOfNulls(size)
        }
    }
}
