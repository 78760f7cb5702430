package unnamed

/** An activity that shows its own progress: set up once, hidden when the work ends. */
interface ProgressAware {
    fun initialize()

    fun hideProgress()
}
