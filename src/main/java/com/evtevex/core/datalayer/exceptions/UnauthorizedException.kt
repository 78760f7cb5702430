/*
 * Unchecked DataLayerException subtype with no message; subclasses may refine it further.
 */
package com.evtevex.core.datalayer.exceptions

open class UnauthorizedException : DataLayerException() {
    companion object
}
