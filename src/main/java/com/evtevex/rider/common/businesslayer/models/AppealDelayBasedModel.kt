/*
 * Serializable pair of texts about lateness and appeal, each falling back to an empty string when
 * missing.
 */
package com.evtevex.rider.common.businesslayer.models

import kotlinx.serialization.Serializable

@Serializable
data class AppealDelayBasedModel(val aboutLateness: String = "", val aboutAppeal: String = "")
