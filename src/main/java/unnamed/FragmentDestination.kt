package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The fragment class a screen opens, with the arguments the fragment manager hands it.
 */
class FragmentDestination(
    val fragmentClass: Class<out Fragment>,
    val arguments: Bundle? = null
)
