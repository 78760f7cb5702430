/*
 * Serializable latitude and longitude pair; as a plain class, it compares by identity.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
class CurrentLocation(val latitude: Double, val longitude: Double)
