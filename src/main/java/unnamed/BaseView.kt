package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A screen's view, inflated from its layout: it reports what happens on it to the callbacks its
 * fragment sets, from setListener until release.
 */
abstract class BaseView<C>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ListenerLifecycle<C> {

    var callbacks: C? = null

    override fun setListener(listener: C) {
        callbacks = listener
    }

    override fun start() {
    }

    override fun stop() {
    }

    override fun release() {
        callbacks = null
        onDetach()
    }

    /**
     * Runs when the view is released by its screen.
     */
    abstract fun onDetach()
}
