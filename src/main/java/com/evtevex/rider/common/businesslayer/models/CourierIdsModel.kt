/*
 * Serializable list of string ids, which decodes to an empty list when the key is absent.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class CourierIdsModel(
    val ids : List<String> = emptyList()
)
