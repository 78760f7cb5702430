package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.compositionContext
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.compose.ui.InternalComposeUiApi

/**
 * Creates a [Recomposer] for a root view and installs it as that view's composition context.
 */
@OptIn(InternalComposeUiApi::class)
object WindowRecomposerInstaller {

    /**
     * Read once per call, so a replaced factory affects only recomposers created after the change.
     */
    private val policyRef = AtomicReference<WindowRecomposerFactory>(WindowRecomposerFactory.LifecycleAware)

    fun createRecomposer(rootView: View): Recomposer {
        val recomposer = policyRef.get().createRecomposer(rootView)

        rootView.compositionContext = recomposer

        // The immediate dispatcher runs the cleanup in place when already on the view's handler
        // thread instead of posting it.
        val dispatcher = rootView.handler
            .asCoroutineDispatcher("windowRecomposer cleanup").immediate

        // Once the recomposer has finished, remove it from the view unless another one replaced it.
        val unsetJob = GlobalScope.launch(dispatcher) {
            try {
                recomposer.join()
            } finally {
                // Cleared only while this recomposer is still installed, so a later replacement is
                // kept.
                if (rootView.compositionContext == recomposer) {
                    rootView.compositionContext = null
                }
            }
        }

        // When the view is detached, stop waiting for the recomposer.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // Cancelling makes join throw, so the finally block still runs and clears the
                // context on detach.
                unsetJob.cancel()
            }
        })

        return recomposer
    }
}
