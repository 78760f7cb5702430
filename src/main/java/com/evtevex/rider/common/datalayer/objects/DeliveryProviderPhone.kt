/*
 * Serializable holder for a status code and an optional contact phone.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeliveryProviderPhone {
    @SerialName("status_code")
    var statusCode: Int = 0

    /**
     * Stays null when the key is missing.
     */
    @SerialName("contact_phone")
    var contactPhone: String? = null
}
