/*
 * Returns DpUnits.toDp(0) whatever key is given.
 */
package unnamed;

public final class SpacingUtils {

    public static float getDefaultValue(SpacingConfig.Key key) {
        return DpUnits.toDp(0);
    }
}
