/*
 * Serializable courier action request; the public constructor lowercases the enum name, so
 * ACCEPTED is sent as "accepted".
 */
package com.evtevex.rider.commonModels.documents.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CourierActionRequest private constructor(
    val action: String
) {

    constructor(
        courierAction: CourierAction
    ) : this(
        action = courierAction.name.lowercase()
    )

    enum class CourierAction {
        ACCEPTED,
        CLOSED
    }
}
