package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.Serializable
import unnamed.SerializableModel

@Serializable
class ApiError(
    var httpCode: Int? = null,
) : SerializableModel() {

    /**
     * These stay null when the error body omits them.
     */
    var code: Int? = null
    /** The finer code some errors carry beside code (tracked with load errors). */
    var subcode: Int? = null
    var message: String? = null
    var errors: List<Error>? = null

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any = super.clone()

    @Serializable
    class Error(
        val field: String,
        val message: String,
    )
}
