/*
 * A time source that stamps each mark with now() at createMark and a zero offset; subclasses
 * supply now().
 */
package unnamed

import kotlin.time.Duration as TimeSpan
import kotlin.time.DurationUnit as TimeUnit2

abstract class UnitTimeSource(private val unit: TimeUnit2): TimeSource2 {
    abstract fun now(): Long

    override fun createMark(): TimeMark {
        return Mark(now(), this, TimeSpan.ZERO)
    }

    class Mark(
        private val startTime: Long,
        private val source: UnitTimeSource,
        private val offset: TimeSpan
    ): TimeMark() {

    }
}
