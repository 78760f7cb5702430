package com.evtevex.rider.confirmationImpl.data.dto

import com.evtevex.rider.common.datalayer.objects.ConfirmationData
import kotlinx.serialization.Serializable

/**
 * The backend's answer to a confirmation code: its status and, for a double code, the second code
 * in [data].
 */
@Serializable
data class ConfirmationResponse(
    val status: String? = null,
    val data: ConfirmationData? = null
)
