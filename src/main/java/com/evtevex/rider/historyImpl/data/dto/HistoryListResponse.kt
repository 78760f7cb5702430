/*
 * Holds the list of history entries under dates. That key has no default, so decoding needs it.
 */
package com.evtevex.rider.historyImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HistoryListResponse(val dates: List<HistoryResponse>)
