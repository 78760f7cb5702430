/*
 * Models a schedule as a list of days, each holding hour intervals. Every class supports both
 * kotlinx and Java serialization.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class WorkIntervals(
    val days: List<Day>
) : java.io.Serializable {

    @Serializable
    class Day(
        val readOnly: Boolean,
        val dayOfWeek: Int,
        val intervals: List<Interval>,
        // Kept locally only, not part of the serialized form
        @Transient
        var note: String? = null,
    ) : java.io.Serializable

    /**
     * Both hours are var, so an interval can be edited in place after decoding.
     */
    @Serializable
    class Interval(
        var startHour: Int,
        var endHour: Int,
    ) : java.io.Serializable
}
