/*
 * Serializable report row with title, value and FieldType; a missing deeplink decodes as null by
 * default.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SlotItemResponse(
    val title: String,
    val value: String,
    val type: FieldType,
    val deeplink: String? = null
)
