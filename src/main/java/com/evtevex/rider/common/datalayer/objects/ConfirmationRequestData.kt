/*
 * Serializable request pairing a purpose with its ConfirmationData; both are required when
 * decoding.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationRequestData(
        val confirmationPurpose: String,
        val confirmationData: ConfirmationData
)
