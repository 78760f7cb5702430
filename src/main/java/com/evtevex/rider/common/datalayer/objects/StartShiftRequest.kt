/*
 * Serializable body carrying a current location and a nullable token.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
internal class StartShiftRequest(
    val currentLocation: CurrentLocation,
    val token: String?
)
