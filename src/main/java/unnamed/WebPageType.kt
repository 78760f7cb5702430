package unnamed

import com.evtevex.rider.R

/**
 * The web pages the app opens on its static page screen, each as the screen shows it: its title,
 * the message of a failed load and whether JavaScript runs ([ImageSpec]'s width, height and
 * compressed, as StaticPageView reads them).
 */
object WebPageType {
    val DELIVERY = ImageSpec("delivery", R.string.delivery_page_title, R.string.delivery_page_error, true)
}
