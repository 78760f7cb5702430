/*
 * Implements Kotlin's closed floating-point range over two primitive floats. An empty range, where
 * start is not at most end, counts as one value for equality and hashing.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    // All empty ranges are equal to each other
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // The field comparison is skipped only when both ranges are empty. For example, 5..1
            // equals 3..2, but 5..1 and 1..5 differ.
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                FloatRange floatRange = (FloatRange) obj;
                if (!(this.start == floatRange.start) || !(this.endInclusive == floatRange.endInclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which matches equals treating all empty ranges as
            // equal.
            return -1;
        }
        // Combines the boxed floats' hash codes with the usual multiplier of 31.
        return (Float.valueOf(this.start).hashCode() * 31) + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty; for example,
        // both 2..1 and NaN..1 are empty.
        return !(this.start <= this.endInclusive);
    }

    public boolean lessThanOrEqual(float f, float f2) {
        return f <= f2;
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        // Both values are converted with Number.floatValue, so callers must pass Number instances.
        return lessThanOrEqual(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    @Override
    public boolean contains(Comparable value) {
        // Kotlin's default implementation checks start <= value and value <= end through
        // lessThanOrEquals.
        return ClosedFloatingPointRange.DefaultImpls.contains(this, value);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
