package unnamed

/**
 * The authorization side of [FeatureCheck]: isEnabled(expiredToken) refreshes the session and
 * tells whether a call may be retried.
 */
interface AuthorizationRepository : FeatureCheck
