/*
 * Open DataLayerException subtype built without a message, so catching DataLayerException also
 * catches it.
 */
package com.evtevex.core.datalayer.exceptions

open class SessionExpiredException : DataLayerException() {
    companion object
}
