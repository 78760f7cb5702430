/*
 * Parcelable header holding a title string resource and an optional subtitle resource. The
 * nullable subtitle is written as a presence flag followed by the value, and the CREATOR reads the
 * ints back in exactly that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class HeaderModel(@StringRes val title: Int,
                       @StringRes val subtitle: Int? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        // The 0/1 marker lets a null subtitle survive the round trip, because a plain int field
        // cannot hold null.
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subtitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderModel> = object : Parcelable.Creator<HeaderModel> {
            override fun createFromParcel(source: Parcel): HeaderModel {
                // Kotlin evaluates arguments left to right, so the title is read first, then the
                // flag, then the subtitle only when the flag is nonzero. For example, the ints 5,
                // 1, 7 become HeaderModel(5, 7), and 5, 0 become HeaderModel(5, null).
                return HeaderModel(source.readInt(), if (source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<HeaderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
