/*
 * Wraps a single OrderEntity in a serializable object under the key order.
 */
package com.evtevex.rider.common.datalayer.objects.request

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.serialization.Serializable

@Serializable
internal class CalculateRequestModel constructor(
    val order: OrderEntity,
)
