/*
 * Request body carrying a single vkId, serialized with kotlinx.serialization.
 */
package com.evtevex.rider.vkPayNewImpl.data.dto

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateVkIdRequest(val vkId: String)
