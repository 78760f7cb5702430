/*
 * Immutable state recording whether sending succeeded; it defaults to success.
 */
package unnamed

internal data class SendingStatusState(val isSuccess: Boolean = true) :
    AbstractBaseCompat()
