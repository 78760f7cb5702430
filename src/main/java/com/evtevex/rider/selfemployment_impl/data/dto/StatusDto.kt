/*
 * Two statuses whose serialized forms are the lowercase SerialName strings, not the constant
 * names.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class StatusDto {
    @SerialName("created")
    CREATED,

    @SerialName("docs_sent")
    DOCS_SENT
}
