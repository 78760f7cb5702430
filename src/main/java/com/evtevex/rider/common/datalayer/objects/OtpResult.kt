/*
 * Bundles a phone, session id and token into one serializable value.
 */
package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable
import unnamed.SerializableModel

@Serializable
class OtpResult(
        val phone: String, val sessionId: String, val token: String
) : SerializableModel() {

    /**
     * Copying is left to the superclass clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
