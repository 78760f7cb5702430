package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

/**
 * A self-contained card view of the app (ActivenessView): its content laid over a frame, run for as
 * long as the screen that shows it (the lifecycle of the fragment's view it sits in).
 */
open class BaseLayout(context: Context) : FrameLayout(context) {

    /** The lifecycle of the screen this view is attached to; only known once attached. */
    fun lifecycleOwner(): LifecycleOwner = requireNotNull(ViewTreeLifecycleOwner.get(this)) {
        "$this is not attached to a screen"
    }
}
