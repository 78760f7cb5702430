/*
 * Title and description pair that kotlinx.serialization encodes; any absent field decodes as an
 * empty string.
 */
package com.evtevex.rider.common.businesslayer.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TimetableInfoValueModel(
    val title: String = "",
    val description: String = ""
)
