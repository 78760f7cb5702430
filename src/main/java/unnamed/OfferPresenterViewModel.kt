package unnamed

/**
 * The offer's view model as PresenterFactory builds it, over the offer interactor, the global
 * router, the remote config and the misc navigation (no member is read). The first commit names it
 * OfferPresenter, which here is the documents' navigator.
 */
class OfferPresenterViewModel(
    val offerInteractor: OfferInteractor,
    val globalRouter: GlobalRouter,
    val remoteConfig: RemoteConfig2,
    val miscNavigationApi: MiscNavigationApi
) : ViewModelBase()
