/*
 * Holds one answer's text with its right and selected flags and carries it through a Parcel.
 * writeToParcel writes the string, then each flag as 1 or 0, and CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class AnswerModel(val answer: String, val isRight: Boolean = false, var isSelected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(if(isRight) 1 else 0)
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int  = 0
    /**
     * Compares all three fields, so changing isSelected also changes equality and the hash code
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerModel) return false

        if (answer != other.answer) return false
        if (isRight != other.isRight) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = 31 * result + (if (isRight) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AnswerModel(answer=$answer, isRight=$isRight, isSelected=$isSelected)"
    }

    companion object CREATOR: Parcelable.Creator<AnswerModel> {
        /**
         * Reads string, isRight, isSelected in write order; readString()!! throws if the parcel
         * holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): AnswerModel  = AnswerModel(
            parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<AnswerModel?> = arrayOfNulls(size)
    }
}
