package unnamed

import android.content.res.Resources
import androidx.annotation.ArrayRes

/** The resource ids an array resource holds (e.g. its pictures), in order. */
fun Resources.getIdArray(@ArrayRes id: Int): IntArray {
    val array = obtainTypedArray(id)
    return try {
        IntArray(array.length()) { index -> array.getResourceId(index, 0) }
    } finally {
        array.recycle()
    }
}
