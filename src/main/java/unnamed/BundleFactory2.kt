package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** A screen's arguments from key-value pairs (androidx's bundleOf). */
object BundleFactory2 {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
