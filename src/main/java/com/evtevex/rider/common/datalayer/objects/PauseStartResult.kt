/*
 * Serializable pause duration plus a pending-order flag that may be null.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
class PauseStartResult(val duration: Long, val pendingOrder: Boolean?)
