/*
 * Holds three Courier fields as a Parcelable. fromCourier builds it, and writeToParcel and CREATOR
 * write and read the fields in the same order: a null flag, an optional long, the card flag as an
 * int, then the string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.evtevex.rider.common.datalayer.objects.Courier

data class CourierDataModel(val dcTipsUserId: Long?,
                            val hasCardBound: Boolean,
                            val dmrCardId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourierDataModel> {
            override fun createFromParcel(parcel: Parcel): CourierDataModel {
                // An int flag comes before the nullable id. For example, null is written as 0
                // alone, while 42 is written as 1 followed by 42, so 0 here reads back as null.
                return CourierDataModel(parcel.readInt().let {
                    if (0 == it) null else parcel.readLong()
                },
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CourierDataModel?> {
                return arrayOfNulls(size)
            }
        }

        fun fromCourier(courier: Courier?): CourierDataModel? {
            try {
                // A null courier or a null hasBoundCard throws at !!, and the catch turns that
                // into a null result. A missing dmrCardId becomes "".
                return CourierDataModel(courier!!.dcTipsUserId,
                    courier.hasBoundCard!!,
                    courier.dmrCardId ?: "")
            } catch (e: Exception) { return null }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (dcTipsUserId == null) writeInt(0) else {
                writeInt(1)
                writeLong(dcTipsUserId)
            }
            writeInt(if (hasCardBound) 1 else 0)
            writeString(dmrCardId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
