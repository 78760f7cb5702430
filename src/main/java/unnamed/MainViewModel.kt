package unnamed

/**
 * The activeness tabs: whether the reports tab joins the level and history tabs (the activeness
 * flag), the help texts of the info sheet (the remote config's activeness help) and the tabs'
 * tracking.
 */
class MainViewModel(
    private val remoteConfig: RemoteConfig2,
    private val trackManager: TrackManager
) : ViewModelBase() {

    fun isIncludeHistoryTab(): Boolean = remoteConfig.isFeatureEnabled()

    fun getFirstInfo(): String = remoteConfig.activenessHelp?.deliveryLeagueDescription.orEmpty()

    fun getSecondInfo(): String = remoteConfig.activenessHelp?.howItWorksDescription.orEmpty()

    fun getThirdInfo(): String = remoteConfig.activenessHelp?.howToUseBonusesDescription.orEmpty()

    fun onScreenOpened() = trackManager.trackActivenessScreen("opened")

    fun onBackClicked() = trackManager.trackActivenessScreen("back")

    fun onFirstTabSelected() = trackManager.trackActivenessScreen("level_tab")

    fun onSecondTabSelected() = trackManager.trackActivenessScreen("history_tab")

    fun onThirdTabSelected() = trackManager.trackActivenessScreen("reports_tab")

    fun onInfoShown() = trackManager.trackActivenessScreen("info")
}
