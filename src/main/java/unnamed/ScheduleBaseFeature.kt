package unnamed

/** The schedule feature as the registry hands it (ScheduleApi): its start page. */
class ScheduleBaseFeature : ScheduleApi {
    override fun getScheduleScreen(): Screen = object : Screen(true, ScheduleBaseFragment.TAG) {
        override fun createFragment(): androidx.fragment.app.Fragment = ScheduleBaseFragment()
    }
}
