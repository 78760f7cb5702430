/*
 * Carries one day's activity flag between Android components as a Parcelable. writeToParcel stores
 * the date as a Serializable and then the flag as an int. The nested creator must read them back
 * in that same order, or the values land in the wrong fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ActivenessDayReportModel(
    val day: Date = Date(),
    val isActive: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeSerializable(day)
            writeInt(if (isActive) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivenessDayReportModel> = ActivenessDayReportCreator()
    }

    class ActivenessDayReportCreator : Parcelable.Creator<ActivenessDayReportModel> {

        override fun createFromParcel(parcel: Parcel): ActivenessDayReportModel {
            return parcel.run {
                ActivenessDayReportModel(
                    day = readSerializable() as Date,
                    isActive = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ActivenessDayReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
