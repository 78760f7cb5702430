/*
 * Builds its two children in code: a dark-gray message TextView above a Button, stacked vertically
 * with equal padding. Callers set the message, the button label and the action that runs on a tap.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** An error's message over a button that repeats what failed. */
class RetryErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val message = TextView(context).apply { setTextColor(0xFF222222.toInt()) }
    private val button = Button(context)

    init {
        orientation = VERTICAL
        // The padding is 16 dp in pixels, truncated by toInt. For example, density 2.625 gives 42
        // px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(message)
        addView(button)
    }

    fun setErrorMessage(text: String) {
        message.text = text
    }

    fun setBtnText(text: String) {
        button.text = text
    }

    /**
     * Each call replaces the button's previous listener, so only the latest action runs.
     */
    fun setOnRepeatClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }
}
