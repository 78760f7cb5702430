/*
 * Declares the operations an animation needs on float vectors moving from a start to an end value
 * over play time.
 */
package unnamed;

public interface AnimationVectorOps<V extends FloatVector>
{
    V negate(V start, V end);

    V interpolate(long playTime, V start, V end);

    long distance(V start, V end);

    V interpolateClamped(long playTime, V start, V end);

    float getStep();
}
