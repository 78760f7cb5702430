package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable

/**
 * The payload of a device attestation's signed answer (the middle part of its JWS).
 */
@Serializable
class SafetyNetResponse(
    val nonce: String? = null,
    val timestampMs: Long? = null,
    val apkPackageName: String? = null,
    val apkCertificateDigestSha256: List<String>? = null,
    val ctsProfileMatch: Boolean? = null,
    val basicIntegrity: Boolean? = null,
    val evaluationType: String? = null,
    val error: String? = null
)
