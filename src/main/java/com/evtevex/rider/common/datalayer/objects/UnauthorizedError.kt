package com.evtevex.rider.common.datalayer.objects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SerializableModel

@Serializable
class UnauthorizedError : SerializableModel() {
    /**
     * JSON key "isNeedUpdate" fills needUpdate; when the key is absent it stays false.
     */
    @SerialName(value = "isNeedUpdate") var needUpdate: Boolean = false
    var code: Int? = null
    var message: String? = null
    var guestToken: String? = null
    var signout: Boolean? = false
    /** The server's word that the login screen need not open for this error. */
    var skipLogin: Boolean = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
