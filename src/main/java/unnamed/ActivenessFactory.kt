package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The activeness feature's entry: its tabs (the courier's level, the history, the reports), which
 * the menu and MiscActivity open.
 */
class ActivenessFactory(private val context: Context) {
    fun create(): ActivenessApi2 = object : ActivenessApi2 {
        override fun getFragment(): Fragment = MainFragment.newInstance()

        override fun getTitle(): String = "MainFragment"
    }
}
