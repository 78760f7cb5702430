/*
 * Holds a user's id and optional first and last names, and builds a display name from them. It is
 * parcelable through UserCreator, which reads the fields back in the order writeToParcel writes
 * them.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserEntity(
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null
) : Parcelable {

    /**
     * String.format prints a null name as the text null, so firstName "Ann" with no lastName gives
     * "Ann null".
     */
    val fullName: String
        get() = String.format("%s %s", firstName, lastName)

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeLong(id)
            writeString(firstName)
            writeString(lastName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = UserCreator()
    }

    class UserCreator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel) = UserEntity(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserEntity>(size)
    }
}
