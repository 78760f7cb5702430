/*
 * Decides whether a failed call is retried: an expired token is retried only on attempt 0 and only
 * if isEnabled approves its expired token; other errors use the base rule.
 */
package unnamed

import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException

internal class AuthorizedApiRetryStrategy(
    private val authorizationRepository: FeatureCheck
) : RetryStrategy() {

    override suspend fun check(attempt: Int, throwable: Throwable): Boolean {
        return when (throwable) {
            is TokenExpiredException -> when {
                attempt >= 1 -> false
                else -> authorizationRepository.isEnabled(throwable.expiredToken)
            }
            else -> super.check(attempt, throwable)
        }
    }
}
