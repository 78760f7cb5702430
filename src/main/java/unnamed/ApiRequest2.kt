/*
 * Describes an API request that is put together through a chained, open Builder. The Builder
 * collects method, version, headers, retry count and verbose flag, and the ApiRequest2 constructor
 * reads these, rejecting a blank method or version with IllegalArgumentException.
 */
package unnamed

open class ApiRequest2(builder: Builder) {

    open class Builder {

        /**
         * Read-only from outside; only setMethod changes it, and it starts empty, so build throws
         * until it is set.
         */
        val method: String
            get() = _method
        private var _method: String = ""

        val version: String
            get() = _version
        private var _version: String = ""

        var headers: MutableMap<String, String> = mutableMapOf()
        var retryCount: Int = DEFAULT_RETRY_COUNT
        var verbose: Boolean = false

        open fun build(): ApiRequest2 {
            return ApiRequest2(builder = this)
        }

        open fun setMethod(method: String): Builder {
            this._method = method
            return this
        }

        open fun setVersion(version: String): Builder {
            this._version = version
            return this
        }

        open fun addHeaders(args: Map<String, String>): Builder {
            headers.putAll(args)
            return this
        }
    }

    val method: String
    val version: String
    val headers: Map<String, String>
    val retryCount: Int
    val verbose: Boolean

    /**
     * Blank means empty or whitespace only, so setMethod("  ") still makes build throw.
     */
    init {
        if (builder.method.isBlank()) {
            throw IllegalArgumentException("method is null or empty")
        }
        if (builder.version.isBlank()) {
            throw IllegalArgumentException("version is null or empty")
        }

        method = builder.method
        version = builder.version

        // The request keeps the builder's own map object, so later addHeaders calls on the same
        // builder also show up in requests already built from it.
        headers = builder.headers
        retryCount = builder.retryCount
        verbose = builder.verbose
    }

    companion object {

        const val DEFAULT_RETRY_COUNT = 4
    }
}
