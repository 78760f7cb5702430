/*
 * Describes a keyframe animation for Compose: callers fill a KeyframesSpecConfig with a duration,
 * a delay and values pinned to millisecond timestamps, and vectorize turns that config into a
 * VectorizedKeyframesSpec. Each keyframe is a KeyframeEntry whose value is converted with the
 * converter's forward function and paired with its easing. Two specs are equal when their configs
 * hold the same duration, delay and keyframes.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector as FloatVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TwoWayConverter as BidirectionalConverter
import androidx.compose.animation.core.VectorizedKeyframesSpec
import kotlin.Pair as Pair3

class KeyframesSpec<T>(private val config: KeyframesSpecConfig<T>) : AnimationSpec<T> {

    override fun equals(other: Any?): Boolean =
        other is KeyframesSpec<*> && config == other.config

    override fun hashCode(): Int = config.hashCode()

    /**
     * Holds the keyframes together with the duration and the delay of the animation.
     */
    class KeyframesSpecConfig<T> {
        var durationMillis: Int = 300

        var delayMillis: Int = 0
        internal val keyframes: MutableMap<Int, KeyframeEntry<T>> = mutableMapOf()

        /**
         * Adds a keyframe for this value at [timeStamp] and returns its entry.
         */
        infix fun T.at(timeStamp: Int): KeyframeEntry<T> {
            val entry = KeyframeEntry(this)
            // The map is keyed by timestamp, so a second value at the same timestamp replaces the
            // first.
            keyframes.put(timeStamp, entry)
            // Returning the entry lets the caller change its easing afterwards; the map holds that
            // same object, so vectorize sees the change.
            return entry
        }

        override fun equals(other: Any?): Boolean = other is KeyframesSpecConfig<*> &&
                delayMillis == other.delayMillis &&
                durationMillis == other.durationMillis &&
                keyframes == other.keyframes

        // Example: 300 ms and no delay give 300 * 31 + 0 = 9300, and then 9300 * 31 plus the
        // keyframes' hash.
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + delayMillis
            result = 31 * result + keyframes.hashCode()
            return result
        }
    }

    override fun <V : FloatVector> vectorize(converter: BidirectionalConverter<T, V>):
        VectorizedKeyframesSpec<V> {
            val map = mutableMapOf<Int, Pair3<V, Easing>>()
            config.keyframes.forEach {
                map[it.key] = it.value.convertToPair(converter.forward)
            }
            return VectorizedKeyframesSpec(map, config.durationMillis, config.delayMillis)
    }

    /**
     * A target value together with the [easing] used to reach it.
     */
    class KeyframeEntry<T>(
        val value: T,
        var easing: Easing = FastOutSlowInEasing
    ) {
        /**
         * Converts [value] to a vector and pairs it with [easing].
         */
        fun <V : FloatVector> convertToPair(convertToVector: (T) -> V): Pair3<V, Easing> =
            PairUtils.create(convertToVector(value), easing)

        override fun equals(other: Any?): Boolean = other is KeyframeEntry<*> &&
                other.value == value &&
                other.easing == easing

        override fun hashCode(): Int {
            // A null value counts as 0, so the hash is then just the easing's hash.
            return (value?.hashCode() ?: 0) * 31 + easing.hashCode()
        }
    }
}
