package unnamed

import androidx.fragment.app.FragmentManager

/**
 * The order list feature as the dashboard reaches it (`Navigator`, which
 * `OrderListNavigator` implements): its screen, and the list shown over the dashboard hidden or
 * dismissed, if it can be.
 */
interface OrderListApi {
    fun dismissFragment(manager: FragmentManager, byHiding: Boolean): Boolean

    fun createScreen(): Screen
}
