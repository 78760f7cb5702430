package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The activeness feature's entry: its history screen, which MiscActivity opens.
 */
class ActivenessFactory(private val context: Context) {
    fun create(): ActivenessApi2 = object : ActivenessApi2 {
        override fun getFragment(): Fragment = HistoryFragment2.newInstance()

        override fun getTitle(): String = "HistoryFragment2"
    }
}
