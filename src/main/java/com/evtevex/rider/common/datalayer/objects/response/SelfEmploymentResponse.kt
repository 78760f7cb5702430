/*
 * Carries two eligibility flags. When their JSON keys are absent, they decode to false and true.
 * The class also passes between Android components as a Parcelable, and Android looks up its
 * CREATOR field by name.
 */
package com.evtevex.rider.common.datalayer.objects.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SelfEmploymentResponse(
    val canBecomeSelfEmployed: Boolean = false,
    val canChooseCitizenship: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Each Boolean is written as an int, 1 or 0, and this order must match the reads in
        // createFromParcel.
        out.writeInt(if (canBecomeSelfEmployed) 1 else 0)
        out.writeInt(if (canChooseCitizenship) 1 else 0)
    }

    class SelfEmploymentResponseCreator : Parcelable.Creator<SelfEmploymentResponse> {
        override fun createFromParcel(parcel: Parcel): SelfEmploymentResponse {
            // Reads the ints in the order they were written; any non-zero value, such as 1,
            // becomes true.
            return SelfEmploymentResponse(
                canBecomeSelfEmployed = parcel.readInt() != 0,
                canChooseCitizenship = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelfEmploymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        @Suppress("CreatorClassNamingConvention")
        val CREATOR: Parcelable.Creator<SelfEmploymentResponse> = SelfEmploymentResponseCreator()
    }
}
