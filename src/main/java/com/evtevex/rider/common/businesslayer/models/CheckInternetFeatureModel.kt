package com.evtevex.rider.common.businesslayer.models

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
class CheckInternetFeatureModel(
    /**
     * Enables the internet check
     */
    val toggle: Boolean = true,
    val useInterval: Boolean = true,
    /**
     * Interval between checks while the check succeeds
     */
    val okCheckIntervalMillis: Long = TimeUnit.MINUTES.toMillis(5),
    /**
     * Interval between checks while the check fails
     */
    val failCheckIntervalMillis: Long = TimeUnit.SECONDS.toMillis(5),
    val stopTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(1),
    val replayExpirationMillis: Long = TimeUnit.SECONDS.toMillis(5),
    val sampleIntervalMillis: Long = TimeUnit.SECONDS.toMillis(3),
    /**
     * Server ip
     */
    val host: String = "8.8.8.8",
    /**
     * Server port
     */
    val port: Int = 53,
    /**
     * Max server response time
     */
    val checkTimeoutMillis: Int = 1500,
)
