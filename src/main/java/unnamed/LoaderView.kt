package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinning loader: it spins while started and stands still, hidden, once stopped. */
class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun start() {
        visibility = VISIBLE
        isIndeterminate = true
    }

    fun stop() {
        isIndeterminate = false
        visibility = GONE
    }
}
