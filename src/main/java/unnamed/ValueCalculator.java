/*
 * Computes a float from a long value, with a Compose Density passed in.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ValueCalculator {
   float computeValue(long value, Density density);
}
