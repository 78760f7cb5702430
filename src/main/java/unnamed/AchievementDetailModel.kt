/*
 * Carries one achievement's details between Android components by flattening them into a Parcel
 * and rebuilding them from it. writeToParcel writes the scalar fields, then the number of screens
 * followed by each AchievementGroup, then the trailing fields. CREATOR reads them back in exactly
 * that order, so any change to the order on one side must be mirrored on the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class AchievementDetailModel(
    val amount: Float = 0f,
    val code: String = "",
    val dateUnlocked: String = "",
    val dateAchieved: String = "",
    val description: String = "",
    val group: Int = 0,
    val screens: List<AchievementGroup> = emptyList(),
    val level: Int = 0,
    val status: String = "",
    val title: String = ""
  ) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeFloat(amount)
    out.writeString(code)
    out.writeString(dateUnlocked)
    out.writeString(dateAchieved)
    out.writeString(description)
    out.writeInt(group)
    // The count goes first so the reader knows how many AchievementGroup records to consume before
    // it reaches level.
    out.writeInt(screens.size)
    screens.forEach {
      it.writeToParcel(out, flags)
    }
    out.writeInt(level)
    out.writeString(status)
    out.writeString(title)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AchievementDetailModel> = object : Parcelable.Creator<AchievementDetailModel> {
      override fun createFromParcel(parcel: Parcel): AchievementDetailModel {
        val amount = parcel.readFloat()
        // readString is nullable in Kotlin, so the !! turns a missing string into an exception
        // rather than a null field.
        val code = parcel.readString()!!
        val dateUnlocked = parcel.readString()!!
        val dateAchieved = parcel.readString()!!
        val description = parcel.readString()!!
        val group = parcel.readInt()
        val achievementGroupCount = parcel.readInt()
        // The list is presized to the written count; a count of zero gives an empty list and skips
        // the loop.
        val screens: MutableList<AchievementGroup> = ArrayList(achievementGroupCount)
        for (i in 0 until achievementGroupCount) {
          screens.add(AchievementGroup.CREATOR.createFromParcel(parcel))
        }
        val level = parcel.readInt()
        val status = parcel.readString()!!
        val title = parcel.readString()!!
        val model = AchievementDetailModel(amount, code, dateUnlocked, dateAchieved, description, group, screens, level,
          status, title)
        return model
      }

      override fun newArray(size: Int): Array<AchievementDetailModel?> {
        return arrayOfNulls<AchievementDetailModel?>(size)
      }
    }
  }

}
