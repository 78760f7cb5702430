/*
 * Serializable feature settings listing test beacons; an omitted list decodes as empty.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class BeaconsFeatureModel(
    val beaconsInfo: List<TestBeaconInfo> = emptyList(),
)
