package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutines of a screen, on its main thread and cancelled when it is destroyed. A block launched
 * before the activity's views are set (a fragment restored in its onCreate) waits until it is created.
 */
class ActivityScope private constructor(private val owner: LifecycleOwner) {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        if ((owner as? Activity)?.window?.peekDecorView() == null) owner.lifecycleScope.launchWhenCreated(block)
        else owner.lifecycleScope.launch(block = block)

    /** Collects while the screen is started; suspended while it is stopped. */
    fun launchCollect(block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted(block)

    companion object {
        fun scopeOf(owner: LifecycleOwner) = ActivityScope(owner)
    }
}
