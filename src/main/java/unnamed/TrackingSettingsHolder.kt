package unnamed

/**
 * The tracking settings (TrackingSettingsHolderFactory builds it): the remote config and the
 * analytics they go to.
 */
class TrackingSettingsHolder(val settings: RemoteConfig2, val trackManager: TrackManager)
