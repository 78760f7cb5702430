package unnamed

/**
 * The offer's view model as PresenterFactory builds it, over the offer interactor, the global
 * router, the remote config and the misc navigation (no member is read).
 */
class OfferPresenterViewModel(
    val offerInteractor: OfferInteractor,
    val globalRouter: GlobalRouter,
    val remoteConfig: RemoteConfig2,
    val miscNavigationApi: MiscNavigationApi
) : ViewModelBase()
