package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Hands a click to [listenerBlock] only when [interval] milliseconds have passed since the last
 * click it handed on, so a double tap acts once.
 */
class DebouncedClickListener(
    private val interval: Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        listenerBlock(v)
    }
}
