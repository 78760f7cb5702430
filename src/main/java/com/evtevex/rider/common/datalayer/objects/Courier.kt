/*
 * Mutable, serializable courier record in which nearly every field defaults to null and cityId
 * defaults to -1. It adds a display name built from the first and last names and a public clone
 * method.
 */
package com.evtevex.rider.common.datalayer.objects

import android.text.TextUtils
import kotlinx.serialization.Serializable
import unnamed.SerializableModel

@Serializable
class Courier(
        var id: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var vehicleType: String? = null, // Тип транспорта.
        var cityId: Int = -1,
        var vkId: String? = null,
        var dmrCardId: String? = null,
        var dcTipsUserId: Long? = null,
        var hasBoundCard: Boolean? = null
) : SerializableModel() {
    /**
     * Rebuilt on every read, skipping a null or empty part: "Ann" with null gives "Ann", "Ann"
     * with "Lee" gives "Ann Lee", and two empty names give "".
     */
    val fullName: String
        get() {
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(firstName)) {
                builder.append(firstName)
            }
            // The space is added only when a firstName came before, so "B" alone stays "B".
            if (!TextUtils.isEmpty(lastName)) {
                if (builder.isNotEmpty()) {
                    builder.append(" ")
                }
                builder.append(lastName)
            }
            return builder.toString()
        }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
