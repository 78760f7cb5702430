/*
 * Serializable header-and-text pair, marked @Keep so code shrinking leaves it intact.
 */
package com.evtevex.rider.activeness_impl.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BlockEntity(
    val header: String,
    val text: String
)
