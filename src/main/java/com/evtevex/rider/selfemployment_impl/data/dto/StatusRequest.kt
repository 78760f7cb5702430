/*
 * Serializable request whose statusId defaults to DOCS_SENT when no value is given.
 */
package com.evtevex.rider.selfemployment_impl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class StatusRequest(val statusId: StatusDto = StatusDto.DOCS_SENT)
