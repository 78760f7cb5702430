package unnamed

/**
 * An activity that shows its own progress: set up once, hidden when the work ends. It is a
 * [ProgressView], whose loading flag does both.
 */
interface ProgressAware : ProgressView {
    fun initialize() = setLoading(true)

    fun hideProgress() = setLoading(false)
}
