/*
 * Unchecked, subclassable DataLayerException with no message; its empty companion allows companion
 * extensions.
 */
package com.evtevex.core.datalayer.exceptions

open class ApiErrorException : DataLayerException() {
    companion object
}
