/*
 * Serializable holder for one optional string value, null when omitted.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationData(
    val value: String? = null,
)
