/*
 * A parcelable income row with an optional icon id. `writeToParcel` writes a presence flag before
 * the icon, and `CREATOR` reads the fields back in exactly the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class IncomeInfoModel(
    override val iconId: Int? = null,
    override val titleId: Int,
    override val value: Int
) : BaseModel2(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null icon is written as a single 0. An icon id of 5 writes 1 then 5, followed by the
        // title and the value.
        if (iconId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconId)
        }
        out.writeInt(titleId)
        out.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeInfoModel> {
        override fun createFromParcel(parcel: Parcel): IncomeInfoModel {
            val iconIdPresent = parcel.readInt()
            // The flag decides whether an icon int follows. Reading in any other order would shift
            // every later field.
            val incomeId = if (iconIdPresent == 0) null else parcel.readInt()
            return IncomeInfoModel(
                iconId = incomeId,
                titleId = parcel.readInt(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IncomeInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
