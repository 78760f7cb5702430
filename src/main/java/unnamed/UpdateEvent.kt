package unnamed

/**
 * Posted on the app's bus when the app store has answered whether an update is available.
 */
class UpdateEvent : IntBase()
