package unnamed

import android.widget.ProgressBar

/** Moves the bar to [progress], animated (the activeness level's and the test pager's bars). */
fun ProgressBar.animateProgress(progress: Int) = setProgress(progress, true)
