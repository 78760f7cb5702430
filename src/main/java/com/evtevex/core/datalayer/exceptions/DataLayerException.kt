package com.evtevex.core.datalayer.exceptions

/**
 * Base type for all data layer exceptions
 */
open class DataLayerException : RuntimeException {

    /**
     * Neither constructor accepts a cause, so no underlying exception is chained here.
     */
    constructor() : super()
    constructor(message: String?) : super(message)

    companion object
}
