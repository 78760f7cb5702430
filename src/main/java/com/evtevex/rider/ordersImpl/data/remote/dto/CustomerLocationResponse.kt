/*
 * Carries address parts decoded from JSON, each as a nullable string.
 */
package com.evtevex.rider.ordersImpl.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Any missing key decodes to null, so callers must handle any field being absent.
 */
@Serializable
data class CustomerLocationResponse(
    val addressLine: String? = null,
    val street: String? = null,
    val building: String? = null,
    val floor: String? = null,
    val entrance: String? = null,
    val flat: String? = null,
    val intercom: String? = null,
)
