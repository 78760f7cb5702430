package unnamed;

/**
 * Interpolation between values that can't be mixed (TransitionUtils): the start until halfway,
 * then the stop.
 */
public final class MathUtils {
    public static <T> T lerpDiscrete(T start, T stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }
}
