package unnamed

/**
 * The work preferences feature: its entry, from the schedule and the shift screen, is the
 * starting points map, where the courier picks the points they like to start from; the
 * alternative entry goes straight to the chosen (favourite) points.
 */
class WorkPreferencesApiImpl : WorkPreferencesApi {

    override fun screen(): Screen = startingPointMap()

    override fun altScreen(): Screen = FavoritePointFragment.newInstance()

    override fun createRoute(): Screen = startingPointMap()

    private fun startingPointMap() = object : Screen(true, "StartingPointMapFragment") {
        override fun getFragmentDestination() = FragmentDestination(StartingPointMapFragment::class.java)
    }
}
