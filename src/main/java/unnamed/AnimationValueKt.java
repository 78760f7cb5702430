package unnamed;

public final class AnimationValueKt {
    public static final eo<Float, io_2> createFloatValue(float value, float velocity, long startTimeNanos, long finishedTimeNanos, boolean finished) {
        return new eo<>(sr8.d(k72.a), Float.valueOf(value), mo.a(velocity), startTimeNanos, finishedTimeNanos, finished);
    }

    /**
     * Mask 2 makes velocity 0, masks 4 and 8 set both times to Long.MIN_VALUE, and mask 16 makes
     * finished false; value always comes from the caller.
     */
    public static eo createFloatValue$default(float value, float velocity, long startTimeNanos, long finishedTimeNanos, boolean finished, int mask, Object marker) {
        long startTime;
        long finishTime;
        if ((mask & 2) != 0) {
            velocity = 0.0f;
        }
        if ((mask & 4) != 0) {
            startTime = Long.MIN_VALUE;
        } else {
            startTime = startTimeNanos;
        }
        if ((mask & 8) == 0) {
            finishTime = finishedTimeNanos;
        } else {
            finishTime = Long.MIN_VALUE;
        }
        if ((mask & 16) != 0) {
            finished = false;
        }
        return createFloatValue(value, velocity, startTime, finishTime, finished);
    }

    /**
     * Runs value through the converter's a() function, then passes the result to mo.d.
     */
    public static final <T, V extends lo> V convertToVector(tg8<T, V> converter, T value) {
        d53.f(converter, "<this>");
        return (V) mo.d((lo) converter.a().D(value));
    }

    /**
     * Builds a new state that keeps state.g() and takes every other field from the arguments.
     */
    public static final <T, V extends lo> eo<T, V> copyWith(eo<T, V> state, T value, V velocity, long startTimeNanos, long finishedTimeNanos, boolean finished) {
        d53.f(state, "<this>");
        return new eo<>(state.g(), value, velocity, startTimeNanos, finishedTimeNanos, finished);
    }

    /**
     * Each set mask bit (1, 2, 4, 8, 16) keeps the matching field from state; the kept velocity
     * goes through mo.b first.
     */
    public static eo copyWith$default(eo state, Object value, lo velocity, long startTimeNanos, long finishedTimeNanos, boolean finished, int mask, Object marker) {
        if ((mask & 1) != 0) {
            value = state.getValue();
        }
        if ((mask & 2) != 0) {
            velocity = mo.b(state.h());
        }
        lo newVelocity = velocity;
        if ((mask & 4) != 0) {
            startTimeNanos = state.d();
        }
        long newStartTime = startTimeNanos;
        if ((mask & 8) != 0) {
            finishedTimeNanos = state.a();
        }
        long newFinishTime = finishedTimeNanos;
        if ((mask & 16) != 0) {
            finished = state.i();
        }
        return copyWith(state, value, newVelocity, newStartTime, newFinishTime, finished);
    }
}
