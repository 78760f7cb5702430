package unnamed;

/**
 * The two coordinates a LegacyVector2D is built from.
 */
public class LegacyVectorBase {
    public final double x;
    public final double y;

    public LegacyVectorBase(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
