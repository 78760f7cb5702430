/*
 * Lists the problem kinds that a serialized payload may name.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class ProblemType {
    /**
     * SerialName fixes each wire string, so renaming a constant doesn't change decoding.
     */
    @SerialName("selection")
    SELECTION,
    @SerialName("selection_with_text")
    SELECTION_WITH_TEXT
}
