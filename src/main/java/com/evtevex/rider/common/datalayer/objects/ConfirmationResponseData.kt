/*
 * Serializable response whose two fields default to null, so either may be absent when decoding.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationResponseData(
        val orderCode: String? = null,
        val confirmationData: ConfirmationData? = null
)
