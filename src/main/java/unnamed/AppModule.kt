package unnamed

/**
 * What the self-employed documents graph takes from the app: the remote config and the features
 * whose screens the documents open.
 */
interface AppModule {
    fun getScreenComponent(): ScreenComponent

    fun getUserAgreementApi(): FragmentProviderContract

    fun getTariffsApi(): FragmentHost

    fun getOfferApi(): DocumentsNavigator
}
