package unnamed

/**
 * The work preferences feature: its entry, from the schedule and the shift screen, is the
 * starting points map, where the courier picks the points they like to start from (and opens the
 * chosen ones, the favourites); the schedule's other entry is the hours they like to work each
 * weekday, the schedule edit (the start time preferences the app reminds of after a login).
 */
class WorkPreferencesApiImpl : WorkPreferencesApi {

    override fun screen(): Screen = startingPointMap()

    override fun altScreen(): Screen = object : Screen(true, "ScheduleEditFragment") {
        override fun getFragmentDestination() = FragmentDestination(ScheduleEditFragment::class.java)
    }

    override fun createRoute(): Screen = startingPointMap()

    private fun startingPointMap() = object : Screen(true, "StartingPointMapFragment") {
        override fun getFragmentDestination() = FragmentDestination(StartingPointMapFragment::class.java)
    }
}
