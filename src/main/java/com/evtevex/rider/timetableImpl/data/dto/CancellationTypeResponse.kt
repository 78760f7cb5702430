/*
 * Lets kotlinx serialization read and write the two penalty strings as these enum constants.
 */
package com.evtevex.rider.timetableImpl.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Keep
enum class CancellationTypeResponse {
    @SerialName("with_penalty")
    WITH_PENALTY,

    @SerialName("no_penalty")
    NO_PENALTY,

}
