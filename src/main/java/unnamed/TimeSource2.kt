package unnamed

/**
 * A source of time marks (UnitTimeSource gives one per call).
 */
interface TimeSource2 {
    fun createMark(): TimeMark
}

/**
 * A point in time a TimeSource2 marked (no member of it is read).
 */
abstract class TimeMark
