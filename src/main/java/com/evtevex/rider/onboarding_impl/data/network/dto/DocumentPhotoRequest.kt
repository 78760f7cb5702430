/*
 * A serializable request with three string fields; @Keep protects it from code shrinking.
 */
package com.evtevex.rider.onboarding_impl.data.network.dto

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class DocumentPhotoRequest(
    val phone: String,
    val type: String,
    val body: String
)
