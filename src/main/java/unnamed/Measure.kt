package unnamed

/**
 * A closed set of measure kinds. Empty carries no value, and a when over Measure needs no else
 * branch.
 */
sealed class Measure {

    class Progress(val progress: Float) : Measure()

    class ScaledDuration(val scale: Float, val durationMillis: Long) : Measure()

    class Millis(val millis: Long) : Measure()

    object Empty : Measure()
}
