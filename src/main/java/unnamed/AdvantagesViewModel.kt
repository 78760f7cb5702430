package unnamed

/** A level's page of the advantages (AdvantagesFragment2): tracks an advantage opened. */
class AdvantagesViewModel(private val trackManager: TrackManager) : ViewModelBase() {

    fun trackClick() {
        trackManager.trackActivenessScreen("advantage_opened")
    }
}
