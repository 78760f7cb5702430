/*
 * Holds a toggle, default true, and a 60-second check interval.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
class NotificationsFeatureModel(
    val toggle: Boolean = true,
    val checkIntervalSeconds: Long = 60
)
