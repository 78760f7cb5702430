package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evtevex.rider.R

/**
 * The tips screen when the tips card feature is off: a message that there is nothing to show, and
 * the back arrow.
 */
class EmptyTipsFragment : Fragment(R.layout.fragment_empty_tips) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(DrawableRes.NAVIGATION_ICON)
            setNavigationOnClickListener {
                requireContext().getDependencyFromContext(DatabaseHelper::class).globalRouter.back()
            }
        }
    }

    companion object {
        fun newInstance(): Screen = object : Screen(true, "EmptyTipsFragment") {
            override fun createFragment(): Fragment = EmptyTipsFragment()
        }
    }
}
