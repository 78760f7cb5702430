package unnamed;

public final class AnimationRanges extends EmptyBase {
    public Pair3<Integer, Integer> intRange;
    public Pair3<Float, Float> floatRange;

    public final Pair3<Float, Float> getFloatRange() {
        return this.floatRange;
    }

    public final Pair3<Integer, Integer> getIntRange() {
        return this.intRange;
    }
}
