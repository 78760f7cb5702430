package unnamed

/**
 * What Outline2 asks of a RoundRect.
 */
object RoundRectUtils {
    /** Whether no corner is rounded: the round rectangle is a plain rectangle. */
    @JvmStatic
    fun isRect(roundRect: RoundRect): Boolean =
        listOf(roundRect.topLeft, roundRect.topRight, roundRect.bottomRight, roundRect.bottomLeft)
            .all { it.x == 0.0f && it.y == 0.0f }
}
