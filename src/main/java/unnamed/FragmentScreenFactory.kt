package unnamed

import androidx.core.os.bundleOf

/**
 * Builds the screen that shows a web page ([StaticPageModel]) on the static page screen; a card
 * request ([AddCardRequest]) goes with it in the fragment's arguments.
 */
class FragmentScreenFactory {

    companion object {
        fun create(page: StaticPageModel, request: AddCardRequest?): Screen =
            object : Screen(true, page.url) {
                override fun getFragmentDestination() =
                    FragmentDestination(StaticPageFragment::class.java, bundleOf("model" to page, "request" to request))
            }
    }
}
