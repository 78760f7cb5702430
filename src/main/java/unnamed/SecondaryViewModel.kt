package unnamed

/**
 * The referral graph's second view model, over the app-wide router, for the graph's bottom sheet
 * (injectSheet); no file holds that sheet's screen, so nothing reads more of it.
 */
class SecondaryViewModel(private val router: GlobalRouter) : ViewModelBase()
