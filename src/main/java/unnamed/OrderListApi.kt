package unnamed

import androidx.fragment.app.FragmentManager

/**
 * The order list feature as the dashboard reaches it: its screen, and its loading indicator shown
 * over the dashboard.
 */
interface OrderListApi {
    fun show(fragmentManager: FragmentManager, loading: Boolean)

    fun getOrderListScreen(): Screen
}
