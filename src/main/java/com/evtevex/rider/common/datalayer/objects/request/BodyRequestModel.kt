/*
 * Request body that carries the delivery zone ids to send.
 */
package com.evtevex.rider.common.datalayer.objects.request

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BodyRequestModel(
    val deliveryZoneIds: IntArray
) {
    /**
     * Arrays compare by reference, so equality and hashing use the contents. Two models with the
     * same ids in the same order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is BodyRequestModel && this.deliveryZoneIds.contentEquals(other.deliveryZoneIds)
    }

    override fun hashCode(): Int {
        return deliveryZoneIds.contentHashCode()
    }
}
