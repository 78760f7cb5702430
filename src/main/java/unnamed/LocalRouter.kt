package unnamed

/**
 * A router of one screen's own child screens.
 */
class LocalRouter : Router()
