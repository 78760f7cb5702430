package unnamed

/**
 * The view model PresenterFactory_Factory builds over a config source and the analytics (no member
 * is read).
 */
class ConfigSourceViewModel(val configSource: ConfigSource, val courierScreen: CourierScreen) : ViewModelBase()
