package unnamed

import com.evtevex.rider.R

/**
 * A page of the service's host as the static page screen shows it: titled with the app's name,
 * with the pages' load error, JavaScript on.
 */
object HostConstants : ImageSpec("host", R.string.app_name, R.string.delivery_page_error, true)
