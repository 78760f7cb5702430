/*
 * Serializable wrapper around a required list of HistoryDate entries.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class HistoryResult(
    val dates: List<HistoryDate>
)
