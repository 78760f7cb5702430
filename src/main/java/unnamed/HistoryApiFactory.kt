package unnamed

import androidx.fragment.app.Fragment

/**
 * The new order history feature: HistoryFragment3 (the old one, HistoryFragment, gives its own
 * screen through its companion, which the report details open when the new one is off).
 */
class HistoryApiFactory {
    fun create(): HistoryApi = object : HistoryApi {
        override fun getHistoryScreen(): Screen = object : Screen(true, "HistoryFragment3") {
            override fun createFragment(): Fragment = HistoryFragment3()
        }
    }
}
