/*
 * Deprecated vector that passes both coordinates straight to LegacyVectorBase.
 */
package unnamed;

@Deprecated
public class LegacyVector2D extends LegacyVectorBase
{
    public LegacyVector2D(final double n, final double n2) {
        super(n, n2);
    }
}
