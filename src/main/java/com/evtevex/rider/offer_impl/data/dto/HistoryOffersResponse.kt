/*
 * Deserializes a response that holds only a list of file entries; @Keep shields it from code
 * shrinking.
 */
package com.evtevex.rider.offer_impl.data.dto

import androidx.annotation.Keep
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class HistoryOffersResponse(
    val links: List<FileInfoResponse>
)
