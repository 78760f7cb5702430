package unnamed

import java.io.Serializable

/**
 * A success stores its value directly in value, while a failure stores it wrapped in Failure, so
 * isSuccess and isFailure come from a single type check.
 */
@Suppress("RedundantVisibilityModifier")
@JvmInline
public value class Result<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = value !is Failure
    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = value is Failure

    /**
     * Returns the encapsulated exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    public fun exceptionOrNull(): Throwable? {
        return when (value) {
            is Failure -> value.exception
            else -> null
        }
    }

    /**
     * Represents a failure with the [exception] that caused it.
     * @property exception the exception that caused the failure.
     */
    internal class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, and hashCode uses the same
         * exception, so equal failures hash alike.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    public companion object
}
