/*
 * Enumerates four states that kotlinx.serialization reads and writes under snake_case names;
 * PAUSED uses "on_pause".
 */
package com.evtevex.rider.commonModels.status

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    @SerialName("inactive")
    INACTIVE,

    @SerialName("ready_to_start")
    READY_TO_START,

    @SerialName("active")
    ACTIVE,

    @SerialName("on_pause")
    PAUSED;

}
