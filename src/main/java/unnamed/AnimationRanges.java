/*
 * Holds one integer pair range and one float pair range, each with a getter. Neither field is set
 * here, so both stay null until they are assigned from outside.
 */
package unnamed;

import kotlin.Pair;

public final class AnimationRanges extends EmptyBaseChild {
    public Pair<Integer, Integer> intRange;
    public Pair<Float, Float> floatRange;

    public final Pair<Float, Float> getFloatRange() {
        return this.floatRange;
    }

    public final Pair<Integer, Integer> getIntRange() {
        return this.intRange;
    }
}
