/*
 * Encoded as its @SerialName strings, so renaming constants leaves the serialized form unchanged.
 */
package com.evtevex.rider.reportsNewImpl.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FieldType {
    @SerialName("field")
    FIELD,

    @SerialName("fieldWithInfoIcon")
    FIELD_WITH_INFO,
}
