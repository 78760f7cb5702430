package unnamed

/** The tournaments' tabs' actions: load the tournaments (again). */
sealed class TournamentsAction {
    object Default : TournamentsAction()
}
