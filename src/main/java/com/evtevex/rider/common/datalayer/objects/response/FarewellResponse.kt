/*
 * Farewell payload in which mode, toast, button and popup are required, while the orders and slots
 * blocks default to null when absent.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class FarewellResponse(
    val mode: FarewellType,
    val toast: String,
    val button: ButtonData,
    val popup: BlockData,
    val ordersBlock: BlockData? = null,
    val slotsBlock: BlockData? = null,
)
