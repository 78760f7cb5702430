package unnamed

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/**
 * Moves a progress bar to a new value over the given time.
 */
object ProgressAnimator {
    fun animateTo(progressBar: ProgressBar, progress: Int, durationMillis: Long) {
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress)
            .setDuration(durationMillis)
            .start()
    }
}
