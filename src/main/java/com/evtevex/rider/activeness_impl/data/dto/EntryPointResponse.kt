/*
 * Serializable model whose only content is the nested level object.
 */
package com.evtevex.rider.activeness_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EntryPointResponse(
    val level: LevelResponse
)
