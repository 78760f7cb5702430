package unnamed

import com.evtevex.rider.R

object MenuIds {
    /** The static page's toolbar menu: its reload item. */
    const val MENU_ID = R.menu.static_page
}
