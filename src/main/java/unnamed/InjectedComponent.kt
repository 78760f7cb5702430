package unnamed

/**
 * The view model InjectedComponentFactory builds over its source (no member is read).
 */
class InjectedComponent(val source: ComponentSource) : ViewModelBase()
