/*
 * Ties a restaurant id to a beacon's UUID, major and minor; decoding requires all four.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class TestBeaconInfo(val restaurantId: Long, val beaconsUuid: String, val beaconMajor: Int, val beaconMinor: Int)
