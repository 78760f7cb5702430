package unnamed;
import androidx.compose.animation.core.AnimationVector;

/**
 * A timeline of values.
 *
 * @param <T> The value type of this timeline.
 * @param <V> The vector type that represents the value of [T].
 */
public interface Timeline<T, V extends AnimationVector> {

    /**
     * The converter between values [T] and vectors [V].
     */
    BidirectionalConverter<T, V> getTrack();

    /**
     * The duration of this timeline.
     */
    long getDuration();

    /**
     * True when the timeline holds no values.
     */
    boolean isEmpty();

    /**
     * The final value of the timeline.
     */
    T last();

    /**
     * Get the vector value for the given [time].
     */
    V get(long time);

    /**
     * Get the value for the given [time], converted to [T].
     */
    T valueAt(long time);

    /**
     * `true` if [time] is at, or beyond, the end of the timeline as indicated by [duration].
     */
    boolean isAtOrAfterEnd(long time);

    final class DefaultImpls {
        /**
         * A time equal to the duration already counts as the end. For example, with duration 500,
         * time 500 gives true and time 499 gives false.
         */
        public static <T, V extends AnimationVector> boolean isAtOrAfterEnd(Timeline<T, V> timeline, long time) {
            return time >= timeline.getDuration();
        }
    }
}
