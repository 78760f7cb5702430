/*
 * Wraps a VehicleType in a serializable data class under the key vehicleType, which @Keep protects
 * from code shrinking.
 */
package com.evtevex.rider.common.datalayer.objects.request

import androidx.annotation.Keep
import com.evtevex.rider.common.datalayer.objects.VehicleType
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VehicleTypeRequestModel constructor(
    val vehicleType: VehicleType,
)
