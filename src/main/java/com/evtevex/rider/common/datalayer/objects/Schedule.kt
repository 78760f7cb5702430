/*
 * Serializable model of a schedule: a status and time window, then days whose intervals may each
 * name a delivery zone; every field has a default, so kotlinx.serialization can decode input that
 * lacks any of them.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

@Serializable
class Schedule {
    var status: String? = null
    var timeFrom: String? = null
    var timeTo: String? = null
    var days: List<Day>? = null

    @Serializable
    class DeliveryZone {
        var id: Int = 0
        var name: String? = null
    }

    @Serializable
    class Day {
        /**
         * Stays 0 when the input has no dayOfWeek.
         */
        var dayOfWeek: Int = 0
        var intervals: List<Interval>? = null
    }

    @Serializable
    class Interval {
        var id: Int = 0
        var identifier: String = ""
        var timeFrom: String? = null
        var timeTo: String? = null
        var canBeDeclinedByCourier: String? = null
        var approval: String? = null
        var startPoint: String? = null
        var deliveryZone: DeliveryZone? = null
    }
}
