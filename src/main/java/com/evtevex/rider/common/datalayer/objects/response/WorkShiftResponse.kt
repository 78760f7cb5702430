/*
 * Wraps a single WorkShift under the key workShift for JSON decoding.
 */
package com.evtevex.rider.common.datalayer.objects.response

import kotlinx.serialization.Serializable

@Serializable
data class WorkShiftResponse(val workShift: WorkShift)
