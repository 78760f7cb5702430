/*
 * Messageless, open DataLayerException subtype; its empty companion allows companion extension
 * functions.
 */
package com.evtevex.core.datalayer.exceptions

open class UnhandledException : DataLayerException() {
    companion object
}
